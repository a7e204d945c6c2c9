/*
 * Room entity storing one serialized translation map string per locale, with the locale as primary
 * key.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "translation")
data class Translation(
    @PrimaryKey
    var locale: String,
    var translationMap: String

)
