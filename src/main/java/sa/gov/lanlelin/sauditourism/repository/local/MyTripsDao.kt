/*
 * Keeps the user's trips in my_trips and supports full reloads, single inserts and deletes, and
 * in-place updates of a trip's cities.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel

@Dao
interface MyTripsDao {

    @Query("SELECT * FROM my_trips")
    fun getMyTrips(): List<MyTripsModel>

    @Query("delete from my_trips")
    fun clearData()

    @Query("delete from my_trips WHERE id=:id")
    fun deleteTrip(id:String)

    /**
     * Returns the number of rows changed, so 0 means no trip has this id. Cities is stored as one
     * string.
     */
    @Query("update my_trips SET cities=:cities WHERE id=:id")
    fun updateTripCities(id:String,cities:String):Int


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(trips: List<MyTripsModel>)

    /**
     * A trip with an existing key is replaced as a whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(trips: MyTripsModel)


}
