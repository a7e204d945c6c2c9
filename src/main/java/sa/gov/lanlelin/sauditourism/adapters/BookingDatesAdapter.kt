/*
 * Shows booking dates grouped by month, each row holding a month title and its own nested list of
 * time slots. addData swaps the whole month list and redraws it. Binding a month builds a fresh
 * BookingTimeSlotsAdapter for that row and hands it that month's slots, and every nested adapter
 * shares the one view model.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.BookingDatesModel
import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.BookingOptionsViewModel

class BookingDatesAdapter(var bookingOptionsViewModel: BookingOptionsViewModel) :
    RecyclerView.Adapter<BookingDatesAdapter.ViewHolder>() {

    private var bookingDatesModel: List<BookingDatesModel> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val monthName: CustomTextView = itemView.findViewById(R.id.monthName)
        val slotsRecyclerView: RecyclerView = itemView.findViewById(R.id.slotsRecyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_booking_date, parent, false)
        return ViewHolder(view)
    }

    fun addData(bookingDatesModel: List<BookingDatesModel>) {
        // The caller's list is kept by reference, so calling addData again is how new data gets
        // shown; notifyDataSetChanged redraws every month row.
        this.bookingDatesModel = bookingDatesModel
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return bookingDatesModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bindModel = bookingDatesModel[position]
        holder.monthName.text = bindModel.monthName
        holder.slotsRecyclerView.vertical()
        // A new inner adapter on each bind means a recycled row drops the previous month's slots,
        // and a slot tap in any month posts to the same view model.
        val adapter = BookingTimeSlotsAdapter(bookingOptionsViewModel)
        holder.slotsRecyclerView.adapter = adapter
        adapter.addData(bindModel.timeSlots)
    }
}
