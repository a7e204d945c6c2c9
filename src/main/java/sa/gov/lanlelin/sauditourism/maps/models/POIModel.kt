/*
 * Holds a point of interest, with JSON keys mapped for Gson, and lets it travel between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order. Nullable coordinates are preceded by an int presence flag, and
 * category goes through Java serialization.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * randomZoomLevel defaults to a whole number from 5 to 14 inclusive, picked for each construction,
 * and is parcelled so a restored copy keeps it.
 */
data class POIModel(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("coordinates")
    val coordinates: CityCoordinates? = null,
    @SerializedName("shortDescription")
    var shortDescription: String? = null,
    @SerializedName("markerIcon")
    var markerIcon: String? = null,
    @SerializedName("bannerImage")
    var bannerImage: String? = null,
    @SerializedName("category")
    val category: Category? = null,
    val randomZoomLevel: Float = (5..14).random().toFloat()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        val coordinates = this.coordinates
        // Presence flag followed by the coordinates themselves
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinates.writeToParcel(parcel, flags)
        }
        parcel.writeString(shortDescription)
        parcel.writeString(markerIcon)
        parcel.writeString(bannerImage)
        // readSerializable in Creator casts this back to Category?, so null passes through
        // unchanged.
        parcel.writeSerializable(category)
        parcel.writeFloat(randomZoomLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<POIModel> {
        override fun createFromParcel(parcel: Parcel): POIModel {
            // Arguments follow the write order, and a flag of 0 gives null coordinates without
            // reading any coordinate data.
            return POIModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else CityCoordinates.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Category?,
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<POIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<POIModel> = Creator()
    }
}
