/*
 * Offers the same operations as the favourites manager but on the separate favorites_manager_local
 * table, so changes to one table do not touch the other.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerLocalModel

@Dao
interface FavoritesManagerLocalDao {

    @Query("SELECT * from favorites_manager_local")
    fun getAll(): List<FavoriteManagerLocalModel>

    /**
     * A count above 0 means favId is stored locally.
     */
    @Query("SELECT count(favId) FROM favorites_manager_local where favId=:favId")
    fun checkFavorite(favId:String): Int

    /**
     * Deletes every row with this favId; having no matching row is not an error.
     */
    @Query("delete from favorites_manager_local where favId=:favId")
    fun deleteFavorite(favId:String)

    @Query("delete from favorites_manager_local")
    fun clearFavorites()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<FavoriteManagerLocalModel>)

    /**
     * Conflicting rows are replaced, so saving the same favourite twice leaves one row per key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(users: FavoriteManagerLocalModel)

}
