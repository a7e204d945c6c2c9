/*
 * Stores bookings in one table split by a type column; reads and deletes act on a single type
 * only.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.MyBookingObject

@Dao
interface MyBookingsDao {

    @Query("SELECT * FROM bookings where type=:type")
    fun getMyBookings(type:String): List<MyBookingObject>

    /**
     * Deletes bookings of this type only and leaves other types in place.
     */
    @Query("delete from bookings where type=:type")
    fun clearData(type:String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(bookings: List<MyBookingObject>)


}
