/*
 * Caches guide_to_saudi entries for lookup by id or as a whole list; there is no delete call here,
 * so entries stay until they are replaced.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.GuideToSaudi

@Dao
interface GuideToSaudiDao {

    /**
     * Null when no entry has this id.
     */
    @Query("SELECT * FROM guide_to_saudi where id = :id")
    fun getGuideToSaudi(id:String) :GuideToSaudi?

    @Query("SELECT * FROM guide_to_saudi")
    fun getGuideToSaudiList() :List<GuideToSaudi>?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(guideToSaudi: List<GuideToSaudi>)

}
