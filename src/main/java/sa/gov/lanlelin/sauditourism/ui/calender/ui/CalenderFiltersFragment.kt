/*
 * Shows a horizontal row of calendar quick filters and opens the full calendar list when one is
 * tapped. Both view models are obtained through the host activity rather than the fragment. From
 * onViewCreated, init attaches an observer to the quick filters LiveData and then asks the
 * calendar view model to load the filters, so the response reaches an observer tied to the view
 * lifecycle. The binding is valid only between onCreateView and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.CalenderFilterAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentCalenderFiltersBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter
import sa.gov.lanlelin.sauditourism.ui.calender.viewmodel.CalenderViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CalenderFiltersFragment : Hilt_CalenderFiltersFragment() {

    internal val mainActivityViewModel: MainActivityViewModel by lazy {
        requireActivity().obtainViewModel(MainActivityViewModel::class.java,defaultViewModelProviderFactory)
    }

    private val calenderViewModel: CalenderViewModel by lazy {
        requireActivity().obtainViewModel(CalenderViewModel::class.java,defaultViewModelProviderFactory)
    }

    private var _binding: FragmentCalenderFiltersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    private fun init() {
        binding.filtersRecyclerView.run {
            setNestedScrollingEnabled(false);
            horizontal()
        }
        calenderViewModel.calenderQuickFiltersLiveData.observe(viewLifecycleOwner) { response ->
            response.data?.let {
                // A null or empty list leaves the previous adapter in place, so no All Events
                // entry is added.
                if (it.isNotEmpty()) {
                    // Copies the data so that reversing and inserting leave the list in the
                    // response untouched.
                    val list = ArrayList(it)
                    // The filters show in reverse order, after the All Events entry at the front,
                    // which the click below finds at position 0.
                    list.reverse()
                    // For server filters [A, B, C], the list becomes [All Events, C, B, A].
                    list.add(
                        0, CalenderQuickFilter(
                            requireContext().getString(R.string.ALL_EVENTS),
                            requireContext().getString(R.string.ALL_EVENTS)
                        )
                    )
                    // Each emission builds a new adapter and a new click handler.
                    val adapter = CalenderFilterAdapter(list)
                    binding.filtersRecyclerView.adapter = adapter
                    // Position 0 opens the list with only the locale-scoped events URL. Any other
                    // position also passes the tapped filter's id as CALENDER_FILTER.
                    adapter.filterClick = { calenderQuickFilter, position ->
                        if(position == 0)
                            mainActivityViewModel.navigateTo(
                                R.id.nav_view_all_calender, mapOf(
                                    "API_URL" to "/events?locale=${App.preferenceManager.language}"

                                )
                            )
                        else
                            mainActivityViewModel.navigateTo(
                                R.id.nav_view_all_calender, mapOf(
                                    "API_URL" to "/events?locale=${App.preferenceManager.language}",
                                    "CALENDER_FILTER" to calenderQuickFilter.id,
                                )
                            )
                    }
                }
            }

        }
        // Runs after the observer is attached, so the loaded filters go to that observer.
        calenderViewModel.getQuickFilters()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCalenderFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
