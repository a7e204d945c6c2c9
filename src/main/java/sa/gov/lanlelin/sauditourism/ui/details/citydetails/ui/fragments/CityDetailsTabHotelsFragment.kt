/*
 * Shows one city's hotels in a two-column grid inside a details tab, with a placeholder when the
 * tab is created as empty or the server returns no hotels. Arguments from newInstance decide the
 * path: the empty flag skips loading, otherwise the URL is requested through the view model and
 * each LiveData status toggles the progress indicator, error card, list and placeholder. A failed
 * load fills the error card, whose click runs retryHotelsLoad with the same URL, and the new
 * result comes back through the same observer.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TopHotelsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabHotelsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HotelsFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsTabHotelsFragment : Hilt_CityDetailsTabHotelsFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws NullPointerException if
     * it is used outside that window.
     */
    private var _binding: FragmentCityDetailsTabHotelsBinding?=null
    private val binding get() = _binding!!
    private lateinit var topHotelsAdapter: TopHotelsAdapter
    /**
     * Scoped to this fragment, so the LiveData and any request in flight outlive view recreation.
     */
    private val hotelsFragmentViewModel : HotelsFragmentViewModel by viewModels<HotelsFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCityDetailsTabHotelsBinding.inflate(inflater, container, false)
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

        binding.apply {
            // getBoolean gives false when the key is absent, so only an explicit true shows the
            // placeholder. requireArguments throws if the fragment has no arguments.
            val empty = requireArguments().getBoolean("EMPTY")

            // This branch returns before the adapter is created, so topHotelsAdapter stays
            // uninitialised and no request is made.
            if (empty) {
                noItemsLayout.visibility = View.VISIBLE
                cityDetailsHotelsRecyclerView.visibility = View.GONE
                noItemsLayout.setEmptyDescription("")
                // The title is set from a coroutine on the fragment's lifecycle scope, so it can
                // appear after the description and image.
                lifecycleScope.launch {
                    binding.noItemsLayout.setEmptyTitle(LanguageManager.getLanguageKey("NO_ITEMS_AVAILABLE") as String)
                }
                noItemsLayout.setEmptyImage(R.drawable.no_items_available)
                return
            }

            cityDetailsHotelsRecyclerView.setHasFixedSize(true)

            // A missing URL stops setup here, leaving an empty list with no adapter and no
            // request.
            val apiUrl = requireArguments().getString("API_URL") ?: return
            cityDetailsHotelsRecyclerView.grid2Span()
            topHotelsAdapter = TopHotelsAdapter(cardHeight = Constants.SMALL_ADAPTER_HEIGHT)
            cityDetailsHotelsRecyclerView.adapter = topHotelsAdapter

            // Observing with viewLifecycleOwner drops this observer when the view is destroyed, so
            // the binding is not touched after _binding is cleared.
            hotelsFragmentViewModel.getTopHotelLiveData().observe(viewLifecycleOwner) { result ->
                when(result.status) {
                    ApiResult.Status.LOADING -> {
                        handleLoading(true)
                        errorCard.visibility = View.GONE
                        cityDetailsHotelsRecyclerView.visibility = View.GONE
                    }

                    ApiResult.Status.ERROR -> {
                        // With a null error this stores the text "null", because toString is
                        // called on the nullable message.
                        App.getInstance().currentErrorMessage = result.error?.message.toString()
                        handleLoading(false)
                        errorCard.visibility = View.VISIBLE
                        cityDetailsHotelsRecyclerView.visibility = View.GONE
                        handleError()
                    }

                    ApiResult.Status.SUCCESS -> {
                        handleLoading(false)
                        errorCard.visibility = View.GONE
                        cityDetailsHotelsRecyclerView.visibility = View.VISIBLE
                        // A SUCCESS with null data leaves the list visible with no change to its
                        // contents.
                        result.data?.let { data ->
                            if (data.isEmpty()) {
                                binding.noItemsLayout.visibility = View.VISIBLE
                                binding.cityDetailsHotelsRecyclerView.visibility = View.GONE
                                binding.noItemsLayout.setEmptyDescription("")
                                lifecycleScope.launch {
                                    binding.noItemsLayout.setEmptyTitle(LanguageManager.getLanguageKey("NO_ITEMS_AVAILABLE") as String)
                                }
                                binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
                                // Leaves only this observer callback, not init.
                                return@observe
                            }
                            binding.noItemsLayout.visibility = View.GONE
                            binding.cityDetailsHotelsRecyclerView.visibility = View.VISIBLE
                            topHotelsAdapter.addData(data)
                        }
                    }
                    else -> Unit
                }
            }
            // The observer is registered before the request is made. The city's hotels are fetched
            // every time the view is created and are not stored over the cached top hotels.
            hotelsFragmentViewModel.getTopHotels(apiUrl, notSavedDB = true)
            // The clicked item goes to the offer dialog. The cast fails with ClassCastException if
            // the host activity is not an AppCompatActivity.
            topHotelsAdapter.onItemClick = {
                AlertManager.showOfferDialog(requireActivity() as AppCompatActivity, it)
            }

        }


    }

    /**
     * Runs on every ERROR status, so the retry listener is attached again each time a load fails.
     */
    private fun handleError() {
        with(binding) {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            errorCard.setLoading(false)
            errorCard.attachOnClickListener {
                retryHotelsLoad(this, this@CityDetailsTabHotelsFragment, it)
            }
        }
    }

    private fun handleLoading(show: Boolean) {
        binding.progressComponent.setLoading(show)
    }

    companion object {
        @JvmStatic
        fun newInstance(apiURL: String? = null, empty: Boolean = false): CityDetailsTabHotelsFragment {
            val fragment = CityDetailsTabHotelsFragment()
            val args = Bundle()
            args.putString("API_URL", apiURL)
            args.putBoolean("EMPTY", empty)
            fragment.arguments = args
            return fragment
        }

        /**
         * Shows loading on the error card and repeats the request with the stored URL. The LOADING
         * status that follows hides the error card through the observer.
         */
        private fun retryHotelsLoad(binding: FragmentCityDetailsTabHotelsBinding, hotelsTabFragment: CityDetailsTabHotelsFragment, view: View) {
            binding.apply {
                errorCard.setLoading(true)
                hotelsTabFragment.requireArguments().getString("API_URL")?.let { api ->
                    hotelsTabFragment.hotelsFragmentViewModel.getTopHotels(api, notSavedDB = true)
                }

            }
        }
    }
}
