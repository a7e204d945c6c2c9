/*
 * Shows single-choice filter options as radio rows. Tapping a row clears every option's selection,
 * flips its own, and redraws the list. Non-date rows are labelled with the value plus a singular
 * or plural word from dayDaysText. When isDate is set and the selected row has id "custom", a
 * start/end date panel appears. Each half opens a DatePickerDialog limited to 365 days ahead,
 * writes a zero-padded year-month-day string into the row's Data, and reports it through
 * OnItemClickListener. Picked dates are restored on rebind from the view model's
 * selectedFilterList.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import kotlin.time.Duration.Companion.days

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.utils.DateUtils

/**
 * The items of data are changed in place: the handlers below write isSelected, date and isStart on
 * them, so the list the caller passed in holds the user's choice.
 */
class FilterRadioButtonAdapter(
    val data: MutableList<FiltersBean.Filters.Data>,
    val parentFilter: FiltersBean.Filters,
    val filtersViewModel: FiltersViewModel,
    val listener: OnItemClickListener,
    val isDate: Boolean,
    val dayDaysText: Pair<String, String>
) : RecyclerView.Adapter<FilterRadioButtonAdapter.FilterAdapterViewHolder>() {

    /**
     * Every row inflates the date views, but they are hidden unless the row is the selected custom
     * date option.
     */
    class FilterAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val filterName: CustomTextView = itemView.findViewById(R.id.filterName)
        val filterRadioButton: RadioButton = itemView.findViewById(R.id.filterRadio)
        val dateLayout: LinearLayout = itemView.findViewById(R.id.dateLayout)
        val startDateLayout: LinearLayout = itemView.findViewById(R.id.startDateLayout)
        val endDateLayout: LinearLayout = itemView.findViewById(R.id.endDateLayout)
        val startDate: CustomTextView = itemView.findViewById(R.id.startDate)
        val endDate: CustomTextView = itemView.findViewById(R.id.endDate)
        val startDateText: CustomTextView = itemView.findViewById(R.id.startDateText)
        val endDateText: CustomTextView = itemView.findViewById(R.id.endDateText)

    }

    /**
     * Called after a date is picked, with date and isStart already set, or after a tap on a
     * non-custom row; tapping the custom row itself does not call it.
     */
    interface OnItemClickListener {
        fun onSelected(filter: FiltersBean.Filters.Data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_radio_filter, parent, false)
        return FilterAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterAdapterViewHolder, position: Int) {
        val filter = data[position]

        holder.startDateText.translate("START_DATE")
        holder.endDateText.translate("END_DATE")

        // For example, value "1" shows "1 " plus dayDaysText.first, and "3" shows "3 " plus
        // dayDaysText.second; in date mode the value is shown unchanged.
        holder.filterName.text = if (isDate) {
            filter.value
        } else {
            if (filter.value == "1") "${filter.value} ${dayDaysText.first}" else "${filter.value} ${dayDaysText.second}"
        }

        // The checked state is taken from the model, not the view, because holders are reused for
        // other positions.
        holder.filterRadioButton.isChecked = filter.isSelected

        // Each stored entry with a non-empty date fills the start or end text according to
        // isStart; if several entries match, the last one wins.
        if (isDate && filter.id == "custom" && filter.isSelected) {
            filtersViewModel.viewAllFilters.selectedFilterList.forEach {
                if (it.date.isNotEmpty() && it.isStart)
                    holder.startDate.text = it.date
                if (it.date.isNotEmpty() && !it.isStart)
                    holder.endDate.text = it.date
            }
            holder.dateLayout.visibility = VISIBLE
            holder.startDateLayout.setOnClickListener {
                val mCalendar = Calendar.getInstance()
                val mYear: Int = mCalendar.get(Calendar.YEAR)
                val mMonth: Int = mCalendar.get(Calendar.MONTH)
                var mDay: Int = mCalendar.get(Calendar.DAY_OF_MONTH)
                // Read before the dialog opens, because opening it blanks a shown end date, and
                // the callback still needs to know that one existed.
                val hadEndDate = holder.endDate.text.contains("-")

                // A date counts as picked when the text contains "-". The dialog then opens on
                // today's year and month but on the stored start date's day.
                if (holder.startDate.text.contains("-")) {
                    val calendar = Calendar.getInstance()
                    calendar.time = DateUtils.getDateFromString(holder.startDate.text.toString())
                    mDay = calendar.get(Calendar.DAY_OF_MONTH)
                }

                val mDatePickerDialog = DatePickerDialog(
                    holder.itemView.context, R.style.DialogTheme,
                    { _, year, month, day ->
                        val monthStr = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
                        // Zero-based month 2 and day 5 become "03" and "05", giving "year-03-05".
                        val dayStr = if (day < 10) "0${day}" else "$day"
                        val date = "$year-$monthStr-$dayStr"
                        holder.startDate.text = date
                        filter.date = holder.startDate.text.toString()
                        // A new start date invalidates any previously picked end date
                        if (hadEndDate || holder.endDate.text.toString().contains("-")) {
                            // Resets the end label and drops the stored "endDate" entry for this
                            // parent filter type in the view model.
                            holder.endDate.translate("END_DATE")
                            filtersViewModel.removeAllRadioFilter(parentFilter.type,"endDate")
                        }
                        filter.isStart = true
                        listener.onSelected(filter)
                    }, mYear, mMonth, mDay
                )

                // Start dates can range from now up to 365 days later.
                mDatePickerDialog.datePicker.minDate = mCalendar.timeInMillis
                if (holder.endDate.text.contains("-")) {
                    holder.endDate.text = ""
                }
                mDatePickerDialog.datePicker.maxDate =
                    mCalendar.timeInMillis + 365.days.inWholeMilliseconds

                mDatePickerDialog.show()
            }
            holder.endDateLayout.setOnClickListener {
                val mCalendar = Calendar.getInstance()
                if (holder.startDate.text.contains("-"))
                    // The end picker opens on the chosen start date, which is also its earliest
                    // allowed day; with no start date it uses today.
                    mCalendar.time = DateUtils.getDateFromString(holder.startDate.text.toString())
                val mYear: Int = mCalendar.get(Calendar.YEAR)
                val mMonth: Int = mCalendar.get(Calendar.MONTH)
                val mDay: Int = mCalendar.get(Calendar.DAY_OF_MONTH)

                val mDatePickerDialog = DatePickerDialog(
                    holder.itemView.context, R.style.DialogTheme,
                    { _, year, month, day ->
                        val monthStr = if (month + 1 < 10) "0${month + 1}" else "${month + 1}"
                        val dayStr = if (day < 10) "0${day}" else "$day"
                        val date = "$year-$monthStr-$dayStr"
                        holder.endDate.text = date
                        filter.date = holder.endDate.text.toString()
                        filter.isStart = false
                        listener.onSelected(filter)
                    }, mYear, mMonth, mDay
                )
                mDatePickerDialog.datePicker.minDate = mCalendar.timeInMillis
                // The upper bound is counted from that same base, so the end can be at most 365
                // days after the start.
                mDatePickerDialog.datePicker.maxDate =
                    mCalendar.timeInMillis + 365.days.inWholeMilliseconds

                mDatePickerDialog.show()
            }
        } else
            holder.dateLayout.visibility = GONE

        holder.itemView.setOnClickListener {
            // Clearing every item first keeps at most one option selected.
            data.forEach { it.isSelected = false }
            holder.filterRadioButton.isChecked = !holder.filterRadioButton.isChecked
            // The custom row only toggles its selection and waits for a date before notifying. If
            // neither date is set, every radio filter of this parent type is removed from the view
            // model.
            if (isDate && filter.id == "custom") {
                filter.isSelected = holder.filterRadioButton.isChecked
                if (!holder.startDate.text.contains("-") && !holder.endDate.text.contains("-"))
                    filtersViewModel.removeAllRadioFilter(parentFilter.type)
            } else {
                // Other rows drop any date and report the choice at once.
                filter.isSelected = holder.filterRadioButton.isChecked
                holder.dateLayout.visibility = GONE
                filter.date = ""
                listener.onSelected(filter)
            }
            // A full refresh is needed because other rows' checked state changed too.
            notifyDataSetChanged()

        }
    }

    override fun getItemCount() = data.size
}
