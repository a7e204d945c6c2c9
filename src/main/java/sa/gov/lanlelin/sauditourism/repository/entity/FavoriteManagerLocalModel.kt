/*
 * Room row pairing a favorite id, supplied by the caller rather than generated, with a type that
 * defaults to empty.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites_manager_local")
data class FavoriteManagerLocalModel(
    @PrimaryKey(autoGenerate = false)
    var favId: String,
    var type: String = "")
