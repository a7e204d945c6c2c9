/*
 * Room row for the top_attractions table, keyed by id. Nullable text columns default to empty
 * strings, so rows built without them hold "" rather than NULL.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "top_attractions")
data class AttractionModel(
    @PrimaryKey
    val id:String,
    val path:String? = "",
    val title:String? = "",
    val name:String? = "",
    val type:String?  = "",
    val link:String? = "",
    val cityId:String? = "",
    val city:String? = "",
    val featured:Boolean = false,
    val image:String? = "",
    val favId:String = "",
    val regionId:String? = "",
    val region:String? = "",
    val categories:String = "",
    var isFavorite: Boolean = false
)
