package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * One See & Do section as ordered by the server, stored in see_do_section and keyed by
 * sectionKey. attractionTypes holds the attraction types as JSON; only the first section of a
 * response carries them.
 */
@Entity(tableName = "see_do_section")
data class SeeDoSection(
    @PrimaryKey
    @SerializedName("sectionKey")
    var sectionKey: String,
    @SerializedName("sectionTitle")
    var sectionTitle: String?,
    @SerializedName("apiUrl")
    var apiUrl: String?,
    @SerializedName("order")
    var order: Int = 0,
    @SerializedName("enabled")
    var enabled: Boolean = true,
    var attractionTypes: String? = null
)
