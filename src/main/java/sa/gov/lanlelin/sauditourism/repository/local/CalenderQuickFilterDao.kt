/*
 * Room access to calender_quick_filter, letting callers read all quick-filter rows, empty the
 * table, or store a list.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter

@Dao
interface CalenderQuickFilterDao {

    @Query("SELECT * FROM calender_quick_filter")
    fun getCalenderQuickFilter(): List<CalenderQuickFilter>

    @Query("delete from calender_quick_filter")
    fun clearCalenderQuickFilter()

    /**
     * REPLACE swaps in a row whose key already exists instead of failing, so saving the same
     * filters again does not throw on conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(calenders: List<CalenderQuickFilter>)



}
