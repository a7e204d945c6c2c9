/*
 * Holds one page of a paged booking list, with each property bound to its JSON key by
 * SerializedName.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The data list default applies only to direct Kotlin construction, so a parsed reply without that
 * key can still leave data null.
 */
data class BookingBeanNoSSP(
        @SerializedName("status")
        val status: String,
        @SerializedName("data")
        val data: List<Booking>? = ArrayList(),
        @SerializedName("per_page")
        val perPage: Int,
        @SerializedName("total")
        val total: Int,
        @SerializedName("curr_page")
        val currPage: Int,
        @SerializedName("last_page")
        val lastPage: Int,
        @SerializedName("next_page_url")
        val nextPageUrl: Any
)
