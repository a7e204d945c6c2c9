/*
 * Builds the calendar screen by adding child fragments into a vertical container as calendar data
 * arrives. Each time the view is created, the added-section counter is reset and featured events
 * and calendar sections are requested. Each emission of the calendar data then adds the banner and
 * filters after a reset, followed only by the section fragments not yet added. A coroutine started
 * in onCreate keeps isFlat in step with the window layout, and that value is passed to each
 * section fragment when it is created.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderModel
import sa.gov.lanlelin.sauditourism.ui.calender.viewmodel.CalenderViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.PersistentViewFragment

@AndroidEntryPoint(PersistentViewFragment::class)
class CalenderFragment : Hilt_CalenderFragment()  {
    /**
     * Resolved through the hosting activity on first access, so the fragment must be attached by
     * then.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        requireActivity().obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    private val calenderViewModel: CalenderViewModel by lazy {
        requireActivity().obtainViewModel(CalenderViewModel::class.java, defaultViewModelProviderFactory)
    }
    private lateinit var calenderContainer: LinearLayout
    private lateinit var scrollMain: NestedScrollView
    /**
     * Read only when a section fragment is created, so sections created earlier keep the value
     * they were given.
     */
    var isFlat = false

    /**
     * Number of section fragments already added to the current container, or -1 before the banner
     * and the filters are added.
     */
    private var addedSectionsCount = -1

    override fun getLayoutId(): Int = R.layout.fragment_calender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.Main) {
            // Eager sharing with an initial layout that has no display features means a value is
            // collected before the first real layout arrives.
            WindowInfoTracker.getOrCreate(requireContext()).windowLayoutInfo(requireActivity())
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { newLayoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(newLayoutInfo)
                }
        }
    }

    /**
     * Example: a first call with 3 adds the banner at index 1, the filters at 2 and sections 0 to
     * 2 at 3 to 5. A later call with 5 adds only sections 3 and 4 at 6 and 7, and a call with 2
     * after that adds nothing.
     */
    private fun addFragments(sectionsCount: Int = 0) {
        val detailsWidget = mutableListOf<DetailsWidget>()
        val alreadyAdded = addedSectionsCount
        // Updated before the coroutine runs, so a second call made in between already sees the new
        // count.
        addedSectionsCount = maxOf(addedSectionsCount, sectionsCount)
        lifecycleScope.launch {
            if (alreadyAdded < 0) {
                detailsWidget.add(DetailsWidget(1, CalenderBannerFragment(), "CalenderBannerFragment"))
                detailsWidget.add(
                    DetailsWidget(
                        2, CalenderFiltersFragment(), "CalenderFiltersFragment"
                    )
                )
            }
            // Turns the initial -1 into 0, so the first call starts from section 0.
            for (i in maxOf(alreadyAdded, 0) until sectionsCount) {
                detailsWidget.add(
                    DetailsWidget(
                        i + 3, CalenderSectionsFragment.newInstance(i, isFlat), "CalenderSectionsFragment"
                    )
                )
            }
            populateDetailsWidgets(detailsWidget)
        }
    }

    /**
     * Adds the widgets in list order, with each index and tag, into calenderContainer, which must
     * already be set by viewCreated.
     */
    internal fun populateDetailsWidgets(detailsWidgetList: List<DetailsWidget>) {
        detailsWidgetList.forEach {
            GlobalFunctions.addFragment(
                requireActivity() as AppCompatActivity, it.index, it.fragment, it.fragmentId, calenderContainer
            )
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // postValue hands the header to the main thread later, not at once.
            mainActivityViewModel._header.postValue(
                HeaderStateModel(
                    LanguageManager.getLanguageKey("CALENDAR"), headerState = Enums.HeaderState.TAB
                )
            )
        }
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        scrollMain = view.findViewById(R.id.scrollMain)
        calenderContainer = view.findViewById(R.id.calenderContainer)
        // Reset so that the next data emission adds the banner, filters and all sections into this
        // view's container.
        addedSectionsCount = -1
        calenderViewModel.getFeaturedEvents()
        // Null data counts as zero sections, so no section fragments are added.
        calenderViewModel.calenderLiveData.observe(viewLifecycleOwner) { result: ApiResult<List<CalenderModel>?> ->
            addFragments(result.data?.size ?: 0)
        }
        calenderViewModel.getCalenderSections()
        mainActivityViewModel.scrollUp.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().runOnUiThread {
                    scrollMain.smoothScrollTo(0, 0)
                }
                // Clearing the flag stops the observer, which acts only on true, from scrolling
                // again when it re-observes.
                mainActivityViewModel._scrollUp.postValue(false)
            }
        }
    }
}
