/*
 * Backs an expandable filter list whose groups are the keys of a LinkedHashMap and whose children
 * are the FilterHotel entries under each key. Tapping a child flips its isSelected flag. It then
 * adds or removes the entry through the view model's area or hotel-chain filter, chosen by whether
 * its type is "area", and calls notifyDataSetChanged so the headers redraw. Each header recounts
 * the selected entries across all groups and shows the area total on group 0 and the chain total
 * on every other group.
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
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.FilterHotel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HotelsFragmentViewModel

class HotelFiltersExpandableAdapter(
    private var dataList: LinkedHashMap<String, List<FilterHotel>> = LinkedHashMap(),
    private var hotelsFragmentViewModel: HotelsFragmentViewModel
) : BaseExpandableListAdapter() {

    /**
     * Built once at construction from the map's keys in insertion order; group positions index
     * into this list, which then keys the map.
     */
    val titleList: ArrayList<String> = ArrayList(dataList.keys)
    /**
     * Both counts are reset and recomputed on every getGroupView call, so they hold the totals
     * from the latest header drawn.
     */
    var areaCount: Int = 0
    var chainCount: Int = 0

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // The title at this position must be a key of the map, since the non-null assertion throws
        // otherwise.
        return dataList[titleList[listPosition]]!![expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getChildView(
        listPosition: Int, expandedListPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        // Reuses the recycled row when one is given; otherwise it inflates with no parent through
        // the application context's inflater.
        val currentConvertView = convertView
            ?: (App.instance.applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_checkbox_filter, null)

        val filterName: CustomTextView = currentConvertView.findViewById(R.id.filterName)
        val checkBox: CheckBox = currentConvertView.findViewById(R.id.filterCheckBox)
        val hotel = getChild(listPosition, expandedListPosition) as FilterHotel

        filterName.text = hotel.title
        checkBox.isChecked = hotel.isSelected
        // The listener is replaced on each bind and captures this row's hotel, so a recycled view
        // toggles the entry it currently shows.
        currentConvertView.setOnClickListener {

            hotel.isSelected = !hotel.isSelected
            if (hotel.isSelected)
                // Any type other than "area" is treated as a hotel chain.
                if (hotel.type == "area")
                    hotelsFragmentViewModel.addToAreaFilter(hotel)
                else
                    hotelsFragmentViewModel.addToHotelChainFilter(hotel)
            else {
                if (hotel.type == "area")
                    hotelsFragmentViewModel.removeFromAreaFilter(hotel)
                else
                    hotelsFragmentViewModel.removeFromHotelChainFilter(hotel)
            }

            // Redraws the rows so the header counts and this row's checkbox reflect the new flag.
            notifyDataSetChanged()
        }
        return currentConvertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return dataList[titleList[listPosition]]?.size ?: 0
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(
        listPosition: Int, isExpanded: Boolean,
        convertView: View?, parent: ViewGroup
    ): View {
        val listTitle = getGroup(listPosition) as String
        val currentConvertView: View = convertView
            ?: (App.instance.applicationContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_hotel_filter_header, null)

        val headerText: CustomTextView = currentConvertView.findViewById(R.id.headerText)
        val filterCount: CustomTextView = currentConvertView.findViewById(R.id.filterCount)
        val headerArrow: ImageView = currentConvertView.findViewById(R.id.arrowImage)
        headerText.text = listTitle
        headerArrow.setImageResource(if (!isExpanded) R.drawable.filter_arrow_down else R.drawable.filter_arrow_up)

        areaCount = 0
        chainCount = 0

        // Counts across every group, not just this one. For example, two selected area entries and
        // one selected chain entry give areaCount 2 and chainCount 1, whichever group is drawn.
        dataList.values.forEach {
            it.forEach {
                if (it.type == "area") {
                    if (it.isSelected) areaCount++
                } else {
                    if (it.isSelected) chainCount++
                }
            }
        }

        // An empty string rather than "0" leaves the badge blank when nothing in that category is
        // selected.
        if (listPosition == 0) {
            if (areaCount > 0) {
                filterCount.text = "${areaCount}"
            } else {
                filterCount.text = ""
            }
        } else {
            if (chainCount > 0) {
                filterCount.text = "${chainCount}"
            } else {
                filterCount.text = ""
            }
        }

        return currentConvertView
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer)
    }
}
