/*
 * Gson models for a favorites response: a list of strings beside a list of sections, where each
 * section carries its title, its section value and the Favorite entries listed under it.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class FavoritesBean (

        @SerializedName("details"   ) val details   : List<Detail>,
        @SerializedName("items"     ) val items     : List<String>
){
        /**
         * One section of favorites; sectionTitle and section default to an empty string when a
         * Detail is built in Kotlin without them.
         */
        data class Detail (

                @SerializedName("favorites"    ) val favorites    : List<Favorite>,
                @SerializedName("sectionTitle" ) val sectionTitle : String         = "",
                @SerializedName("section"      ) val section      : String         = ""

        ){
                /**
                 * Every field is nullable, so a key absent from the JSON reads as null and callers
                 * must check each one before use.
                 */
                data class Favorite (

                        @SerializedName("id"           ) val id          : String?,
                        @SerializedName("scenarioId"   ) val scenarioId  : String?,
                        @SerializedName("experienceId" ) val experienceId: String?,
                        @SerializedName("favId"       ) val favId       : String?,
                        @SerializedName("favCategory"  ) val favCategory : String?,
                        @SerializedName("url"          ) val url         : String?,
                        @SerializedName("title"        ) val title       : String?,
                        @SerializedName("cardImage"    ) val cardImage   : String?,
                        @SerializedName("link"         ) val link        : String?,
                        @SerializedName("path"         ) val path        : String?

                )
        }
}
