/*
 * Holds two separate caches, destinations in discovery_destination and regions in regions, each
 * with its own read, clear and upsert calls. getRegionsCount counts only the regions table.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Region

@Dao
interface DiscoverDestinationsDao {

    @Query("SELECT * FROM discovery_destination")
    fun getAllDiscoverDestinations(): List<DiscoverDestination>?

    @Query("select count(id) from regions")
    fun getRegionsCount(): Int

    /**
     * Yields null when no destination has this id.
     */
    @Query("SELECT * FROM discovery_destination where id = :id")
    fun getDiscoverDestinationId(id:String) :DiscoverDestination?

    @Query("SELECT * FROM regions")
    fun getAllRegions(): List<Region>


    /**
     * Returns the number of destination rows deleted, which is 0 when the table was already empty.
     */
    @Query("Delete  FROM discovery_destination")
    fun clearDestinations():Int

    /**
     * Works like clearDestinations but for regions; clearing one table leaves the other untouched.
     */
    @Query("Delete FROM regions")
    fun clearRegions():Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(destinations: List<DiscoverDestination>)

    /**
     * Region rows with a matching key are replaced rather than duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllRegions(regions: List<Region>)

}
