/*
 * Room row of a continent and its embassy contact; the default id of 0 lets Room assign one on
 * insert.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "continents")
data class Continent(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val name: String,
    val embassyName: String,
    val embassyPhone: String
) {

}
