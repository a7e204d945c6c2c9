/*
 * Renders a list of filter definitions as rows of a filter sheet and turns each user choice into
 * add or remove calls on a shared FiltersViewModel. The type string of each filter picks one of
 * four row holders: expandable checkbox lists, expandable single-choice or date lists, an on/off
 * switch, or a two-thumb range slider. The list rows hand their options to child adapters and
 * react to their callbacks, while the switch and slider rows talk to the view model directly.
 * Tapping a list row shows or hides its options through a shared companion helper.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.RangeSlider
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.mainScope
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

/**
 * View type codes returned by getItemViewType and matched in onCreateViewHolder and
 * onBindViewHolder; both checkbox lists and unknown filter types use 0.
 */
private const val TYPE_CHECKBOX = 0
private const val TYPE_DISCOUNT = 1
private const val TYPE_RANGE = 2
private const val TYPE_RADIO_BUTTONS = 3
private const val TYPE_DATE = 4

/**
 * The parents list is fixed for the adapter's lifetime, and each position is one filter row; the
 * view model receives every selection change made in any row.
 */
class DynamicFiltersAdapter(val context: Context, val parents: List<FiltersBean.Filters>,var filtersViewModel : FiltersViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return parents.size
    }


    /**
     * Maps the server-side type string to a row kind; any string not listed, including a checkbox
     * type, falls back to TYPE_CHECKBOX.
     */
    override fun getItemViewType(position: Int): Int {
        return when (parents[position].type) {
            "range" -> TYPE_RANGE
            "boolean" -> TYPE_DISCOUNT
            "radioButton" -> TYPE_RADIO_BUTTONS
            "dateRange" -> TYPE_DATE
            else -> TYPE_CHECKBOX
        }
    }

    /**
     * Each bind reports the filter modal screen to analytics, so scrolling rows into view reports
     * it again.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.FilterModal.value))
        // The casts hold because onCreateViewHolder builds the matching holder class for every
        // code this method can return; radio and date rows share one holder.
        if(getItemViewType(i) == TYPE_CHECKBOX){
            (holder as CheckBoxViewHolder).setCheckBoxLayout(parents[i], filtersViewModel)
        } else if (getItemViewType(i) == TYPE_RADIO_BUTTONS || getItemViewType(i) == TYPE_DATE){
            (holder as RadioButtonViewHolder).setRadioButtonLayout(parents[i], filtersViewModel)
        } else if (getItemViewType(i) == TYPE_DISCOUNT){
            (holder as BooleanViewHolder).setDiscountLayout(parents[i], filtersViewModel)
        } else if (getItemViewType(i) == TYPE_RANGE){
            (holder as RangeViewHolder).setRangeLayout(parents[i], filtersViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_CHECKBOX) {
            CheckBoxViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_filter_checkbox,
                    parent,
                    false
                )
            )
        } else if (viewType == TYPE_RADIO_BUTTONS){
            // Radio rows reuse the checkbox row layout, since both are a header with a count
            // badge, an arrow and a nested option list.
            RadioButtonViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_filter_checkbox,
                parent,
                false
            ))
        } else if (viewType == TYPE_DATE) {
            RadioButtonViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_filter_checkbox,
                parent,
                false
            ))

        } else if (viewType == TYPE_DISCOUNT){
            BooleanViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_filter_switch,
                parent,
                false
            ))
        } else {
            // Reached for TYPE_RANGE, the only remaining code getItemViewType can produce.
            RangeViewHolder(LayoutInflater.from(parent.context).inflate(
                R.layout.item_filter_range,
                parent,
                false
            ))
        }

    }

    /**
     * Row for multi-select options: shows the filter name and a count of selected options, and
     * hosts a FilterCheckBoxAdapter whose callbacks keep the badge and the view model in step.
     */
    inner class CheckBoxViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title : CustomTextView = itemView.findViewById(R.id.headerText)
        val filterCount : CustomTextView = itemView.findViewById(R.id.filterCount)
        val arrowImage : ImageView = itemView.findViewById(R.id.arrowImage)
        val childRV : RecyclerView = itemView.findViewById(R.id.childRV)
        fun setCheckBoxLayout(filter: FiltersBean.Filters, filtersViewModel : FiltersViewModel){
            // isFirstTime belongs to the adapter, so only the first checkbox row ever bound is
            // forced open with an up arrow; later rows keep the visibility they already have.
            if(isFirstTime){
                isFirstTime = false
                childRV.visibility = View.VISIBLE
                arrowImage.setImageResource(R.drawable.filter_arrow_up)
            }
            title.text = filter.name
            // Counts options already marked selected, so a reopened sheet shows the earlier
            // choices; zero leaves the badge blank instead of showing 0.
            val count = filter.data.count { it.isSelected }
            if(count > 0){
              filterCount.text = count.toString()
            } else {
                filterCount.text = ""
            }

            childRV.vertical()
            childRV.adapter = FilterCheckBoxAdapter(
                filter.data,
                filter.key,
                filtersViewModel,
                object : FilterCheckBoxAdapter.OnItemClickListener {
                    override fun onSelected(
                        selectedFilterCount: Int,
                        clickedFilter: FiltersBean.Filters.Data
                    ) {
                        // The child adapter supplies the new selected count, so the badge is not
                        // recounted here.
                        filterCount.text = if(selectedFilterCount > 0){
                            selectedFilterCount.toString()
                        } else {
                            ""
                        }
                        // The option's own isSelected state decides between adding and removing
                        // it; the option value is passed as both the display text and the value.
                        if(clickedFilter.isSelected){
                            filtersViewModel.addFilter(
                                filter.type,
                                filter.key,
                                clickedFilter.value,
                                clickedFilter.id,
                                clickedFilter.value
                            )
                        } else {
                            filtersViewModel.removeSelectedFilter(
                                filter.type,
                                filter.key,
                                clickedFilter.value,
                                clickedFilter.id,
                                clickedFilter.value
                            )
                        }



                    }
                }
            )
            itemView.setOnClickListener {
                toggleChildList(this, it)
            }
        }
    }

    /**
     * Row for single-choice options, also used for date ranges; the badge shows the chosen option
     * or the chosen date span, and the view model keeps at most one entry per key slot.
     */
    inner class RadioButtonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title : CustomTextView = itemView.findViewById(R.id.headerText)
        val filterCount : CustomTextView = itemView.findViewById(R.id.filterCount)
        val arrowImage : ImageView = itemView.findViewById(R.id.arrowImage)
        val childRV : RecyclerView = itemView.findViewById(R.id.childRV)
        fun setRadioButtonLayout(
            filter: FiltersBean.Filters,
            filtersViewModel: FiltersViewModel
        ) {
            // The binding runs inside a coroutine on mainScope, so the title, badge and child
            // adapter are set when it runs, while the row tap listener below is set at once.
            mainScope.launch(){
                val (day, days) = (LanguageManager.getLanguageKey("DAY") to LanguageManager.getLanguageKey("DAYS"))
                title.text = filter.name
                val selectedItem = filter.data.find { it.isSelected }
                selectedItem?.let {
                    // The badge shows a day count only for a selected undated option; a selected
                    // dated option leaves it blank on bind.
                    if (it.isSelected && it.date.isNullOrEmpty()) {
                        // Plain radio rows translate the count, for example value "1" uses the DAY
                        // key and "3" uses DAYS with 3 as the parameter; date-type rows show the
                        // raw value.
                        if (itemViewType != TYPE_DATE) {
                            if (it.value == "1") {
                                filterCount.translateWithParams("DAY", it.value, false)
                            } else {
                                filterCount.translateWithParams("DAYS", it.value, false)
                            }
                        } else {
                            filterCount.text = it.value
                        }

                    } else {
                        filterCount.text = ""
                    }
                } ?: run {
                    filterCount.text = ""
                }
                childRV.vertical()
                childRV.adapter = FilterRadioButtonAdapter(
                    filter.data,
                    filter,
                    filtersViewModel,
                    object : FilterRadioButtonAdapter.OnItemClickListener {
                        override fun onSelected(clickedFilter: FiltersBean.Filters.Data) {
                            // Clears the badge for a deselection or a dated option; a selected
                            // dated option gets its span written further down.
                            if (!clickedFilter.isSelected || clickedFilter.date.isNotEmpty()) {
                                filterCount.text = ""
                            } else {
                                if (itemViewType != TYPE_DATE) {
                                    filterCount.translateWithParams(
                                        if (clickedFilter.value == "1") "DAY" else "DAYS",
                                        clickedFilter.value,
                                        false
                                    )
                                } else {
                                    filterCount.text = clickedFilter.value
                                }

                            }
                            // If any current selection is flagged fromPrevious, every radio filter
                            // of this type is dropped first.
                            val filterFromPrevious =
                                filtersViewModel.viewAllFilters.selectedFilterList.filter { it.fromPrevious }
                            if (filterFromPrevious.isNotEmpty()) {
                                filtersViewModel.removeAllRadioFilter(filter.type)
                            }
                            // A dated pick drops any undated option stored under the filter key,
                            // and an undated pick drops both date bounds, so presets and custom
                            // dates never coexist.
                            if (clickedFilter.date.isNotEmpty()) {
                                filtersViewModel.removeAllRadioFilter(filter.type, filter.key)
                            } else {
                                filtersViewModel.removeAllRadioFilter(filter.type, "startDate")
                                filtersViewModel.removeAllRadioFilter(filter.type, "endDate")
                            }
                            // Empties the slot this click will fill: the filter key for an undated
                            // option, or startDate or endDate for a dated one, which leaves the
                            // opposite bound in place.
                            filtersViewModel.removeAllRadioFilter(
                                filter.type,
                                if (clickedFilter.date.isEmpty()) filter.key else if (clickedFilter.isStart) "startDate" else "endDate"
                            )
                            if (clickedFilter.isSelected) {
                                if (clickedFilter.date.isNotEmpty()) {
                                    // After the removals above, the first dated entry left in the
                                    // selection serves as the other bound, so picking start A
                                    // while end B is kept shows "A - B", and picking end B while
                                    // start A is kept shows the same text.
                                    val clickedFilterList =
                                        filtersViewModel.viewAllFilters.selectedFilterList.filter { it.date.isNotEmpty() }
                                    filterCount.text =
                                        if (clickedFilter.isStart) {
                                            if (clickedFilterList.isNotEmpty()) {
                                                "${clickedFilter.date} - ${clickedFilterList[0].date}"
                                            } else {
                                                clickedFilter.date
                                            }
                                        } else {
                                            if (clickedFilterList.isNotEmpty()) {
                                                "${clickedFilterList[0].date} - ${clickedFilter.date}"
                                            } else {
                                                clickedFilter.date
                                            }
                                        }
                                }
                                // Same slot rule as the removal above, so the new entry replaces
                                // exactly what was just cleared.
                                val filterId =
                                    if (clickedFilter.date.isEmpty()) filter.key else if (clickedFilter.isStart) "startDate" else "endDate"
                                filtersViewModel.addFilter(
                                    filter.type,
                                    filterId,
                                    clickedFilter.value,
                                    clickedFilter.id,
                                    clickedFilter.value,
                                    clickedFilter.date,
                                    clickedFilter.isStart
                                )
                            }
                        }
                    },
                    TYPE_DATE == itemViewType,
                    day to days
                )
            }
            itemView.setOnClickListener {
                toggleChildList(this, it)
            }
        }
    }


    inner class BooleanViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Switch row for a single yes/no filter, where the filter's own isSelected flag gives the
         * initial state.
         */
        private val title : CustomTextView = itemView.findViewById(R.id.titleBoolean)
        private val switch : SwitchCompat = itemView.findViewById(R.id.switchBoolean)
        
        fun setDiscountLayout(filter: FiltersBean.Filters, filtersViewModel: FiltersViewModel) {
            title.text = filter.name
            // Detaching the listener before setting isChecked keeps a rebind of a recycled row
            // from firing onDiscountToggled and adding or removing a filter nobody touched.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = filter.isSelected
            switch.setOnCheckedChangeListener { buttonView, b ->
                onDiscountToggled(filter, filtersViewModel, buttonView, b)
            }
        }
    }
    /**
     * Range row: data[0] and data[1] hold the minimum and maximum, and the slider writes the
     * chosen span to the view model as one replaceable entry.
     */
    inner class RangeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val title : CustomTextView = itemView.findViewById(R.id.titleRange)
        private val rangeMin : CustomTextView = itemView.findViewById(R.id.MinRange)
        private val rangeMax : CustomTextView = itemView.findViewById(R.id.MaxRange)
        private val slider : RangeSlider = itemView.findViewById(R.id.priceSliderRange)
        /**
         * Unit suffix appended to labels and to the stored display text; it stays empty when the
         * filter has fewer than two data entries.
         */
        private var assignText = ""
        fun setRangeLayout(filter: FiltersBean.Filters, filtersViewModel: FiltersViewModel) {
            title.text = filter.name
            // Bounds are set only when both data entries exist; their values must be integer
            // strings, since toInt and toFloat parse them.
            if (filter.data.size > 1) {
                // Distance filters get the kilometre string resource and every other range filter
                // the SAR string resource.
                assignText = if (filter.key == Enums.RoadTripsFilterKeyType.DISTANCE.key) itemView.context.resources.getString(R.string.KILO_METER) else itemView.context.resources.getString(R.string.SAR)
                rangeMin.text = "${filter.data[0].value.toInt().decimalCase()} $assignText"
                rangeMax.text = "${filter.data[1].value.toInt().decimalCase()} $assignText"
                slider.valueFrom = filter.data[0].value.toFloat()
                slider.valueTo = filter.data[1].value.toFloat()
                // Puts both thumbs at the ends on every bind, so earlier slider positions are not
                // restored here.
                slider.setValues(slider.valueFrom,slider.valueTo)
                // The Material slider requires the span to be a multiple of stepSize, so 50 is
                // used only when it divides the span exactly: 0 to 1000 gets steps of 50, while 10
                // to 95 (span 85) gets stepSize 0, a continuous slider.
                if(slider.valueTo > 50 && (slider.valueTo - slider.valueFrom) % 50f == 0f){
                    slider.stepSize = 50f
                    slider.isTickVisible = false
                } else {
                    slider.stepSize = 0f
                }
            }
            // Removes the listener left by an earlier bind of this recycled holder so it cannot
            // write values for a different filter.
            slider.clearOnChangeListeners()
            slider.addOnChangeListener { rangeSlider, value, fromUser ->
                val sliderValue = slider.values
                // Labels follow every change, including programmatic ones, but only a change with
                // fromUser set replaces the stored range.
                if(sliderValue.size > 1){
                    rangeMin.text = "${sliderValue[0].toInt().decimalCase()} $assignText"
                    rangeMax.text = "${sliderValue[1].toInt().decimalCase()} $assignText"
                    if(fromUser){
                    // Removing the old entry first keeps one range entry per key; thumbs at 100
                    // and 500 store the display text "100 - 500" plus the unit, ids
                    // "data0id,data1id" joined by a comma, and the value "100,500".
                    filtersViewModel.removeAllRangeFilter(filter.type,filter.key)
                    filtersViewModel.addFilter(
                        filter.type,
                        filter.key,
                        "${sliderValue[0].toInt()} - ${sliderValue[1].toInt()} $assignText",
                        "${filter.data[0].id},${filter.data[1].id}",
                        "${sliderValue[0].toInt()},${sliderValue[1].toInt()}",
                        "",
                        true
                    )
                    }
                }
            }

        }

    }

    /**
     * Read and cleared only by CheckBoxViewHolder, making the first bound checkbox row the one
     * that starts expanded.
     */
    var isFirstTime = true

    companion object {
        /** Row tap of a checkbox row (ViewHolderClickListener, case 0): opens or closes its options. */
        @JvmStatic
        fun toggleChildList(holder: CheckBoxViewHolder, view: View) = toggleChildList(holder.childRV, holder.arrowImage)

        /** Row tap of a radio or date row (TargetClickListener, case 1): opens or closes its options. */
        @JvmStatic
        fun toggleChildList(holder: RadioButtonViewHolder, view: View) = toggleChildList(holder.childRV, holder.arrowImage)

        /**
         * Flips the option list between VISIBLE and GONE, then picks the arrow from the resulting
         * state: up when open, down when closed.
         */
        private fun toggleChildList(childRV: View, arrowImage: android.widget.ImageView) {
            childRV.visibility = if (childRV.visibility == View.VISIBLE){
                View.GONE
            }else{
                View.VISIBLE
            }
            val isVisible = childRV.visibility == View.VISIBLE
            arrowImage.setImageResource(if(isVisible) R.drawable.filter_arrow_up else R.drawable.filter_arrow_down)
        }

        /** Switch of a boolean row (FilterCheckChangeListener, case 0). */
        @JvmStatic
        fun onDiscountToggled(
            filter: FiltersBean.Filters,
            filtersViewModel: FiltersViewModel,
            buttonView: CompoundButton,
            b: Boolean
        ) {
            // A switch filter with null or empty data stands for itself, using its key as the id
            // and "true" as the value; otherwise the first data entry supplies the id and value.
            val isNotResortType = filter.data.isNullOrEmpty()
            if (b) {
                if (isNotResortType) {
                    filtersViewModel.addFilter(
                        filter.type,
                        filter.key,
                        filter.name,
                        filter.key,
                        "true"
                    )
                } else {
                    filtersViewModel.addFilter(
                        filter.type,
                        filter.key,
                        filter.name,
                        filter.data[0].id,
                        filter.data[0].value
                    )
                }
            } else {
                // Removal passes the same arguments the matching add used, so the entry built when
                // the switch was turned on is the one taken out.
                if (isNotResortType) {
                    filtersViewModel.removeSelectedFilter(
                        filter.type,
                        filter.key,
                        filter.name,
                        filter.key,
                        "true"
                    )
                } else {
                    filtersViewModel.removeSelectedFilter(
                        filter.type,
                        filter.key,
                        filter.name,
                        filter.data[0].id,
                        filter.data[0].value
                    )
                }
            }
        }
    }
}
