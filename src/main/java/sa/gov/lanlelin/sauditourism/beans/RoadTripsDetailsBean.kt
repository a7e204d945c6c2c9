/*
 * Data classes that Gson fills from a road trip detail response, where one RouteBody holds
 * trip-level metadata, start city data and descriptive text, plus a two-level list of Days
 * entries. Each Days entry has its own metadata, and that metadata holds a Route with duration,
 * distance, polyline and bounds. Because every constructor parameter has a default, Kotlin emits a
 * no-arg constructor, so keys missing from the JSON keep those defaults. The nested classes
 * implement Serializable, so a RouteBody graph can go through Java serialization.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Top-level wrapper whose only field is routeBody; it starts as an empty RouteBody, so a response
 * without that key still yields a non-null body.
 */
class RoadTripsDetailsBean {
    @SerializedName("routeBody")
    var routeBody: RouteBody? = RouteBody()

    /**
     * List fields default to empty lists, while most scalar fields default to null, so callers
     * must null-check the scalars but can iterate lists such as categories and tags directly.
     */
    data class RouteBody(
        @SerializedName("metadata")
        var metadata: Metadata? = Metadata(),
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("startCityCoordinates")
        var startCityCoordinates: ArrayList<Double> = arrayListOf(),
        @SerializedName("pageViews")
        var pageViews: Int? = null,
        @SerializedName("categories")
        var categories: ArrayList<String> = arrayListOf(),
        @SerializedName("photo")
        var photo: String? = null,
        @SerializedName("highlights")
        var highlights: String? = null,
        @SerializedName("startCityName")
        var startCityName: String? = null,
        @SerializedName("authorBusiness")
        var authorBusiness: String? = null,
        @SerializedName("authorName")
        var authorName: String? = null,
        @SerializedName("authorImage")
        var authorImage: String? = null,
        @SerializedName("tags")
        var tags: ArrayList<String> = arrayListOf(),
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("startCity")
        var startCity: String? = null,
        @SerializedName("guidance")
        var guidance: String? = null,
        @SerializedName("transport")
        var transport: String? = null,
        @SerializedName("days")
        var days: ArrayList<ArrayList<Days>>? = null
    ) : Serializable {
        // Trip-level metadata; inside Days the name Metadata resolves to Days.Metadata instead, so
        // the two are not interchangeable.
        data class Metadata(
            @SerializedName("type")
            var type: String? = null,
            @SerializedName("length")
            var length: Int? = null,
            @SerializedName("duration")
            var duration: Int? = null
        ) : Serializable

        // The last field, cityName, has no SerializedName, so Gson matches it by its own field
        // name and it stays empty when the response has no such key.
        data class Days(
            @SerializedName("photos")
            var photos: ArrayList<String>? = null,
            @SerializedName("title")
            var title: String? = null,
            @SerializedName("name")
            var name: String? = null,
            @SerializedName("description")
            var description: String? = null,
            @SerializedName("metadata")
            var metadata: Metadata? = Metadata(),
            @SerializedName("point")
            var point: ArrayList<Double>? = null,
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("routes")
            var routes: Routes? = null,
            @SerializedName("categories")
            var categories: ArrayList<String> = arrayListOf(),
            var cityName: String = ""
        ) : Serializable {
            /**
             * Holds two separate Float values for driving and walking, and each is null when its
             * key is absent.
             */
            data class Routes(
                @SerializedName("driving")
                var driving: Float? = null,
                @SerializedName("walking")
                var walking: Float? = null
            ) : Serializable

            /**
             * Shadows RouteBody.Metadata within Days, so Days.metadata carries the day, route and
             * startTime fields rather than the trip-level type and length fields.
             */
            data class Metadata(
                @SerializedName("day")
                var day: Int? = null,
                @SerializedName("route")
                var route: Route? = Route(),
                @SerializedName("startTime")
                var startTime: String? = null,
                @SerializedName("duration")
                var duration: Int? = null
            ) : Serializable {
                /**
                 * The route defaults to an empty instance, so reading its bounds gives a Bounds
                 * object with null coordinates instead of a null reference.
                 */
                data class Route(
                    @SerializedName("duration")
                    var duration: Int? = null,
                    @SerializedName("vehicleTypes")
                    var vehicleTypes: ArrayList<String> = arrayListOf(),
                    @SerializedName("distance")
                    var distance: Float? = null,
                    @SerializedName("polyline")
                    var polyline: String? = null,
                    @SerializedName("bounds")
                    var bounds: Bounds? = Bounds()
                ) : Serializable {
                    /**
                     * Holds only north, east and west values, and each stays null when the JSON
                     * leaves it out.
                     */
                    data class Bounds(
                        @SerializedName("north")
                        var north: Double? = null,
                        @SerializedName("east")
                        var east: Double? = null,
                        @SerializedName("west")
                        var west: Double? = null
                    ) : Serializable
                }
            }
        }
    }
}
