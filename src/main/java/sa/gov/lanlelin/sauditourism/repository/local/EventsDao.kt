/*
 * All events share one table and are told apart by the isTopCalender and isFeatured flags. The
 * scoped deletes remove only rows with their flag set, while clearEventsDB removes everything.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.Events

@Dao
interface  EventsDao {

    @Query("SELECT * FROM events")
    fun getAllEvents(): List<Events>?

    @Query("SELECT * FROM events where id=:id")
    fun getEventById(id:String) :Events?

    @Query("select count(id) from events where isTopCalender = 1")
    fun getTopCalenderEventsCount(): Int

    /**
     * Counts every event, whatever its flags.
     */
    @Query("select count(id) from events")
    fun getEventsCount(): Int

    /**
     * Returns only rows flagged isTopCalender = 1.
     */
    @Query("SELECT * FROM events where isTopCalender = 1")
    fun getTopCalenderEvents(): List<Events>?

    @Query("delete from events")
    fun clearEventsDB()

    /**
     * A row flagged both featured and top calendar is removed here as well, so it also drops out
     * of getTopCalenderEvents.
     */
    @Query("delete from events where isFeatured = 1")
    fun clearFeaturedEventsDB()

    @Query("delete from events where isTopCalender = 1")
    fun clearHomeEventsDB()

    /**
     * An event already stored under the same key is overwritten, flags included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(events: List<Events>)


}
