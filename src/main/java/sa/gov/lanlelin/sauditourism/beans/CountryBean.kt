/*
 * writeToParcel writes the three texts, and Creator reads them back in the same order. A change of
 * order on either side would swap fields without any error. CREATOR is a @JvmField so that the
 * platform finds it as a static field.
 */
package sa.gov.lanlelin.sauditourism.beans

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A country of the visa regulations list. visaGroup decides which visa rules apply to its
 * citizens. Parcelable, because the chosen country is passed between the visa screens.
 */
data class CountryBean(
    @SerializedName("countryName")
    val countryName: String?,
    @SerializedName("flag")
    val flag: String?,
    @SerializedName("visaGroup")
    val visaGroup: String?
) : Parcelable {

    /**
     * The three texts are written in declaration order; a null is kept as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(flag)
        parcel.writeString(visaGroup)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    class Creator : Parcelable.Creator<CountryBean> {
        override fun createFromParcel(parcel: Parcel): CountryBean {
            // Reads countryName, flag and visaGroup in the order they were written, and a null
            // written by writeString comes back as null.
            return CountryBean(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CountryBean?> {
            // Returns empty slots for the platform to fill.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryBean> = Creator()
    }
}
