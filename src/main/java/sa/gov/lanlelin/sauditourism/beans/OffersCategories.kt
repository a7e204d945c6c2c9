/*
 * Gson-mapped model for a response whose categories array becomes a list of Categories entries.
 */
package sa.gov.lanlelin.sauditourism.beans

import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class OffersCategories(
    @SerializedName("categories")
    var categories: ArrayList<Categories> = arrayListOf()
) {
    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor; keys missing from
     * the JSON then keep these defaults: null, or false for isSelected.
     */
    data class Categories(
        @SerializedName("categoryName")
        var categoryName: String? = null,
        @SerializedName("categoryID")
        var categoryID: Int? = null,
        @SerializedName("categoryImage")
        var categoryImage: String? = null,
        @SerializedName("categoryApiName")
        var categoryApiName: String? = null,
        @DrawableRes
        var imageRes: Int? = null,
        var isSelected: Boolean = false
    )
}
