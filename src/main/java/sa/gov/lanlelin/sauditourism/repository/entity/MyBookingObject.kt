/*
 * Room entity that stores each booking as a type plus a bookingData string, keyed by an id the
 * caller supplies.
 */
package sa.gov.lanlelin.sauditourism.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookings")
data class MyBookingObject(
    @PrimaryKey(autoGenerate = false)
    val id:String,
    val type:String,
    val bookingData:String
)
