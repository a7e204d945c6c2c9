/*
 * Carousel item that Gson parses from JSON through its SerializedName keys and Room caches in the
 * carousel table.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id, the primary key, is non-null; Serializable lets an item be passed inside an Intent or
 * Bundle.
 */
@Entity(tableName = "carousel")
data class Carousel(
    @SerializedName("id")
    @PrimaryKey
    var id: String,
    @SerializedName("url")
    var url: String?,
    @SerializedName("path")
    var path: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("shortDescription")
    var shortDescription: String?,
    @SerializedName("featuredImage")
    var featuredImage: String?,
    @SerializedName("ctaTitle")
    var ctaTitle: String?,
) : Serializable {

}
