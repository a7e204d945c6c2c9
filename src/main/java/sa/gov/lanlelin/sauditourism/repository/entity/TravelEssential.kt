/*
 * Room entity for the travel_essential table, which Gson can also build from JSON through the
 * SerializedName keys, and which is Serializable.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With autoGenerate, Room assigns a new id when the inserted id is 0.
 */
@Entity(tableName = "travel_essential")
data class TravelEssential(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("linkType")
    val linkType: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("iconPath")
    val iconPath: String?
) : Serializable
