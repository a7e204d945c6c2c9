/*
 * Gives Gson the shape of a search response: each @SerializedName key in the JSON fills the
 * property beside it, so pageTitle lands in title and pageDescription in description.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class SearchResultBean(
    @SerializedName("data") val data: List<String>,
    @SerializedName("results") val results: List<Result>
) {
    /**
     * One hit in results; every field except type and pagePath is nullable, so readers must allow
     * for missing keys.
     */
    data class Result(
        @SerializedName("id") val id: String?,

        @SerializedName("pageTitle")
        val title: String?,

        @SerializedName("pageDescription")
        val description: String?,

        @SerializedName("featureImage")
        val featureImage: String?,

        @SerializedName("categories")
        val categories: List<String>?,

        @SerializedName("type")
        val type: String = "",

        @SerializedName("region")
        val region: String?,

        @SerializedName("startdate")
        val startdate: String?,

        @SerializedName("enddate")
        val enddate: String?,

        @SerializedName("starttime")
        val starttime: String?,

        @SerializedName("endtime")
        val endtime: String?,

        @SerializedName("tags")
        val tags: List<String>?,

        @SerializedName("pagePath")
        val pagePath: String
    )
}
