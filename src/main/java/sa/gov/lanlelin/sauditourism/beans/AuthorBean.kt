/*
 * Describes the shape of a JSON payload that Gson maps into Kotlin objects: a root holding a list
 * of user scenarios and a list of users, each with nested objects. There is no logic. Values flow
 * only from the JSON key in each @SerializedName into the matching property. Gson fills these
 * classes without calling their constructors, so a key missing from the JSON leaves a non-null
 * property null at runtime. Any JSON key with no matching annotation is dropped.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Root of the response. Its two lists map the "scenarios_user" and "users" keys, and no field in
 * this model links a scenario to a user.
 */
data class AuthorBean(@SerializedName("scenarios_user") val scenariosUser: List<ScenariosUser>, @SerializedName("users") val users: List<User>) {
    /**
     * Within User, the bare name Image in images resolves to the nested User.Image, which holds
     * only an id. It does not mean the Geo or scenario types of the same name.
     */
    data class User(@SerializedName("about") val about: String, @SerializedName("affiliate") val affiliate: Affiliate, @SerializedName("allow") val allow: Allow, @SerializedName("bookmarks") val bookmarks: Bookmarks, @SerializedName("business") val business: String, @SerializedName("currency") val currency: String, @SerializedName("email") val email: String, @SerializedName("firstname") val firstname: String, @SerializedName("geo") val geo: Geo, @SerializedName("geoid") val geoid: Int, @SerializedName("id") val id: String, @SerializedName("images") val images: List<Image>, @SerializedName("lang") val lang: String, @SerializedName("lastname") val lastname: String, @SerializedName("links") val links: Links, @SerializedName("mailings") val mailings: Int, @SerializedName("residence") val residence: String, @SerializedName("residenceName") val residenceName: String, @SerializedName("subscription") val subscription: Subscription) {
        /**
         * loc is read as a plain list of numbers, so its order and length are whatever the JSON
         * array holds; nothing here requires exactly two entries.
         */
        data class Geo(@SerializedName("admin1Code") val admin1Code: String, @SerializedName("airports") val airports: List<Int>, @SerializedName("countryCode") val countryCode: String, @SerializedName("featureClass") val featureClass: String, @SerializedName("featureCode") val featureCode: String, @SerializedName("iata") val iata: String, @SerializedName("id") val id: Int, @SerializedName("images") val images: List<Image>, @SerializedName("loc") val loc: List<Double>, @SerializedName("localnames") val localnames: Localnames, @SerializedName("timezone") val timezone: String) {
            /**
             * Shadows User.Image inside Geo, so each entry in Geo.images gets both id and t.
             */
            data class Image(@SerializedName("id") val id: String, @SerializedName("t") val t: Int)

            /**
             * Only the en and ru keys are kept; Gson ignores any other language key under
             * localnames.
             */
            data class Localnames(@SerializedName("en") val en: String, @SerializedName("ru") val ru: String)

        }

        data class Image(@SerializedName("id") val id: String)

        /**
         * Has no properties, so Gson builds an empty instance and discards everything inside the
         * affiliate object.
         */
        class Affiliate

        /**
         * Each permission is kept as the Int sent in the JSON, not a Boolean, so callers compare
         * numbers instead of testing true or false.
         */
        data class Allow(@SerializedName("adminInterface") val adminInterface: Int, @SerializedName("poiEditor") val poiEditor: Int, @SerializedName("roadTravel") val roadTravel: Int, @SerializedName("scenariosApprove") val scenariosApprove: Int, @SerializedName("scenariosCreator") val scenariosCreator: Int, @SerializedName("scenariosTranslator") val scenariosTranslator: Int, @SerializedName("superAdmin") val superAdmin: Int, @SerializedName("users") val users: Int, @SerializedName("venuesDetails") val venuesDetails: Int, @SerializedName("viewLogs") val viewLogs: Int, @SerializedName("wiki4sqEdit") val wiki4sqEdit: Int)

        data class Subscription(@SerializedName("status") val status: String)

        /**
         * The only class in this file that implements Serializable. All its fields are Strings, so
         * a Links instance can be written with Java serialization on its own.
         */
        data class Links(
            @SerializedName("facebook") val facebook: String,
            @SerializedName("instagram") val instagram: String,
            @SerializedName("linkedin") val linkedin: String,
            @SerializedName("pinterest") val pinterest: String,
            @SerializedName("publicEmail") val publicEmail: String,
            @SerializedName("telegram") val telegram: String,
            @SerializedName("twitter") val twitter: String,
            @SerializedName("vk") val vk: String,
            @SerializedName("website") val website: String,
            @SerializedName("whatsapp") val whatsapp: String,
            @SerializedName("youtravelme") val youtravelme: String
        ) : Serializable

        data class Bookmarks(@SerializedName("drive") val drive: String, @SerializedName("finished") val finished: String)

    }

    /**
     * distance is kept as a String while duration is an Int, so any arithmetic on distance needs
     * parsing first.
     */
    data class ScenariosUser(
        @SerializedName("categories") val categories: ArrayList<String>,
        @SerializedName("categoriesI18n") val categoriesI18n: List<String>,
        @SerializedName("distance") val distance: String,
        @SerializedName("duration") val duration: Int,
        @SerializedName("guidance") val guidance: String,
        @SerializedName("id") val id: String,
        @SerializedName("images") val images: List<Image>,
        @SerializedName("name") val name: String,
        @SerializedName("scenario_id") val scenarioId: String,
        @SerializedName("start_city") val startCity: String,
        @SerializedName("start_city_name") val startCityName: String,
        @SerializedName("transport") val transport: String
    )
    {
        /**
         * A third Image type, scoped to scenarios, that adds a day number to each image. Within
         * ScenariosUser the bare name Image means this one.
         */
        data class Image(@SerializedName("day") val day: Int, @SerializedName("id") val id: String)
    }
}
