/*
 * Stores the app feature list in app_features, with read-all, delete-all and bulk-upsert calls.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature

@Dao
interface FeaturesDao {

    @Query("SELECT * FROM app_features")
    fun getAllFeatures(): List<AppFeature>

    @Query("DELETE FROM app_features")
    fun clearAppFeaturesData()

    /**
     * A feature whose key is already present overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(features: List<AppFeature>)

}
