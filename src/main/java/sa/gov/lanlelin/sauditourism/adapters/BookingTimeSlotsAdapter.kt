/*
 * Shows one month's time slots as tappable cells, each with a title and a time text that DateUtils
 * builds from the slot. addData swaps the list and redraws it. Each bind colors the cell from the
 * slot's selected flag, and a tap posts that slot to the view model's selectedTimeSlot. The
 * selected flag is only read here, so the highlight moves only after new data is passed in through
 * addData.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.BookingObject
import sa.gov.lanlelin.sauditourism.ui.booking.viewmodel.BookingOptionsViewModel
import sa.gov.lanlelin.sauditourism.utils.DateUtils

class BookingTimeSlotsAdapter(var bookingOptionsViewModel: BookingOptionsViewModel) :
    RecyclerView.Adapter<BookingTimeSlotsAdapter.ViewHolder>() {

    private var timeSlots: List<BookingObject.BookingTimeSlot> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val timeSlot: LinearLayout = itemView.findViewById(R.id.timeSlot)
        val timeSlotTitle: CustomTextView = itemView.findViewById(R.id.timeSlotTitle)
        val timeSlotTime: CustomTextView = itemView.findViewById(R.id.timeSlotTime)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_slot, parent, false)
        return ViewHolder(view)
    }

    fun addData(timeSlots: List<BookingObject.BookingTimeSlot>) {
        this.timeSlots = timeSlots
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return timeSlots.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeSlot = timeSlots[position]
        holder.timeSlotTitle.text = DateUtils.getBookingSlots(timeSlot)
        holder.timeSlotTime.text = DateUtils.getBookingSlotsTime(timeSlot)
        // A single branch sets both the background and the text color id. Selected slots get the
        // blue border with blue_theme_base text, and all other slots get the white background with
        // solid_grey1 text. The title and time texts share that color.
        val textColorId = if (timeSlot.selected) {
            holder.timeSlot.setBackgroundResource(R.drawable.button_background_primary_blue_border)
            R.color.blue_theme_base
        } else {
            holder.timeSlot.setBackgroundResource(R.drawable.button_background_primary_white)
            R.color.solid_grey1
        }
        holder.timeSlotTitle.setTextColor(
            ContextCompat.getColor(
                App.getInstance().applicationContext,
                textColorId
            )
        )
        holder.timeSlotTime.setTextColor(
            ContextCompat.getColor(
                App.getInstance().applicationContext,
                textColorId
            )
        )
        holder.timeSlot.setOnClickListener {
            // postValue hands the slot to LiveData asynchronously and delivers it on the main
            // thread, so observers see it only after this click handler returns.
            bookingOptionsViewModel.selectedTimeSlot.postValue(timeSlot)
        }
    }
}
