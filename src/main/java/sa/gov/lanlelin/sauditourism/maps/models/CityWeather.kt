/*
 * Carries a weather icon id and title attached to a City, parcelled inline as two nullable strings
 * with no presence markers, because writeString already encodes null.
 */
package sa.gov.lanlelin.sauditourism.maps.models

import android.os.Parcel
import android.os.Parcelable

data class CityWeather(
	var iconId: String? = null,
	var title: String? = null
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(iconId)
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<CityWeather> {
		override fun createFromParcel(parcel: Parcel): CityWeather {
			// Strings are read back in write order, iconId then title. Swapping them would
			// silently exchange the two values.
			return CityWeather(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<CityWeather?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CityWeather> = Creator()
	}
}
