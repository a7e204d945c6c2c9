/*
 * Describes an event as a Room row in the events table, keyed by a string id. Every field has a
 * default, so an event can be built from any subset of its values.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An event built without an id gets the key "", which every such event shares. isFavorite is the
 * only var, so it can be changed on an existing instance. isTopCalender defaults to true, while
 * the other flags default to false.
 */
@Entity(tableName = "events")
data class Events(
    @PrimaryKey
    val id: String = "",
    val title: String = "",
    val image: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val isFeatured: Boolean = false,
    val city: String = "",
    val link: String = "",
    val startTime: String? ="",
    val endTime: String? = "",
    val audiences: String? ="",
    val season: String? = "",
    val description: String? = "",
    val latlng: String? = "",
    val cityID: String? = "",
    val freePaid: String? = "",
    val eventLink: String? = "",
    val date: String? = "",
    val favId: String = "",
    val total: Int = 0,
    var isFavorite: Boolean = false,
    val isTopCalender: Boolean = true,
    val internalBooking: Boolean = false,
    val shortDescription: String? = "",
    val eventLinkCopy: String? = ""
)
