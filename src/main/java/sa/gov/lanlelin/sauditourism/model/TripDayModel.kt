/*
 * Mutable record of one trip day, with defaults allowing construction without arguments.
 */
package sa.gov.lanlelin.sauditourism.model

data class TripDayModel(var dayNumber: Int = 0, var cityName: String = "", var isCreate: Boolean = false)
