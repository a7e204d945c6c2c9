/*
 * Room table app_features of feature names, keyed by item and also readable by Gson.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "app_features")
data class AppFeature(
    @PrimaryKey
    @SerializedName("item") val item: String
)
