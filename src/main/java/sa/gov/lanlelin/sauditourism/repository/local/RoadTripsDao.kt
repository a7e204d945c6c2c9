/*
 * Caches road trips in road_trip, with read-all, lookup by id, count, wipe and bulk upsert.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip

@Dao
interface RoadTripsDao {

    @Query("SELECT * FROM road_trip")
    fun getAllRoadTrips(): List<RoadTrip>?

    @Query("select count(id) from road_trip")
    fun getRoadTripsCount(): Int

    /**
     * Null when no road trip has this id.
     */
    @Query("SELECT * FROM road_trip where id=:id")
    fun getRoadTripById(id:String) :RoadTrip?


    @Query("delete from road_trip")
    fun clearRoadTripsData()

    /**
     * Incoming road trips overwrite stored rows with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(roadTrips: List<RoadTrip>)


}
