/*
 * Room access to the calender_sections table: read every row, delete every row, or bulk-insert a
 * list of calendar sections.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderModel

@Dao
interface CalenderDao {

    @Query("SELECT * FROM calender_sections")
    fun getAllCalenderSections(): List<CalenderModel>

    @Query("delete from calender_sections")
    fun clearCalenderData()

    /**
     * A row whose key matches an incoming one is replaced, and other rows stay.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(calenders: List<CalenderModel>)



}
