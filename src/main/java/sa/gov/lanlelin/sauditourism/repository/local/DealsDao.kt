/*
 * Caches deal rows in top_deals, with a full read, a lookup by id, a row count, a wipe and a bulk
 * upsert.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals

@Dao
interface DealsDao {

    @Query("SELECT * FROM top_deals")
    fun getAllTopDeals(): List<TopDeals>?

    @Query("select count(id) from top_deals")
    fun getDealsCount(): Int

    /**
     * Returns null when no row has this id; the id is compared as a string.
     */
    @Query("SELECT * FROM top_deals where id=:id")
    fun getTopDealsById(id:String) :TopDeals?


    @Query("delete from top_deals")
    fun clearDealsData()

    /**
     * An incoming deal with an existing id overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(deals: List<TopDeals>)


}
