package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One home page section as ordered by the server, stored in section and keyed by sectionKey, so a
 * repeated key replaces the earlier row. order sets the widget order, and enabled its visibility.
 */
@Entity(tableName = "section")
data class Section(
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
    var enabled: Boolean = true
) : Serializable
