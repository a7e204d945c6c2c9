/*
 * Shows a city's deals in a two-column grid fetched from a URL in the fragment arguments, or an
 * empty-state layout when the caller flags the tab as empty. newInstance stores the "API_URL" and
 * "EMPTY" arguments. onViewCreated calls init, which reads them, starts the view model request and
 * observes its live data. Each LOADING, ERROR or SUCCESS result switches which of the progress
 * component, error card, recycler view and empty layout are visible.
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
import sa.gov.lanlelin.sauditourism.adapters.DealsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabDealsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.DealsFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsTabDealsFragment : Hilt_CityDetailsTabDealsFragment() {

    private val dealsFragmentViewModel : DealsFragmentViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentCityDetailsTabDealsBinding? = null

    private val binding
        get() = _binding!!


    /**
     * Assigned only when EMPTY is false and a URL is present, which is also the only path that
     * registers the observer, so SUCCESS never reaches it uninitialised.
     */
    private lateinit var dealsAdapter: DealsAdapter

    companion object {

        @JvmStatic
        fun newInstance(apiURL: String? = null, empty: Boolean = false) =
            CityDetailsTabDealsFragment().apply {
                arguments = Bundle().apply {
                    putString("API_URL", apiURL)
                    putBoolean("EMPTY", empty)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCityDetailsTabDealsBinding.inflate(inflater, container, false)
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



    /**
     * Runs on every ERROR result, so the retry listener is attached again each time. A retry
     * re-reads the URL and repeats the request, and its result comes back through the observer set
     * up in init.
     */
    private fun handleError() {
        with(binding) {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            // Retry loading the deals when the error card is clicked
            errorCard.attachOnClickListener(View.OnClickListener {
                errorCard.setLoading(true)
                val apiURL = requireArguments().getString("API_URL")
                if (apiURL != null) {
                    dealsFragmentViewModel.getTopDeals(apiURL)
                }
            })
        }
    }

    private fun handleLoading(status: Boolean) {
        binding.progressComponent.setLoading(status)
    }


    private fun init() {
            binding.cityDetailsDealsRecyclerView.setHasFixedSize(true)


            // The EMPTY flag wins over any URL, so no request is made in that case.
            if (requireArguments().getBoolean("EMPTY")) {
                binding.noItemsLayout.visibility = View.VISIBLE
                binding.cityDetailsDealsRecyclerView.visibility = View.GONE
                binding.noItemsLayout.setEmptyDescription("")
                binding.noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
                binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
            } else {
                // A missing URL skips the grid setup, the request and the observer, so the layout
                // stays as inflated.
                requireArguments().getString("API_URL")?.let { apiURL ->
                    binding.cityDetailsDealsRecyclerView.grid2Span()
                    dealsFragmentViewModel.getTopDeals(apiURL)
                    // Dividing by 2.3 instead of 2 leaves room around two cards per row. For
                    // example, a 1080 px screen gives 469.56, which is truncated to 469.
                    dealsAdapter=
                        DealsAdapter(cardWidth = (GlobalFunctions.getScreenWidth(requireActivity())/2.3).toInt(), cardHeight = Constants.SMALL_ADAPTER_HEIGHT)
                    binding.cityDetailsDealsRecyclerView.adapter= dealsAdapter

                    // Tied to viewLifecycleOwner so updates stop when the view is destroyed,
                    // matching the binding's lifetime.
                    dealsFragmentViewModel.getTopDealsLiveData().observe(viewLifecycleOwner) {
                        when (it.status) {

                            ApiResult.Status.LOADING -> {
                                handleLoading(status = true)
                                binding.errorCard.visibility=View.GONE
                                binding.cityDetailsDealsRecyclerView.visibility=View.GONE
                            }

                            ApiResult.Status.ERROR -> {
                                // A null error or message is stored as the text "null", because
                                // toString is called on the nullable value.
                                App.instance.currentErrorMessage=it.error?.message.toString()

                                handleLoading(status = false)
                                binding.errorCard.visibility=View.VISIBLE
                                binding.cityDetailsDealsRecyclerView.visibility=View.GONE
                                handleError()
                            }

                            ApiResult.Status.SUCCESS -> {
                                handleLoading(status = false)
                                binding.errorCard.visibility=View.GONE
                                // Null data only hides the progress and error card, leaving the
                                // recycler view hidden from the earlier LOADING state.
                                it.data?.let { topDeals ->
                                    if(topDeals.isNotEmpty()){
                                        binding.noItemsLayout.visibility=View.GONE
                                        binding.cityDetailsDealsRecyclerView.visibility=View.VISIBLE
                                        dealsAdapter.addData(topDeals)

                                    }else{
                                        // An empty list shows the same empty state as the EMPTY
                                        // argument does.
                                        binding.noItemsLayout.visibility=View.VISIBLE
                                        binding.cityDetailsDealsRecyclerView.visibility=View.GONE
                                        binding.noItemsLayout.setEmptyDescription("")
                                        binding.noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
                                        binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
                                    }
                                }
                            }

                        }
                    }
                }
            }


    }


}
