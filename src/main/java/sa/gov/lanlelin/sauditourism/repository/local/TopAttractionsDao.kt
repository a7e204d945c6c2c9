/*
 * Caches top attractions in top_attractions, with read-all, delete-all and bulk upsert.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel

@Dao
interface TopAttractionsDao {

    @Query("SELECT * FROM top_attractions")
    fun getTopAttractions(): List<AttractionModel>

    @Query("delete from top_attractions")
    fun clearAll()

    /**
     * Attractions with a matching key replace the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(attraction: List<AttractionModel>)

}
