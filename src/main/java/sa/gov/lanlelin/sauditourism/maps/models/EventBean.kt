/*
 * An event record filled from JSON by Gson and passed between screens as a Parcelable.
 * writeToParcel and Creator.createFromParcel are a pair: every field is written and read by
 * position in the same order. The two must change together, or each later field is read from the
 * wrong slot. CREATOR is the static field through which the platform finds the Creator when it
 * unparcels an event.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One event of the map's events list. Parcelable, since the list travels to the search fragment in
 * its arguments. The fields are read-only so the map code can smart-cast coordinates and city
 * after a null check.
 */
data class EventBean(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("startDateTime")
    val startDateTime: String? = null,
    @SerializedName("endDateTime")
    val endDateTime: String? = null,
    @SerializedName("ticketLink")
    val ticketLink: String? = null,
    @SerializedName("isFreeEvent")
    val isFreeEvent: Boolean? = null,
    @SerializedName("audienceText")
    val audienceText: String? = null,
    @SerializedName("eventImage")
    val eventImage: Image? = null,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("coordinates")
    val coordinates: CityCoordinates? = null,
    @SerializedName("facilities")
    val facilities: ArrayList<FacilitiesModel>? = null
) : Parcelable {

    /**
     * Field order here is the order createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(startDateTime)
        parcel.writeString(endDateTime)
        parcel.writeString(ticketLink)
        // writeValue rather than a primitive write, so a null Boolean survives the round trip;
        // readValue returns it as Boolean or null.
        parcel.writeValue(isFreeEvent)
        parcel.writeString(audienceText)
        // Nested Parcelables are written with their class name, and a null is written as a marker
        // and read back as null.
        parcel.writeParcelable(eventImage, flags)
        // Category goes through Java serialization, so it must be Serializable and is read back
        // with readSerializable.
        parcel.writeSerializable(category)
        parcel.writeParcelable(city, flags)
        parcel.writeParcelable(coordinates, flags)
        // Each facility is written with writeValue, so FacilitiesModel must be a type writeValue
        // can handle. A null list is written as length -1 and read back as null.
        parcel.writeList(facilities as List<Any?>?)
    }

    /**
     * 0, because no file descriptors are among the parcelled fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EventBean> {
        /**
         * Reads in exactly the order writeToParcel writes.
         */
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EventBean {
            // The class loader that loaded EventBean, used to rebuild the nested Parcelables and
            // the list items.
            val classLoader = EventBean::class.java.classLoader
            return EventBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(classLoader) as Boolean?,
                parcel.readString(),
                parcel.readParcelable(classLoader),
                parcel.readSerializable() as Category?,
                parcel.readParcelable(classLoader),
                parcel.readParcelable(classLoader),
                parcel.readArrayList(classLoader) as ArrayList<FacilitiesModel>?
            )
        }

        /**
         * Used when an array of events is unparcelled; its entries start as null.
         */
        override fun newArray(size: Int): Array<EventBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a real static field of EventBean, which is where Parcelable
         * reading looks for it by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EventBean> = Creator()
    }
}
