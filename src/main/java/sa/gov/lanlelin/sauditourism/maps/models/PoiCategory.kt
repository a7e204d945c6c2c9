/*
 * Holds one point-of-interest category with separate dark and light marker icon references, read
 * by Gson under the names in @SerializedName and passed between components as a Parcelable. The
 * four strings are written and read in the same order: id, name, dark icon, light icon. Any new
 * field must sit at the same position in both places.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PoiCategory(
    @SerializedName(value = "id") var id: String? = null,
    @SerializedName(value = "name") var name: String? = null,
    @SerializedName(value = "darkMarkerIcon") var darkMarkerIcon: String? = null,
    @SerializedName(value = "lightMarkerIcon") var lightMarkerIcon: String? = null,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(darkMarkerIcon)
        parcel.writeString(lightMarkerIcon)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives it the static field name that Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PoiCategory> {
        override fun createFromParcel(parcel: Parcel): PoiCategory {
            return PoiCategory(parcel)
        }

        override fun newArray(size: Int): Array<PoiCategory?> {
            return arrayOfNulls(size)
        }
    }
}
