/*
 * Keeps the essentials sections as one stored string in essentials_sections and reads it back from
 * the row with id 1.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsSections

@Dao
interface EssentialsSectionsDao {

    /**
     * Only the row with id 1 is read; null means there is no such row or the column holds null.
     */
    @Query("SELECT essentialsSectionsBean FROM essentials_sections where id=1")
    fun getEssentialsSection(): String?

    @Query("delete from essentials_sections")
    fun clearDB()

    /**
     * REPLACE lets a new section with the same key overwrite the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEssentialSection(section: EssentialsSections)

}
