/*
 * Drives the map screen's category filtering for a MapsFragment held through a weak reference, so
 * each method does nothing once that fragment has been collected. setCategories fills the
 * horizontal category strip and routes taps to onCategorySelectListener, which logs analytics,
 * updates the fragment's selected category and current type, and then opens the events filter
 * sheet or highlights packages or POIs. setCategoryAsSearch shows the chosen category in the
 * search field and hides the strip; its listeners undo this through clearSearchAsCategory, and a
 * touch on the field switches it to writableState for typing. Selection state lives on the
 * fragment, not here.
 */
package sa.gov.lanlelin.sauditourism.maps.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.lang.ref.WeakReference
import java.util.Locale

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.maps.adapters.CategoriesAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.EventsCategoriesAdapter
import sa.gov.lanlelin.sauditourism.maps.adapters.OnEventCategoryItemClickListener
import sa.gov.lanlelin.sauditourism.maps.models.Category
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment
import sa.gov.lanlelin.sauditourism.maps.ui.fragments.MapsFragment.Type
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * The constructor is private, so instances are created only through from().
 */
class CategoriesManager private constructor(private val fragment: WeakReference<MapsFragment>) {

    private var categoriesList: List<Category>? = null

    private lateinit var categoriesAdapter: CategoriesAdapter

    /**
     * Builds a bottom sheet over the fragment's event categories with select-all, clear-all and
     * apply actions.
     */
    @SuppressLint("InflateParams")
    fun openMoreCategories() {
        fragment.get()?.run {
            val bsd =
                BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
            val bottomSheetDialogView = layoutInflater.inflate(
            R.layout.categories_bottom_sheet_dialog_layout, null
            )
            // Set by any toggle, select-all, clear-all or apply; if the sheet is dismissed while
            // it is still false, clearSearch runs, so opening and closing the sheet without
            // touching it resets the search.
            var isClicked = false

            bsd.setCancelable(true)
            bsd.setContentView(bottomSheetDialogView)

            bsd.setOnDismissListener {
                if (!isClicked) clearSearch()
            }

            val tvCategory = bsd.findViewById<TextView>(R.id.tv_category)
            val selectAll = bsd.findViewById<TextView>(R.id.tv_select_all)
            val btnClearAll = bsd.findViewById<Button>(R.id.clearAllButton)
            val btnApply = bsd.findViewById<Button>(R.id.applyButton)

            val recyclerView = bsd.findViewById<RecyclerView>(R.id.ivRecycleView)

            tvCategory?.translate("FILTERS")

            recyclerView?.vertical()
            val adapter = EventsCategoriesAdapter(object : OnEventCategoryItemClickListener {
                override fun onClick(position: Int) {
                    isClicked = true
                    // Flips the flag on the fragment's own list, so the choice persists after the
                    // sheet closes and is what apply filters on.
                    categoriesEventsList[position].isSelected =
                        !categoriesEventsList[position].isSelected
                }
            })
            recyclerView?.adapter = adapter
            adapter.addData(categoriesEventsList)
            selectAll?.setOnClickListener {
                isClicked = true
                // Every row changes, so the whole adapter is refreshed.
                for (i in categoriesEventsList) i.isSelected = true
                adapter.notifyDataSetChanged()
            }

            btnClearAll?.setOnClickListener {
                isClicked = true
                for (i in categoriesEventsList) i.isSelected = false
                adapter.notifyDataSetChanged()
            }
            btnApply?.setOnClickListener {
                isClicked = true
                // Only flagged items are kept: five categories with two toggled on yield a
                // two-element list. isClicked is already true here, so the dismiss below does not
                // clear the search.
                selectedEventCategories = categoriesEventsList.filter { it.isSelected }

                currentType.postValue(Type.CATEGORIES_EVENTS)
                MapsUtils.from(this).highlightEventsByFilters()
                bsd.dismiss()
            }

            setPeekHeight(bsd)

            bsd.show()
        }
    }

    /**
     * Starts the sheet collapsed with fit-to-contents enabled.
     */
    private fun setPeekHeight(bsd: BottomSheetDialog) {
        val sheetBehavior = bsd.behavior
        sheetBehavior?.isFitToContents = true
        sheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    /**
     * The list is stored before the isAdded check, so it is kept even when the fragment is
     * detached and the strip is not built.
     */
    fun setCategories(categoriesList: List<Category>) {
        this.categoriesList = categoriesList

        fragment.get()?.run {
            if (!isAdded) return
            binding.rvCategories.visibility = View.VISIBLE
            binding.rvCategories.setHasFixedSize(true)

            val linearLayoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            binding.rvCategories.layoutManager = linearLayoutManager
            categoriesAdapter = CategoriesAdapter(categoriesList)
            // A null uid is the back entry and resets the selection; a non-null uid is looked up
            // in the list and the first match is used. A null position makes either branch do
            // nothing.
            categoriesAdapter.categoryClick = { uid, position ->
                if (uid == null) {
                    if (position != null)
                        onCategorySelectListener(Category(), position, true)
                } else {
                    position?.let {
                        val category = categoriesList.filter { it.id == uid }
                        onCategorySelectListener(category[0], it, false)
                    }

                }
            }
            binding.rvCategories.adapter = categoriesAdapter
        }
    }

    private fun onCategorySelectListener(category: Category, position: Int,
                                         isBack: Boolean) {
        // If the fragment is gone, null == false is false, so analytics below still fire but the
        // run block is skipped.
        if (fragment.get()?.hasVisibleMarkers == false) return
        // Matching lowercases with Locale.ROOT, so "Shopping" and "SHOPPING" both log the shopping
        // event; other names log nothing.
        when (category.name?.lowercase(Locale.ROOT)) {
            "food and beverages" -> AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapFoodandbeverages)
            "accommodations" -> AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapAccomodations)
            "shopping" -> AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapShopping)
            "attractions" -> AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapAttractions)
            else -> {}

        }
        fragment.get()?.run {
            // Leaving an events category (poiType 1) restores every event flag to selected and
            // empties the applied event filter before the selection is reset.
            if (isBack) {
                if (selectedCategory.poiType != null) {
                    if (selectedCategory.poiType == 1) {
                        categoriesEventsList.forEach {
                            it.isSelected = true
                        }
                        selectedEventCategories = arrayListOf()
                    }
                }
                selectedCategory = Category()

                currentType.postValue(if (isSeasonsEnabled) Type.SEASONS else Type.DESTINATIONS)
            } else {

                selectedCategory = category
                // For poiType 1, the events sheet opens and the name goes into the search field;
                // the return skips the highlighting below. setCategoryAsSearch posts CATEGORIES
                // now, and apply in the sheet later posts CATEGORIES_EVENTS.
                when (category.poiType) {
                    1 -> {
                        openMoreCategories()
                        return setCategoryAsSearch(category.name ?: "")
                    }
                }

                val name = category.name
                // Strip position 2 highlights packages; any other position highlights POI clusters
                // for the selected category's id, e.g. position 0 with id "x" highlights clusters
                // for "x".
                if (position == 2) {
                    setCategoryAsSearch(name ?: "")
                    MapsUtils.from(this).highlightPackages()
                } else {
                    setCategoryAsSearch(name ?: "")
                    MapsUtils.from(this).highlightPOIsClusterByCategory(
                        selectedCategory.id!!)
                }
            }
        }
    }

    /**
     * Show category selected
     */
    private fun setCategoryAsSearch(categoryName: String) {
        // Puts the category name in the search field, marks it with the plain background and close
        // icon, hides the strip and posts CATEGORIES.
        fragment.get()?.run {
            searchText.setText(categoryName)
            searchComponent.background = requireActivity().resources.getDrawable(
            R.drawable.search_background, null)

            closeIcon.visibility = View.VISIBLE

            ImageViewCompat.setImageTintList(
            searchIcon,
            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.solid_grey1)))

            GlobalFunctions.closeSoftKeyboard(searchText)
            binding.rvCategories.visibility = View.GONE
            searchText.setOnClickListener {
                clearSearch()
                clearSearchAsCategory()
            }

            // Unlike a tap on the text, the close button also calls resetMap before restoring the
            // strip.
            closeLayout.setOnClickListener {
                clearSearch()
                resetMap()
                clearSearchAsCategory()
            }

            // Returning true consumes the touch; writableState then replaces this listener, so the
            // first touch leaves category mode and later touches go to typing.
            searchText.setOnTouchListener { p0, p1 ->
                clearSearch()
                clearSearchAsCategory()
                writableState()
                return@setOnTouchListener true
            }
            currentType.postValue(Type.CATEGORIES)
        }

    }

    /**
     * Clear category selected from the search
     */
    private fun clearSearchAsCategory() {
        // Restores the unfiltered view: strip visible, empty text, reset map, grey6 icon tint and
        // all clusters highlighted.
        fragment.get()?.run {

            binding.rvCategories.visibility = View.VISIBLE
            searchText.text.clear()
            resetMap()
            closeIcon.visibility = View.GONE

            ImageViewCompat.setImageTintList(
                searchIcon,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                                                              R.color.solid_grey6)))
            MapsUtils.from(this).highlightClusters()
        }
    }

    private fun writableState() {
        fragment.get()?.run {
            closeIcon.visibility = View.VISIBLE
            searchComponent.background = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.search_background_focused, null)
            ImageViewCompat.setImageTintList(
                searchIcon,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                                                              R.color.solid_grey1)))

            // Each touch posts true to eventPopulated, focuses the field, opens the keyboard and
            // moves the cursor to the end of the text; returning true consumes the touch.
            searchText.setOnTouchListener { v, event ->
                eventPopulated.postValue(true)
                searchText.requestFocus()
                GlobalFunctions.openSoftKeyboard(searchText)
                searchText.setSelection(searchText.text.length)
                true
            }
        }
    }

    companion object {
        /**
         * Each call creates a new manager, so categoriesAdapter exists only on the instance on
         * which setCategories ran.
         */
        fun from(fragment: MapsFragment) = CategoriesManager(WeakReference(fragment))
    }
}
