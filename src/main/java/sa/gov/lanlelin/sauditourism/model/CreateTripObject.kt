/*
 * Describes a trip being built as a nested tree of trip, cities, days and activities, all
 * Serializable so the whole tree can be written at once; TripCity must be Serializable too or
 * writing throws.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.beans.TripCity
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

data class CreateTripObject(
        val title : String? = null ,
        var startDate : String? = "",
        var tripCities : ArrayList<CreatedTripCity>?
) : Serializable{

    data class CreatedTripCity(
            var id : String? = null,
            var name : String? = null,
            var imageUrl : String? =null,
            var days : ArrayList<CreatedTripDay>? = null,
            var daysCount : Int = 1,
            var city : TripCity
    ) : Serializable{
        data class CreatedTripDay(
                var date: Date = Date(),
                var activities: List<CreatedTripActivity>
        ): Serializable {
            data class CreatedTripActivity(
                    var path : String = "",
                    var title : String = "",
                    var imageUrl : String = "",
                    var category : String = ""
            ) : Serializable
        }
    }
}
