/*
 * Room row for the my_trips table, Serializable so a whole trip can be passed around as one
 * object.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Only id has no default, so a trip can be built from its id alone; all other text fields start
 * empty, daysCount at zero and isRemote true.
 */
@Entity(tableName = "my_trips")
data class MyTripsModel(
    @PrimaryKey
    val id: String,
    var title: String = "",
    var mobileImage: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var displayedStartDate: String = "",
    var displayedEndDate: String = "",
    var daysCount: Int = 0,
    var cities: String = "",
    var isRemote: Boolean = true
): Serializable
