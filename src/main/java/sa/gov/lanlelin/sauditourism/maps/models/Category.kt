/*
 * Holds a map point-of-interest category that Gson fills from JSON and that can be passed between
 * components through Java serialization. It also works out the category's marker colour. An
 * explicit poiColor string wins; otherwise a fixed colour resource is picked by matching the id
 * against a short list.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.content.Context
import android.graphics.Color
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import sa.gov.lanlelin.sauditourism.R

data class Category(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("poiType")
	var poiType: Int? = null,

	@field:SerializedName("darkMarkerIcon")
	var darkMarkerIcon: String? = null,

	@field:SerializedName("isFeatured")
	var isFeatured: Boolean? = null,

	@field:SerializedName("sortOrder")
	var sortOrder: Int? = null,

	var isSelected: Boolean = true,

	@field:SerializedName("poiColor")
	var poiColor: String? = null

) : Serializable {
	/**
	 * Returns a packed ARGB int. Returns null when poiColor is null and id matches none of the
	 * listed ids, which includes a null id, since a null receiver never equals a non-null string.
	 */
	fun getMarkerColor(context: Context): Int? {
		if (poiColor!=null){
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
			// malformed poiColor fails here rather than falling back to the id lookup.
			return Color.parseColor(poiColor)
		}
		else{
			// Without an explicit colour, fall back to a fixed colour for known category ids
			return when {
				id.equals("852c1f76-d883-4714-a0ea-259731f4edfd") || id.equals("ab3cd998-7aa2-4b66-801e-25e11a1ed706") || id.equals("9696f51e-ac89-40e9-b053-bf8a307b95df") ->
					context.getColor(R.color.fuchsia_marker)
				id.equals("1d9500aa-db44-4faa-8893-397cd2102741") || id.equals("c257fab4-c1d2-4744-9ded-ae2bf1897541") || id.equals("20d40beb-b783-49a9-ad42-76fd20de74c2") ->
					context.getColor(R.color.light_teal_marker)
				id.equals("8313ccd0-613f-447f-97ce-0d458c46755e") -> context.getColor(R.color.orange_marker)
				id.equals("c9d15713-cc51-49b2-9fca-6ad5c3976d2b") -> context.getColor(R.color.gas_station_marker)
				else -> null
			}
		}
	}
}
