/*
 * Looks up the stored translation for one locale and saves translations, replacing any with the
 * same key.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.Translation

@Dao
interface TranslationDao {

    /**
     * Returns one Translation for the locale, or null when none is stored.
     */
    @Query("SELECT * FROM translation where locale=:locale")
    fun getAllLanguages(locale: String): Translation?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(translation: Translation)

}
