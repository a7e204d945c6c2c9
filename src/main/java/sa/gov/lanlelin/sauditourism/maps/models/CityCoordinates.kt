/*
 * Holds a nullable latitude and longitude pair that City parcels inline. Each value is preceded by
 * a presence int so that null survives the round trip.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CityCoordinates(

	@field:SerializedName("latitude")
	var latitude: Double? = null,

	@field:SerializedName("longitude")
	var longitude: Double? = null

) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// A null latitude writes only 0. A value such as 24.7 writes 1 and then the double, taking
		// 4 plus 8 bytes.
		if (latitude == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(latitude!!)
		}
		if (longitude == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(longitude!!)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CityCoordinates> {
		override fun createFromParcel(parcel: Parcel): CityCoordinates {
			// Reads must mirror the write order exactly: the latitude flag and value come first. A
			// misread here shifts every later field in City's stream.
			return CityCoordinates(
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<CityCoordinates?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CityCoordinates> = Creator()
	}
}
