/*
 * Room entity storing one deal per string id.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the only field callers must pass.
 */
@Entity(tableName = "top_deals")
data class TopDeals(
    @PrimaryKey val id :String,
    val title:String="",
    val image :String?="",
    val description :String? ="",
    val linkText :String? ="",
    val linkType :String? ="",
    val linkUrl :String? ="",
    val ctaKey:String? =""
)
