/*
 * Holds one package record that Gson reads under the names in @SerializedName, and carries it
 * between Android components as a Parcelable. The parcel constructor reads values in exactly the
 * order writeToParcel writes them, so a field added to one must be added at the same position in
 * the other. CREATOR rebuilds instances through that constructor.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PackageModel(
    @SerializedName(value = "id") var id: String? = null,
    @SerializedName(value = "name") var name: String? = null,
    @SerializedName(value = "coordinates") val coordinates: CityCoordinates? = null,
    @SerializedName(value = "shortDescription") var shortDescription: String? = null,
    @SerializedName(value = "markerIcon") var markerIcon: String? = null,
    @SerializedName(value = "bannerImage") var bannerImage: String? = null,
    @SerializedName(value = "category") var category: Category? = null,
    val randomZoomLevel: Float = (5..14).random().toFloat(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks missing coordinates
        if (parcel.readInt() == 0) null else CityCoordinates.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Category?,
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        val coordinates = coordinates
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The coordinates are written inline with no class name, so the reader must call
            // CityCoordinates.CREATOR directly, and only after reading the flag.
            coordinates.writeToParcel(parcel, flags)
        }
        parcel.writeString(shortDescription)
        parcel.writeString(markerIcon)
        parcel.writeString(bannerImage)
        // This call accepts only a Serializable value, and the reader casts the result back with
        // as Category?.
        parcel.writeSerializable(category)
        parcel.writeFloat(randomZoomLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * This exposes CREATOR as a static field, where the Android Parcelable lookup expects to
         * find it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PackageModel> {
            override fun createFromParcel(parcel: Parcel): PackageModel {
                return PackageModel(parcel)
            }

            override fun newArray(size: Int): Array<PackageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
