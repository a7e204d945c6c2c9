/*
 * Groups one chosen booking: facility, date, price, time and number of people.
 */
package sa.gov.lanlelin.sauditourism.beans

data class MappedSelectedOptions(
        val facility: String,
        val date: String,
        val price: Double,
        val time: Time,
        val num_of_people: Int
)
