/*
 * Room entity storing an area and its hotel chains per row.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A pKey of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "top_hotel_filters")
data class TopHotelFilters(
    @PrimaryKey(autoGenerate = true) var pKey: Int = 0,
    var area :String? = "",
    var hotelChains :String="")
