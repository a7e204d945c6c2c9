/*
 * Room row for a discovery destination keyed by a string id, whose other fields, including
 * promote, are nullable.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "discovery_destination")
data class DiscoverDestination(
    @PrimaryKey
    var id: String = "",
    val title: String?,
    val description: String?,
    val image: String?,
    val promote: Boolean? = false
)
