/*
 * Shows a city's events in a two-column grid, loaded from a URL passed in the fragment's
 * arguments. newInstance stores the URL and an "EMPTY" flag. After the view is created, init reads
 * them and either shows the no-items layout at once or asks the view model for up to 1000 events
 * and observes its LiveData. Each result status switches the visibility of the progress component,
 * error card, no-items layout and list. A failed load shows an error card whose click repeats the
 * request through the same view model.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TopCalenderAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabEventsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.TopCalendarFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsTabEventsFragment : Hilt_CityDetailsTabEventsFragment() {

    /**
     * Created by viewModels(), so it is scoped to this fragment and outlives view recreation.
     */
    private val topCalendarFragmentViewModel: TopCalendarFragmentViewModel by viewModels()
    private var _binding: FragmentCityDetailsTabEventsBinding? = null
    private lateinit var topCalenderAdapter: TopCalenderAdapter
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!


    companion object {
        /** The error card's retry (also MultiTargetClickListener, id 17). */
        @JvmStatic
        fun onErrorRetryClick(binding: FragmentCityDetailsTabEventsBinding, fragment: CityDetailsTabEventsFragment, view: View?) {
            // Nothing is requested when the arguments hold no URL. No new observer is added, so
            // any response reaches the screen only through the one registered in init.
            binding.errorCard.setLoading(true)
            val url = fragment.requireArguments().getString("API_URL")
            if (url != null) {
                fragment.topCalendarFragmentViewModel.getEvents(url, limit = 1000)
            }
        }

        @JvmStatic
        fun newInstance(apiURL:String? = null, empty:Boolean = false) =
            CityDetailsTabEventsFragment().apply {
                // Both values go into the arguments bundle, which Android keeps when the fragment
                // is recreated, so init can read them again.
                arguments = Bundle().apply {
                    putString("API_URL", apiURL)
                    putBoolean("EMPTY", empty)
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentCityDetailsTabEventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.cityDetailsEventsRecyclerView.setHasFixedSize(true)
        // With EMPTY set, no request is made and no observer or adapter is set up; only the empty
        // layout is shown.
        if (requireArguments().getBoolean("EMPTY") == true){
            binding.noItemsLayout.visibility = View.VISIBLE
            binding.cityDetailsEventsRecyclerView.visibility = View.GONE
            binding.noItemsLayout.setEmptyDescription("")
            binding.noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
            binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
        }else {
            // If the URL is missing and EMPTY is false, nothing is loaded and every view keeps its
            // layout default.
            val url = requireArguments().getString("API_URL")
            if (url != null) {
                binding.cityDetailsEventsRecyclerView.grid2Span()
                topCalendarFragmentViewModel.getEvents(url, limit = 1000)
                // Item width is the screen width divided by 2.3, truncated. For example, a 1080 px
                // screen gives 1080 / 2.3 ≈ 469.6, so the width is 469.
                topCalenderAdapter = TopCalenderAdapter(
                    (GlobalFunctions.getScreenWidth(
                        requireActivity()
                    ) / 2.3).toInt()
                )
                binding.cityDetailsEventsRecyclerView.adapter = topCalenderAdapter
                // Observing with viewLifecycleOwner stops updates when the view is destroyed,
                // matching the point where _binding is cleared.
                topCalendarFragmentViewModel.getEventsLiveData().observe(viewLifecycleOwner) {
                    when (it.status) {
                        ApiResult.Status.LOADING -> {
                            handleLoading(true)
                            binding.errorCard.visibility = View.GONE
                            binding.cityDetailsEventsRecyclerView.visibility = View.GONE
                        }

                        ApiResult.Status.ERROR -> {
                            // A null error or message is stored as the text "null", because
                            // toString is called on the nullable value.
                            App.instance.currentErrorMessage = it.error?.message.toString()
                            handleLoading(false)
                            binding.errorCard.visibility = View.VISIBLE
                            binding.cityDetailsEventsRecyclerView.visibility = View.GONE
                            handleError()
                        }

                        ApiResult.Status.SUCCESS -> {
                            handleLoading(false)
                            binding.errorCard.visibility = View.GONE
                            // On a success with null data, only the spinner and error card are
                            // hidden; the list keeps whatever visibility the previous status left,
                            // which is GONE after LOADING.
                            if (it.data != null) {
                                if (it.data.isEmpty()) {
                                    binding.noItemsLayout.visibility = View.VISIBLE
                                    binding.cityDetailsEventsRecyclerView.visibility = View.GONE
                                    binding.noItemsLayout.setEmptyDescription("")
                                    binding.noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
                                    binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
                                } else {
                                    binding.noItemsLayout.visibility = View.GONE
                                    binding.cityDetailsEventsRecyclerView.visibility = View.VISIBLE
                                    topCalenderAdapter.addData(it.data)
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun handleError() {
        // The click handler is attached again on every error. It reads binding at click time, so
        // it uses the current view.
        binding.errorCard.errorTitle.translate("ERROR_MESSAGE")
        binding.errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
        // Retry loading the events when the error card is clicked
        binding.errorCard.attachOnClickListener { onErrorRetryClick(binding, this, it) }
    }

    private fun handleLoading(show: Boolean) {
        binding.progressComponent.setLoading(show)
    }
}
