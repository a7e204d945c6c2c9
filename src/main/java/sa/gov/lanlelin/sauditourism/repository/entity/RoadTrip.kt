package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A road trip card as listed and cached in road_trip, keyed by scenarioId (id is the trip's user
 * id, which several trips may share). Serializable, because the whole trip is passed to the
 * details screen as an extra. isFavorite and total have defaults, so a trip built from an author's
 * list needs neither.
 */
@Entity(tableName = "road_trip")
data class RoadTrip(
    @PrimaryKey
    val scenarioId: String,
    val id: String,
    val author: String,
    val name: String,
    val startCityName: String,
    val duration: Int,
    val distance: String,
    val image: String,
    val transport: String,
    val guidance: String,
    val categories: String,
    var isFavorite: Boolean = false,
    val total: Int = 0
) : Serializable
