/*
 * Wraps the season items that Gson reads under the seasons key.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import com.google.gson.annotations.SerializedName

data class Season(
    @SerializedName(value = "seasons") var seasons: ArrayList<SeasonItem> = arrayListOf(),

    )
