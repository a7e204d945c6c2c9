/*
 * Keeps hotels in top_hotel and their filter set in top_hotel_filters. The two tables are cleared
 * and written by separate calls, and getFilters reads at most one filter row.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotelFilters

@Dao
interface TopHotelsDao {

    @Query("SELECT * FROM top_hotel")
    fun getAllTopHotels(): List<TopHotel>?


    @Query("SELECT * FROM top_hotel_filters limit 1")
    fun getFilters(): TopHotelFilters?

    @Query("select count(id) from top_hotel")
    fun getHotelsCount(): Int

    /**
     * Null when no hotel has this id.
     */
    @Query("SELECT * FROM top_hotel where id=:id")
    fun getTopHotelById(id:String) :TopHotel?

    @Query("delete from top_hotel_filters")
    fun clearFiltersData()

    /**
     * Leaves top_hotel_filters untouched.
     */
    @Query("delete from top_hotel")
    fun clearHotelsData()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(hotels: List<TopHotel>)

    /**
     * Stores one filter object, and a row with the same key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFilters(hotelFilter: TopHotelFilters)


}
