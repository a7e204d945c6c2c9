/*
 * Lists plain Booking records in RecyclerView rows, each drawn by CustomBookingView.setData with
 * the adapter's current type string. The list and the type come through separate calls, addData
 * and setType, and each call redraws every row, so whichever runs last, every row ends up drawn
 * with both values. A row tap goes through the companion's openNoSspBookingDetails. That method
 * turns the booking into JSON with setBookingsToJson and starts BookingsActivityDetails from
 * App.instance.activity. It sends no IS_SSP extra, unlike the SSP adapters.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.Booking
import sa.gov.lanlelin.sauditourism.components.CustomBookingView
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivityDetails
import sa.gov.lanlelin.sauditourism.utils.Converters

class BookingsNoSSPAdapter : RecyclerView.Adapter<BookingsNoSSPAdapter.ViewHolder>() {

    private var bookings: List<Booking> = ArrayList()
    /**
     * Stays empty until setType is called, and is passed unchanged to every row's setData.
     */
    private var type: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_no_ssp, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = bookings[position]
        // The item is captured here so the tap listener opens this row's booking even after the
        // list is replaced.
        holder.bookingView.setData(booking, type)

        holder.itemView.setOnClickListener {
            openNoSspBookingDetails(booking, it)
        }
    }

    fun setType(type: String) {
        this.type = type
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bookings.size
    }

    fun addData(bookings: List<Booking>) {
        this.bookings = bookings
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bookingView: CustomBookingView = itemView.findViewById(R.id.bookingView)
    }

    companion object {
        /** Row tap (TargetClickListener, case 0): opens the booking's details. */
        @JvmStatic
        fun openNoSspBookingDetails(booking: Booking, view: View) {
            val intent = Intent(App.instance.activity, BookingsActivityDetails::class.java)
            intent.putExtra("BOOKING_OBJECT", Converters.setBookingsToJson(booking))
            App.instance.activity.startActivity(intent)
        }
    }
}
