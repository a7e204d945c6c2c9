/*
 * Room entity for rows of the explore_deals table that Gson also fills from JSON and that can be
 * Java-serialized.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With autoGenerate on an Int key, inserting id 0 lets Room assign the key, and Gson reads id from
 * the JSON key of the same name.
 */
@Entity(tableName = "explore_deals")
data class ExploreDealsModel(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("imagePath")
    var imagePath: String? = null,
    @SerializedName("linkType")
    var linkType: String? = null,
    @SerializedName("ctaText")
    var ctaText: String? = null
) : Serializable
