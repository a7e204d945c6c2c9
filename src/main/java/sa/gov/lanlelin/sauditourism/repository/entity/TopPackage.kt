/*
 * Room entity for the top_package table: one row per package, keyed by its string id, with prices
 * kept as strings.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id and cityId lack defaults, and isFavorite, city and slug can be changed after
 * construction.
 */
@Entity(tableName = "top_package")
data class TopPackage(
    @PrimaryKey val id: String,
    val title: String = "",
    val description: String = "",
    val image: String = "",
    val price: String = "",
    val discountedPrice: String = "",
    val savingAmount: String = "",
    val minCapacity: Int? = 0,
    val maxCapacity: Int? = 0,
    val priceType: String = "",
    val priceTypeCapacity: Int? = 0,
    val personText: String = "",
    val offerText: String = "",
    var isFavorite: Boolean = false,
    var city: String = "",
    var slug: String = "",
    val link: String = "",
    val total: Int = 0,
    val cityId: String
)
