/*
 * Room entity for a favorite keyed by a caller-supplied favId, with a type, optional data and
 * section title, and isRemote defaulting to false.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites")
data class FavoriteModel(
        @PrimaryKey(autoGenerate = false)
        var favId: String,
        var type: String,
        var data: String? = null,
        var isRemote: Boolean = false,
        var sectionTitle: String? = null
)
