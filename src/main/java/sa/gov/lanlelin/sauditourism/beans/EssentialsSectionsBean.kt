/*
 * Holds the essentials-sections JSON payload that Gson fills by the @SerializedName keys. Its four
 * optional blocks are contacts, an embassy directory, telephone providers and service numbers, and
 * each maps to a nested data class. The nesting follows the JSON, for example embassy → embassies
 * → entries.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Embassy and telephone have no defaults, so Kotlin callers must pass them. Contacts defaults to
 * an empty list and services to null.
 */
data class EssentialsSectionsBean (
    @SerializedName("contacts")
    val contacts : List<Contact>? = mutableListOf(),
    @SerializedName("embassy")
    val embassy : Embassy?,
    @SerializedName("telephone")
    val telephone : Telephone?,
    @SerializedName("services")
    val services : List<Service>? = null
    ){
    /**
     * ctaType is a raw string rather than an enum, so any value in the JSON is accepted.
     */
    data class Contact (
            @SerializedName("ctaType")
            val ctaType : String,
            @SerializedName("header")
            val header : String,
            @SerializedName("text")
            val text : String,
            @SerializedName("value")
            val value : String
    )
    /**
     * The header may be null, but the embassies list is declared non-null.
     */
    data class Embassy (
            @SerializedName("embassies")
            val embassies : List<EmbassyEntry>,
            @SerializedName("header")
            val header : String?
    ) {
        data class EmbassyEntry (
                @SerializedName("continent")
                val continent : String,
                @SerializedName("countryCode")
                val countryCode : String,
                @SerializedName("name")
                val name : String,
                @SerializedName("phone")
                val phone : String
        ) {
            // Printed under the same label as the enclosing embassy type
            override fun toString(): String =
                    "Embassy(continent=$continent, countryCode=$countryCode, name=$name, phone=$phone)"
        }
    }
    data class Service (
            @SerializedName("category")
            val category : String,
            @SerializedName("name")
            val name : String,
            @SerializedName("phone")
            val phone : String
    )
    data class Telephone (
            @SerializedName("header")
            val header : String,
            @SerializedName("telephoneProvider")
            val telephoneProvider : List<TelephoneProvider>
    )
    /**
     * It sits beside Telephone rather than inside it, so other code refers to it as
     * EssentialsSectionsBean.TelephoneProvider.
     */
    data class TelephoneProvider (
            @SerializedName("name")
            val name : String,
            @SerializedName("icon")
            val icon : String
    )

}
