/*
 * Models a sectioned search response for Gson: each Section carries a title, a type, its hits as
 * SearchResultBean.Result records and paging numbers, alongside one suggestion string.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class SearchResultsQueryBean(
    @SerializedName("sections") val sections: List<Section>,
    @SerializedName("suggestion") val suggestion: String
) {

    data class Section(
        @SerializedName("title")
        val title: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("data")
        val data: List<SearchResultBean.Result>,
        @SerializedName("pagination")
        val pagination: Pagination
    ) {
        /**
         * Paging counts for one section, read from total, offset and limit.
         */
        data class Pagination(
            @SerializedName("total")
            val total: Int,
            @SerializedName("offset")
            val offset: Int,
            @SerializedName("limit")
            val limit: Int
        )
    }
}
