/*
 * Parsed by Gson. filters, pagination and hideFilters have no defaults, so Gson creates the object
 * without running its constructor. A missing "data" key therefore yields null despite the
 * empty-list default, and a missing hideFilters is null rather than false.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * A page of deals with the filters the list offers (categories and cities) and the paging totals.
 * hideFilters asks the screen not to show the filter button.
 */
data class TopDealsBean(
    @SerializedName("data")
    val data: ArrayList<Data> = ArrayList(),
    @SerializedName("filters")
    val filters: Filters?,
    @SerializedName("pagination")
    val pagination: Pagination?,
    @SerializedName("hideFilters")
    val hideFilters: Boolean?
) {
    /**
     * id and name are non-null types, but Gson leaves them null when the keys are absent. The same
     * constructor bypass applies here.
     */
    data class Data(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String?,
        @SerializedName("image")
        val image: Image?,
        @SerializedName("linkText")
        val linkText: String?,
        @SerializedName("linkType")
        val linkType: String?,
        @SerializedName("linkUrl")
        val linkUrl: String?,
        @SerializedName("ctaKey")
        val ctaKey: String?
    ) {
        /**
         * Either image reference may be absent.
         */
        data class Image(
            @SerializedName("fileReference")
            val fileReference: String?,
            @SerializedName("s7fileReference")
            val s7fileReference: String?
        )
    }

    /**
     * Either list is null when its key is missing. FilterInner.isSelected has no serialized name
     * and starts false after every parse, so a fresh page clears earlier choices.
     */
    data class Filters(
        @SerializedName("category")
        val category: ArrayList<FilterInner>?,
        @SerializedName("city")
        val city: ArrayList<FilterInner>?
    ) {
        /**
         * One filter choice. isSelected is local state of the filter sheet.
         */
        data class FilterInner(
            @SerializedName("id")
            val id: String?,
            @SerializedName("value")
            val value: String?,
            var isSelected: Boolean = false
        )
    }

    /**
     * total is the only paging figure returned, and it is null when omitted.
     */
    data class Pagination(
        @SerializedName("total")
        val total: Int?
    )
}
