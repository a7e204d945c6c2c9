/*
 * Shows a vertical list of packages fetched from a URL passed in the fragment arguments, or an
 * empty-state layout instead. newInstance stores the URL and an EMPTY flag in the arguments, and
 * onViewCreated runs init. init either shows the empty layout at once, or observes the view
 * model's packages LiveData and then requests the packages. Each LOADING, SUCCESS or ERROR status
 * toggles the progress component, error card, empty layout and list, and the error card retries
 * the same request. The binding exists only between onCreateView and onDestroyView.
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
import sa.gov.lanlelin.sauditourism.adapters.TopPackagesAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabExperienceBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.PackagesFragmentViewModel

@AndroidEntryPoint(Fragment::class)
class CityDetailsTabExperiencesFragment : Hilt_CityDetailsTabExperiencesFragment() {

    private var _binding: FragmentCityDetailsTabExperienceBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val packagesFragmentViewModel by viewModels<PackagesFragmentViewModel>()
    private lateinit var topPackagesAdapter: TopPackagesAdapter

    companion object {
        @JvmStatic
        fun newInstance(
            apiURl: String? = null, empty: Boolean = false
        ): CityDetailsTabExperiencesFragment {
            // Replaces every occurrence of "local" with "lang", so "a/local/b" becomes "a/lang/b".
            // A null URL stays null, and init then makes no request.
            val localizedApiURl = apiURl?.replace("local", "lang")
            val fragment = CityDetailsTabExperiencesFragment()
            val args = Bundle().apply {
                putString("API_URL", localizedApiURl)
                putBoolean("EMPTY", empty)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCityDetailsTabExperienceBinding.inflate(inflater, container, false)
        return binding.root
    }


    private fun init() {
        val binding = binding

        // When EMPTY is true, no adapter, observer or request is set up, and only the empty layout
        // is shown.
        if (requireArguments().getBoolean("EMPTY")){
            binding.noItemsLayout.visibility = View.VISIBLE
            binding.cityDetailsPackagesRecyclerView.visibility = View.GONE
            binding.noItemsLayout.setEmptyDescription("")
            binding.noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
            binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
        }else{
            binding.cityDetailsPackagesRecyclerView.vertical()
            // The adapter is built before the observer is registered so that SUCCESS can call
            // addData on it, but it is attached to the list only when API_URL is present.
            topPackagesAdapter = TopPackagesAdapter(null, requireContext())
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
            // binding accessor does not throw inside this callback.
            packagesFragmentViewModel.packagesLiveData.observe(viewLifecycleOwner){
                when (it.status) {
                    ApiResult.Status.LOADING -> {
                        handleLoading(true);
                        binding.errorCard.visibility = View.GONE
                        binding.cityDetailsPackagesRecyclerView.visibility = View.GONE
                    }
                    ApiResult.Status.SUCCESS -> {
                        handleLoading(false)
                        binding.errorCard.visibility = View.GONE
                        // A SUCCESS with null data only turns the loader off and hides the error
                        // card, leaving the list and empty layout as they were.
                        it.data?.let { data ->
                            if (data.isEmpty()){
                                binding.noItemsLayout.visibility = View.VISIBLE
                                binding.cityDetailsPackagesRecyclerView.visibility = View.GONE
                                binding.noItemsLayout.setEmptyDescription("")
                                binding.noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
                                binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
                            }else{
                                binding.noItemsLayout.visibility = View.GONE
                                binding.cityDetailsPackagesRecyclerView.visibility = View.VISIBLE
                                // Passes the adapter a new ArrayList copy of the emitted list.
                                topPackagesAdapter.addData(ArrayList(data))
                            }
                        }
                    }
                    ApiResult.Status.ERROR -> {
                        handleLoading(false);
                        binding.errorCard.visibility = View.VISIBLE
                        binding.cityDetailsPackagesRecyclerView.visibility = View.GONE
                        handleError()
                    }
                    else -> {}
                }
            }
            // Without API_URL nothing is requested and the adapter is never attached to the list.
            requireArguments().getString("API_URL")?.apply {
                binding.cityDetailsPackagesRecyclerView.adapter = topPackagesAdapter
                // The perPage value of 1000 asks for up to that many packages in a single request.
                packagesFragmentViewModel.getPackages(this, perPage = 1000)
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding, so any later use of binding throws until the view is created
        // again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Runs on every ERROR emission, setting the translated texts and the retry listener again each
     * time.
     */
    private fun handleError() = with(binding) {
        errorCard.errorTitle.translate("ERROR_MESSAGE")
        errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
        // Retry loading the packages when the error card is clicked
        errorCard.attachOnClickListener {
            // Shows loading on the card while the same URL is requested again, and the resulting
            // LOADING emission then hides the card.
            errorCard.setLoading(true)
            requireArguments().getString("API_URL")?.let { url ->
                packagesFragmentViewModel.getPackages(url, perPage = 1000)
            }
        }
    }

    private fun handleLoading(loading: Boolean) {
        binding.progressComponent.setLoading(loading)
    }
}
