/*
 * Shows earning-partner filters as an expandable list, with one group per map key and one checkbox
 * row per filter. Tapping a row calls onFilterHotelClick. That method flips the filter's
 * isSelected flag and updates the city or category filter on the shared EarningPartnersViewModel
 * according to the filter's type, then refreshes the whole list. Each header then recounts the
 * selected filters across every group.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.FilterHotel
import sa.gov.lanlelin.sauditourism.ui.loyalty.viewmodel.EarningPartnersViewModel

/*
* This class is an adapter to show the earning partners filters grouped by title
* */
class PartnersFiltersExpandableAdapter(private var dataList: LinkedHashMap<String, List<FilterHotel>> = LinkedHashMap(),
                                       private var earningPartnersViewModel: EarningPartnersViewModel) : BaseExpandableListAdapter() {

    /**
     * Group order is copied once from the map's keys at construction. Because LinkedHashMap keeps
     * insertion order, group positions follow the order in which the entries were added.
     */
    val titleList: ArrayList<String> = ArrayList(dataList.keys)
    /**
     * Both counts are recomputed from scratch each time a header is bound, so they hold the result
     * of the latest header bind.
     */
    var cityCount = 0
    var categoriesCount = 0


    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // The child is found through the group's title. The non-null assertion relies on every
        // entry in titleList being a key of dataList.
        return this.dataList[this.titleList[listPosition]]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int,
                              isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        if (convertView == null) {
            val layoutInflater = App.getInstance().applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.item_checkbox_filter, null)
        }


        val filterName: TextView = convertView!!.findViewById<CustomTextView>(R.id.filterName)
        val filterCheckBox: CheckBox = convertView.findViewById(R.id.filterCheckBox)

        val filterHotel = getChild(listPosition, expandedListPosition) as FilterHotel

        filterName.text = filterHotel.title
        filterCheckBox.isChecked = filterHotel.isSelected

        // The listener is set again on every bind, so a recycled row toggles the filter it now
        // shows and not the one it was first built for.
        convertView.setOnClickListener {
            onFilterHotelClick(filterHotel, this, it)
        }


        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return this.dataList[this.titleList[listPosition]]?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        return this.titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return this.titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {
        val listTitle = getGroup(listPosition) as String
        var convertView = convertView
        if (convertView == null) {
            val layoutInflater =
                App.getInstance().applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.item_hotel_filter_header, null)
        }
        convertView!!.findViewById<CustomTextView>(R.id.headerText)
            .text = listTitle
        val filterCount = convertView.findViewById<CustomTextView>(R.id.filterCount)

        convertView.findViewById<ImageView>(R.id.arrowImage)
            .setImageResource(if (!isExpanded) R.drawable.filter_arrow_down else R.drawable.filter_arrow_up)

        // The counters are reset before the scan so that repeated header binds do not accumulate.
        // For example, with two selected "brandCity" filters and one selected filter of another
        // type anywhere in the map, the first header shows 2, each later header shows 1, and a
        // count of zero shows empty text.
        cityCount = 0
        categoriesCount = 0

        dataList.values.forEach { list ->
            list.forEach { filter ->
                if (filter.type == "brandCity") {
                    if (filter.isSelected)
                        cityCount++
                } else {
                    if (filter.isSelected)
                        categoriesCount++
                }
            }
        }

        // Position 0 always shows the city count, whatever its title, and every other position
        // shows the category count.
        if (listPosition == 0) {
            if (cityCount > 0) {
                filterCount.text = cityCount.toString()
            } else {
                filterCount.text = ""
            }
        } else {
            if (categoriesCount > 0) {
                filterCount.text = categoriesCount.toString()
            } else {
                filterCount.text = ""
            }
        }

        return convertView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        super.registerDataSetObserver(observer)
    }

    companion object {
        /** Filter row tap (MultiTargetClickListener, case 5). */
        @JvmStatic
        fun onFilterHotelClick(
            filterHotel: FilterHotel,
            adapter: PartnersFiltersExpandableAdapter,
            view: View
        ) {
            // The flag is flipped on the FilterHotel object itself before the view model is
            // updated. The next bind reads the checkbox state from this object.
            filterHotel.isSelected = !filterHotel.isSelected

            if (filterHotel.isSelected) {
                // Only the type "brandCity" goes to the city filter. Any other type is handled as
                // a category.
                if (filterHotel.type == "brandCity") {
                    adapter.earningPartnersViewModel.addToCityFilter(filterHotel)
                } else {
                    adapter.earningPartnersViewModel.addToCategoryFilter(filterHotel)
                }
            } else {
                if (filterHotel.type == "brandCity") {
                    adapter.earningPartnersViewModel.removeFromCityFilter(filterHotel)
                } else {
                    adapter.earningPartnersViewModel.removeFromCategoryFilter(filterHotel)
                }
            }

            // A full refresh rebinds rows and headers alike, so one tap updates both the checkbox
            // and the header counts.
            adapter.notifyDataSetChanged()
        }
    }
}
