package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates an id only when it is 0, so the default 1 is stored as given.
 */
@Entity(tableName = "calender_sections")
data class CalenderModel(
    @PrimaryKey(autoGenerate = true) var id: Int = 1,
    var name: String = "",
    var subtitle: String = "",
    var data: String = "",
    var filter: String = "",
    var filterPath: String = "",
) {

}
