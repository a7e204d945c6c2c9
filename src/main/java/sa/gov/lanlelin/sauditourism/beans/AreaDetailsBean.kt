/*
 * Describes, as Gson-mapped data classes, a JSON payload of area details: a root holds a nullable
 * list of sections, each section holds titled cards, and each card holds category and city tags,
 * an image, link fields and optional nested details. Each @SerializedName key matches its JSON
 * field name, so renaming a Kotlin property leaves the mapping unchanged, while editing a key
 * changes which JSON field is read.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Root object; areaDetails is nullable, so callers must handle a payload that lacks that key.
 */
data class AreaDetailsBean(
    @SerializedName("areaDetails")
    val areaDetails: List<AreaDetail>?
) {
    /**
     * One section: a title, type and link shared by its list of data cards.
     */
    data class AreaDetail(
        @SerializedName("title")
        val title: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("link")
        val link: String,

        @SerializedName("data")
        val data: List<Data>
    ) {
        /**
         * A single card, carrying singular and plural string lists for category and city next to
         * the structured Category and City lists; the last four fields have defaults, which apply
         * only when the constructor is called from Kotlin with them left out.
         */
        data class Data(
            @SerializedName("name")
            val name: String?,

            @SerializedName("cardCategory")
            val cardCategory: List<String>,

            @SerializedName("cardCity")
            val cardCity: List<String>,

            @SerializedName("cardCategories")
            val cardCategories: List<String>,

            @SerializedName("cardCities")
            val cardCities: List<String>,

            @SerializedName("category")
            val category: List<Category>,

            @SerializedName("city")
            val city: List<City>,

            @SerializedName("description")
            val description: String?,

            @SerializedName("image")
            val image: Image,

            @SerializedName("id")
            val id: String,

            @SerializedName("path")
            val path: String,

            @SerializedName("linkText")
            val linkText: String,

            @SerializedName("linkType")
            val linkType: String,

            @SerializedName("linkUrl")
            val linkUrl: String,

            @SerializedName("details")
            val details: List<Detail>? = null,

            @SerializedName("detailsTitle")
            val detailsTitle: String? = "",

            @SerializedName("detailsLink")
            val detailsLink: String? = null,

            @SerializedName("detailsType")
            val detailsType: String? = null
        ) {
            /**
             * Id and display value pair; City below has the same shape but is a separate type.
             */
            data class Category(
                @SerializedName("id")
                val id: String,

                @SerializedName("value")
                val value: String
            )

            data class City(
                @SerializedName("id")
                val id: String,

                @SerializedName("value")
                val value: String
            )

            /**
             * Card image; s7fileReference is its only nullable field.
             */
            data class Image(
                @SerializedName("fileReference")
                val fileReference: String,

                @SerializedName("alt")
                val alt: String,

                @SerializedName("s7fileReference")
                val s7fileReference: String?
            )

            data class Detail(
                @SerializedName("title")
                val title: String,

                @SerializedName("description")
                val description: String,

                @SerializedName("image")
                val image: Image
            ) {
                /**
                 * Same keys as the card-level Image, but here alt is nullable and defaults to an
                 * empty string.
                 */
                data class Image(
                    @SerializedName("fileReference")
                    val fileReference: String,

                    @SerializedName("alt")
                    val alt: String? = "",

                    @SerializedName("s7fileReference")
                    val s7fileReference: String?
                )
            }
        }
    }
}
