/*
 * Room row for the banners table, keyed by id. Every other column is nullable text that defaults
 * to empty.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "banners")
data class Banner(
    @PrimaryKey
    val id: String,
    val title: String? = "",
    val description: String? = "",
    val image: String? = "",
    val action: String? = "",
    val date: String? = ""
)
