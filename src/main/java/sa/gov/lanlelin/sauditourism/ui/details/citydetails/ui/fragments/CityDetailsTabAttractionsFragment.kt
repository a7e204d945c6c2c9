/*
 * Shows one tab of a city details screen that lists attractions in a two-column grid, or a "no
 * items" layout when the caller marks the tab as empty. newInstance stores a URL and an empty flag
 * as fragment arguments, and onViewCreated calls init to read them. In the non-empty case, init
 * sets up the adapter, observes attractionsLiveData and then asks the view model to load from the
 * URL. The observer switches the screen between loading, list, empty and error states, and the
 * error card's retry repeats the same request. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.AttractionsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabAttractionsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel

/**
 * A simple [Fragment] subclass.
 * Use the [CityDetailsTabAttractionsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint(Fragment::class)
class CityDetailsTabAttractionsFragment : Hilt_CityDetailsTabAttractionsFragment() {

    /**
     * Scoped to this fragment by viewModels(), so each tab instance keeps its own attractions data
     * and request.
     */
    private val homeFragmentViewModel: HomeFragmentViewModel by viewModels()
    /**
     * Taken from the activity, so navigation requests reach the activity-level model rather than a
     * per-fragment copy; it is first read inside the attraction click callback.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        requireActivity().obtainViewModel(
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    /**
     * Assigned only when EMPTY is false and API_URL is present. It is read only inside the
     * observer, which is registered after the assignment.
     */
    private lateinit var attractionsAdapter: AttractionsAdapter

    private var _binding: FragmentCityDetailsTabAttractionsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Runs on every ERROR emission, so the retry listener is attached again each time. A tap puts
     * the card into its loading state and repeats getAttractions with the stored URL, and the
     * result arrives through the observer set up in init. If API_URL is missing, the card stays
     * loading.
     */
    private fun handleError() {
        binding.apply {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription
                .translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            errorCard.attachOnClickListener {
                errorCard.setLoading(true)
                requireArguments().getString("API_URL")?.let { apiURL ->
                    homeFragmentViewModel.getAttractions(apiURL)
                }
            }
        }
    }

    private fun handleLoading(loading: Boolean) {
        binding.progressComponent.setLoading(loading)
    }

    private fun init() {
        binding.apply {
            cityDetailsAttractionsRecyclerView.setHasFixedSize(true)

            // EMPTY takes precedence over API_URL; in this branch no observer is registered and no
            // request is made.
            if (requireArguments().getBoolean("EMPTY")) {
                noItemsLayout.visibility = View.VISIBLE
                cityDetailsAttractionsRecyclerView.visibility = View.GONE
                noItemsLayout.setEmptyDescription("")
                noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
                noItemsLayout.setEmptyImage(R.drawable.no_items_available)

            } else {
                // When EMPTY is false and API_URL is null, nothing below runs: no adapter is set
                // and no request is made.
                requireArguments().getString("API_URL")?.let { apiURL ->

                    cityDetailsAttractionsRecyclerView.grid2Span()

                    attractionsAdapter = AttractionsAdapter(
                        context = requireContext()
                    )
                    cityDetailsAttractionsRecyclerView.adapter = attractionsAdapter

                    // Bound to viewLifecycleOwner, so the observer stops when the view is
                    // destroyed; a recreated view registers a new observer and sends a new
                    // request.
                    homeFragmentViewModel.attractionsLiveData.observe(viewLifecycleOwner) {
                        when (it.status) {
                            ApiResult.Status.LOADING -> {
                                handleLoading(true)
                                errorCard.visibility = View.GONE
                                cityDetailsAttractionsRecyclerView.visibility = View.GONE
                            }
                            ApiResult.Status.SUCCESS -> {
                                handleLoading(false)
                                errorCard.visibility = View.GONE
                                // A SUCCESS with null data changes nothing here, so the recycler
                                // view stays hidden from the LOADING state.
                                it.data?.let { fetchedAttractions ->
                                    if (fetchedAttractions.isNotEmpty()) {
                                        binding.noItemsLayout.visibility = View.GONE
                                        binding.cityDetailsAttractionsRecyclerView.visibility = View.VISIBLE

                                        // Reassigned on each non-empty result. The attraction id
                                        // is sent as a string, so id 42 becomes "42" under
                                        // FRAGMENT_TITLE.
                                        attractionsAdapter.attractionClick = { attractionModel ->
                                            mainActivityViewModel.navigateTo(
                                                R.id.nav_attraction_details, hashMapOf(
                                                    "FRAGMENT_TITLE" to attractionModel.id.toString(),
                                                )
                                            )
                                        }
                                        attractionsAdapter.addData(fetchedAttractions)
                                    } else {
                                        // An empty list from the server shows the same layout as
                                        // the EMPTY argument path in init.
                                        binding.noItemsLayout.visibility = View.VISIBLE
                                        binding.cityDetailsAttractionsRecyclerView.visibility = View.GONE
                                        binding.noItemsLayout.setEmptyDescription("")
                                        binding.noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
                                        binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
                                    }
                                }
                            }
                            ApiResult.Status.ERROR -> {
                                // If the error or its message is null, calling toString on the
                                // nullable value stores the text "null".
                                App.instance.currentErrorMessage = it.error?.message.toString()
                                handleLoading(false)
                                errorCard.visibility = View.VISIBLE
                                cityDetailsAttractionsRecyclerView.visibility = View.GONE

                                handleError()
                            }
                            else -> {}

                        }
                    }

                    homeFragmentViewModel.getAttractions(apiURL)
                }
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCityDetailsTabAttractionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference because the views are discarded; after this, any use of binding
        // throws.
        _binding = null
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment CityDetailsTabAttractionsFragment.
         */
        @JvmStatic
        fun newInstance(apiURL: String? = null, empty: Boolean = false) = CityDetailsTabAttractionsFragment().apply {
            // The arguments Bundle is kept when the fragment is recreated, so init can read these
            // keys back with requireArguments.
            arguments = Bundle().apply {
                putString("API_URL", apiURL)
                putBoolean("EMPTY", empty)
            }
        }
    }

}
