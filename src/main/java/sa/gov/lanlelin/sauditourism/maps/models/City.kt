/*
 * Describes a city from the cities payload, with coordinates and weather nested inside, and
 * flattens it into a Parcel so it can cross Android component boundaries. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and with the same null
 * markers. Nested types are written inline by their own writeToParcel. The fields distance,
 * sortDistance and weather have no SerializedName annotation, so Gson matches them by field name.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class City(

	@field:SerializedName("id")
	var id: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("isFeatured")
	var featuredCity: Boolean? = null,

	@field:SerializedName("coordinates")
	var coordinates: CityCoordinates? = null,

	@field:SerializedName("image")
	var image: String? = null,

	var distance: String? = null,

	var sortDistance: Int? =null,

	var weather: CityWeather? = null

) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		// A nullable Boolean is written as a presence int (0 for null, 1 for present), followed by
		// 1 or 0 for the value. For example, false writes 1 then 0, and null writes only 0.
		if (featuredCity == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (featuredCity == true) 1 else 0)
		}
		if (coordinates == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Coordinates are written inline, so the reader must call CityCoordinates.CREATOR at
			// exactly this point in the stream.
			coordinates!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(image)
		parcel.writeString(distance)
		if (sortDistance == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sortDistance!!)
		}
		if (weather == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			weather!!.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<City> {
		override fun createFromParcel(parcel: Parcel): City {
			// Constructor arguments are evaluated left to right, so each read consumes the stream
			// in the order writeToParcel produced it. A presence int of 0 skips the value read
			// entirely.
			return City(
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else CityCoordinates.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else CityWeather.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<City?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<City> = Creator()
	}
}
