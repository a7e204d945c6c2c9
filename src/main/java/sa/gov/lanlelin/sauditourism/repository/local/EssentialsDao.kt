/*
 * Caches essentials banner cards in essentials_banner, with read, count, wipe and bulk upsert
 * operations.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsBannerBean

@Dao
interface EssentialsDao {

    @Query("SELECT * FROM essentials_banner")
    fun getAllEssentialsBanner(): List<EssentialsBannerBean>?

    @Query("select count(page) from essentials_banner")
    fun getBannersCount(): Int



    /**
     * Removes every banner, so a later getBannersCount returns 0.
     */
    @Query("delete from essentials_banner")
    fun clearDB()

    /**
     * Banners with a matching key replace the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(bannerCards: List<EssentialsBannerBean>)


}
