/*
 * Caches packages in top_package, with read-all, lookup by id, count, wipe and bulk upsert.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage

@Dao
interface TopPackagesDao {

    @Query("SELECT * FROM top_package")
    fun getAllTopPackages(): List<TopPackage>?

    @Query("select count(id) from top_package")
    fun getPackagesCount(): Int

    /**
     * Null when no package has this id.
     */
    @Query("SELECT * FROM top_package where id=:id")
    fun getTopPackageById(id:String) :TopPackage?


    @Query("delete from top_package")
    fun clearPackagesData()

    /**
     * Packages with an existing key overwrite the stored rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(packages: List<TopPackage>)


}
