/*
 * Models the search configuration JSON as Gson-bound data classes: one top-level bean holds a pill
 * block, a trending block and a list of search categories, and each nested class maps one nested
 * JSON object. Every property is bound to its JSON key through @SerializedName, so a Kotlin
 * property can be renamed without changing what is parsed.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Gson uses it, and keys missing from the JSON keep these empty defaults, while an explicit JSON
 * null still sets a block to null.
 */
data class SearchConfigBean(
    @SerializedName("pillBlock")
    var pillBlock: PillBlock? = PillBlock(),
    @SerializedName("trendingBlock")
    var trendingBlock: TrendingBlock? = TrendingBlock(),
    @SerializedName("searchCategories")
    var searchCategories: ArrayList<SearchCategories> = ArrayList()
) {
    data class SearchCategories(
        @SerializedName("code")
        var code: String,
        @SerializedName("value")
        var value: String
    )

    data class PillBlock(
        @SerializedName("pills")
        var pills: ArrayList<Pills> = ArrayList()
    ) {
        data class Pills(
            @SerializedName("title")
            var title: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("type")
            var type: String
        )

    }

    data class TrendingBlock(
        @SerializedName("cards")
        var cards: ArrayList<Cards> = ArrayList()
    ) {
        data class Cards(
            @SerializedName("title")
            var title: String?,
            @SerializedName("category")
            var category: String?,
            @SerializedName("categoryKey")
            var categoryKey: String?,
            @SerializedName("appType")
            var appType: String?,
            @SerializedName("link")
            var link: String,
            @SerializedName("image")
            var image: Image?
        ) {
            data class Image(
                @SerializedName("alt")
                var alt: String,
                @SerializedName("desktopImage")
                var desktopImage: String,
                @SerializedName("mobileImage")
                var mobileImage: String
            )
        }
    }
}
