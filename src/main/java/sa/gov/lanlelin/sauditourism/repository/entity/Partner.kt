/*
 * Partner record whose fields Gson fills from the JSON keys named in SerializedName and Room
 * stores in the partner table.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id comes from the data, not from Room, because autoGenerate is false, so two partners with
 * the same id share one primary key; every other field may be null.
 */
@Entity(tableName = "partner")
data class Partner (

    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("imagePath")
    val imagePath: String?,

    @SerializedName("linkType")
    val linkType: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("ctaText")
    val ctaText: String?

) : Serializable
