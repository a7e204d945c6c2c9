/*
 * Describes one attraction type, with its icon, order, key and name, and can be passed through an
 * Android Parcel.
 */
package sa.gov.lanlelin.sauditourism.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AttractionTypes (
    @SerializedName("icon")
    var icon : String?=null,
    @SerializedName("order")
    var order : Int? =null,
    @SerializedName("typeKey")
    var typeKey : String?=null,
    @SerializedName("typeName")
    var typeName : String?=null
) : Parcelable{

    /**
     * The fields are written in a fixed order: icon, order, typeKey, then typeName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        // A nullable order is written as a presence flag followed by the value
        val order = order
        // For example, an order of 3 writes 1 then 3, while null writes only 0.
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(order)
        }
        parcel.writeString(typeKey)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttractionTypes> {
        override fun createFromParcel(parcel: Parcel): AttractionTypes {
            // The reads follow the same order as writeToParcel, and the flag is read first so the
            // order value is read only when the flag is non-zero.
            return AttractionTypes(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        /**
         * The array comes back filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<AttractionTypes?> {
            return arrayOfNulls(size)
        }
    }
}
