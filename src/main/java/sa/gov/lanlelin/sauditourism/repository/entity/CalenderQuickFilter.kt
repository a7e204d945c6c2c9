/*
 * Room row pairing a string-keyed quick filter id with an optional value.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "calender_quick_filter")
data class CalenderQuickFilter(@PrimaryKey var id: String = "",
                               var value: String? = null)
