/*
 * Lists BookingBean.Item bookings with the same item_booking_no_ssp layout and CustomBookingView
 * used for plain bookings, but fed the SSP bean type. addData sets the list and the type string in
 * one call and redraws every row; the type is then handed to each row's setData. Tapping a row
 * calls the companion's openSspBookingDetails. That method sends the item as JSON together with
 * IS_SSP set to true, matching the extras BookingsAdapter sends for the same item type.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.components.CustomBookingView
import sa.gov.lanlelin.sauditourism.ui.mybookings.ui.BookingsActivityDetails
import sa.gov.lanlelin.sauditourism.utils.Converters

class BookingsSSPAdapter : RecyclerView.Adapter<BookingsSSPAdapter.ViewHolder>() {

    private var bookings: List<BookingBean.Item> = ArrayList()
    /**
     * Empty until addData supplies it, and passed unchanged to every row's setData.
     */
    private var type: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_no_ssp, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val booking = bookings[position]
        holder.bookingView.setData(booking, type)

        holder.itemView.setOnClickListener {
            openSspBookingDetails(booking, it)
        }
    }

    override fun getItemCount(): Int {
        return bookings.size
    }

    fun addData(bookings: List<BookingBean.Item>, type: String) {
        this.bookings = bookings
        this.type = type
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bookingView: CustomBookingView = itemView.findViewById(R.id.bookingView)
    }

    companion object {
        /** Row tap (MultiTargetClickListener2, case 0): opens the booking's details. */
        @JvmStatic
        fun openSspBookingDetails(booking: BookingBean.Item, view: View) {
            val intent = Intent(App.instance.activity, BookingsActivityDetails::class.java)
            // IS_SSP pairs with the setBookingItemToJson format, while BookingsNoSSPAdapter sends
            // setBookingsToJson output without this flag.
            intent.putExtra("IS_SSP", true)
            intent.putExtra("BOOKING_OBJECT", Converters.setBookingItemToJson(booking))
            App.instance.activity.startActivity(intent)
        }
    }
}
