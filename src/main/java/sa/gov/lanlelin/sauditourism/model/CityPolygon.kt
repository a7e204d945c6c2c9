/*
 * Pairs a city bean with a non-null list of map coordinates held as its polygon.
 */
package sa.gov.lanlelin.sauditourism.model

import com.google.android.gms.maps.model.LatLng
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean

data class CityPolygon(
    var city: EntertainerCitiesBean,
    var polygon: ArrayList<LatLng>
)
