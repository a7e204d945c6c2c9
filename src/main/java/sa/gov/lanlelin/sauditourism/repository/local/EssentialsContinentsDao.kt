/*
 * Stores one row per embassy, grouped by a continent name. The name queries collapse duplicates
 * with DISTINCT, so each continent appears once, and the filter queries match embassy names by
 * substring.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.Continent

@Dao
interface EssentialsContinentsDao {

    /**
     * With several embassies per continent, DISTINCT returns each continent name once; for
     * example, three rows named Asia give one Asia.
     */
    @Query("SELECT distinct name FROM continents")
    fun getAllContinents(): List<String>?

    @Query("SELECT distinct name FROM continents where embassyName like '%' || :embassyName || '%'")
    fun getContinentsHasEmbassyName(embassyName:String): List<String>?

    @Query("SELECT distinct name FROM continents where embassyName like '%' || :embassyName || '%' and name=:continentName")
    fun getContinentsHasEmbassyName(embassyName:String,continentName:String): List<String>?

    @Query("SELECT distinct * FROM continents where name=:continentName")
    fun getAllEmbassiesByContinent(continentName:String): List<Continent>?


    @Query("delete from continents")
    fun clearDB()

    /**
     * Takes a single continent row, so callers insert one at a time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContinent(continent: Continent)

}
