/*
 * Manages favorites_manager rows keyed by favId: list them all, test membership, remove one or
 * all, and add one or many.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerModel

@Dao
interface FavoritesManagerDao {

    @Query("SELECT * from favorites_manager")
    fun getAll(): List<FavoriteManagerModel>

    /**
     * Returns how many rows carry favId; 0 means the item is not a favourite.
     */
    @Query("SELECT count(favId) FROM favorites_manager where favId = :favId")
    fun checkFavorite(favId:String): Int

    /**
     * Removing a favId that is not stored deletes nothing and does not fail.
     */
    @Query("delete from favorites_manager where favId=:favId")
    fun deleteFavorite(favId:String)

    @Query("delete from favorites_manager")
    fun clearFavorites()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<FavoriteManagerModel>)

    /**
     * Adding an existing favourite replaces its row instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(users: FavoriteManagerModel)

}
