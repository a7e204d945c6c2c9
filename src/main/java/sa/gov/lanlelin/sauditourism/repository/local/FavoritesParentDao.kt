/*
 * Reads, clears and bulk-upserts the favorites table.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel

@Dao
interface FavoritesParentDao {

    @Query("SELECT * FROM favorites")
    fun getAllFavorites(): List<FavoriteModel>?


    @Query("delete from favorites")
    fun clearFavorites()

    /**
     * Rows whose key already exists are replaced by the incoming ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(users: List<FavoriteModel>)


}
