/*
 * Room entity storing one hotel entry per string id.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * hideFilters alone has no default, and id defaults to empty, so rows built without an id share
 * one primary key.
 */
@Entity(tableName = "top_hotel")
data class TopHotel(
    @PrimaryKey val id :String= "",
    val title :String= "",
    val image :String= "",
    val hotelCity :String= "",
    val hotelCities :String= "",
    val hotelChains :String= "",
    val specialOffers :String= "",
    val ctaKey : String? ="",
    val offerCtaKey : String? ="",
    val ctaText : String? ="",
    val ctaUrl : String? ="",
    val total : Int =0,
    val hideFilters : Boolean
)
