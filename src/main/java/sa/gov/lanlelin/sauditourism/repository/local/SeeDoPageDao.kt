/*
 * Stores the See & Do page's section list, each row linking a sectionKey to an apiUrl, so callers
 * can load the section order and look up a section's endpoint.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.SeeDoSection

@Dao
interface SeeDoPageDao {

    /**
     * Counts rows with a non-null sectionKey.
     */
    @Query("select count(sectionKey) from see_do_section")
    fun getSectionCount(): Int

    @Query("SELECT * FROM see_do_section")
    fun getSeeDoPageOrder(): List<SeeDoSection>

    @Query("Delete FROM see_do_section")
    fun clearSeeDoPageOrder()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeeDoPageOrder(seeDoPageBean: SeeDoSection)

    /**
     * Null when no row has this key or its apiUrl is null.
     */
    @Query("SELECT apiUrl FROM see_do_section where sectionKey=:sectionID")
    fun getApiUrlBySection(sectionID:String): String?


}
