/*
 * Room table holding only favorite ids, with each id unique because it is the primary key.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites_manager")
data class FavoriteManagerModel(
    @PrimaryKey(autoGenerate = false)
    var favId: String)
