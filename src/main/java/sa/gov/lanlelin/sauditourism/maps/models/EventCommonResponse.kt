/*
 * Gson fills this from a response body's error, status, message and events keys, and message and
 * events may be null.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class EventCommonResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("events")
    val events: ArrayList<EventBean>?
)
