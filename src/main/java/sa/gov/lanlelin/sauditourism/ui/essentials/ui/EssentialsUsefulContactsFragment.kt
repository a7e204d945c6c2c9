/*
 * Shows the useful contacts screen: static translated labels, a vertical services list and a
 * horizontal list of telephone providers. It reads all of these once from the sections result
 * already held by the essentials view model and does not request it again. It also drives the
 * shared header in the main activity view model. init sets the inner state, and a scroll listener
 * switches between the inner and inner-with-title states as this page's own header leaves or
 * re-enters the screen. The binding lives from onCreateView to onDestroyView, and init runs from
 * onViewCreated.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.EssentialsTelephonesAdapter
import sa.gov.lanlelin.sauditourism.adapters.EssentialsUsefulContactsAdapter
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentEssentialsUsefulContactsBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Enums
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EssentialsUsefulContactsFragment : Hilt_EssentialsUsefulContactsFragment() {
    private var _binding: FragmentEssentialsUsefulContactsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private val essentialsViewModel by lazy {
        requireActivity().obtainViewModel(
            EssentialsViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    private val mainActivityViewModel by lazy {
        requireActivity().obtainViewModel(
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private fun init() {
        // postValue hands the update to the main thread, so header.value can still hold the
        // previous state right after this call; this one carries no title.
        mainActivityViewModel.header.postValue(
            HeaderStateModel(headerState = Enums.HeaderState.INNER)
        )
        binding.emergencyText.translate("EMERGENCY_NUMBERS")
        binding.telephoneText.translate("TELEPHONE_PROVIDERS_TITLE")
        binding.saudiArabiaCCText.translate("TELEPHONE_SAUDI_COUNTRY_CODE_LABEL")
        // A fixed literal set directly, not passed through translate like the labels around it.
        binding.countryCodeValueText.text = "+966"
        binding.countryCodeText.translate("COUNTRY_CODE")
        binding.usefulContactsText.translate("USEFUL_CONTACTS")
        val emergenciesAdapter = EssentialsUsefulContactsAdapter()
        binding.usefulContactsRecyclerView.vertical()
        binding.usefulContactsRecyclerView.adapter = emergenciesAdapter

        binding.telephoneRecyclerView.horizontal()
        val telephoneAdapter = EssentialsTelephonesAdapter()
        // The services list below comes from the LiveData's current value. If nothing has been
        // loaded yet, or data or services is null, the list stays empty and no error or progress
        // is shown.
        binding.telephoneRecyclerView.adapter = telephoneAdapter

        (essentialsViewModel.essentialsSectionsLiveData.value as ApiResult<EssentialsSectionsBean>?)?.data?.services?.let {
            ((essentialsViewModel.essentialsSectionsLiveData.value as ApiResult<EssentialsSectionsBean>?)?.data)?.services?.let { services -> emergenciesAdapter.addData(services) }
        }
        // Visibility depends only on the provider list being non-null, so an empty list still
        // shows the title and an empty horizontal row.
        if ((essentialsViewModel.essentialsSectionsLiveData.value as ApiResult<EssentialsSectionsBean>?)?.data?.telephone?.telephoneProvider != null) {
            binding.telephoneText.visibility = View.VISIBLE
            binding.telephoneRecyclerView.visibility = View.VISIBLE
            (essentialsViewModel.essentialsSectionsLiveData.value as ApiResult<EssentialsSectionsBean>?)?.data?.telephone?.telephoneProvider?.let { providers ->
                telephoneAdapter.addData(providers)
            }
        } else {
            binding.telephoneText.visibility = View.GONE
            binding.telephoneRecyclerView.visibility = View.GONE
        }

        // Runs on every scroll step. Each call checks whether the page header is on screen and
        // posts a new header state only when the stored state differs.
        binding.mainScroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val rect = Rect()
            v.getHitRect(rect)
            // getLocalVisibleRect overwrites rect and returns true while any part of the header is
            // visible.
            if (binding.header.getLocalVisibleRect(rect)) {
                binding.header.visibility = View.VISIBLE
                // The empty branch skips posting when the state is already INNER. The title is not
                // compared, so the untitled INNER state posted by init stays until the header
                // first scrolls away.
                if ((mainActivityViewModel.header.value as HeaderStateModel?)?.headerState == Enums.HeaderState.INNER)
                else {
                    mainActivityViewModel.header.postValue(
                        HeaderStateModel(
                            title = binding.usefulContactsText.text.toString(),
                            headerState = Enums.HeaderState.INNER
                        )
                    )
                }
            } else {
                // INVISIBLE rather than GONE keeps the header's space, so the content below it
                // does not shift.
                binding.header.visibility = View.INVISIBLE
                // For example, scrolling the header off screen from INNER posts INNER_TITLE with
                // the useful contacts text. Further scrolling posts nothing, and scrolling back
                // posts INNER with that same title.
                if ((mainActivityViewModel.header.value as HeaderStateModel?)?.headerState == Enums.HeaderState.INNER_TITLE)
                else {
                    mainActivityViewModel.header.postValue(
                        HeaderStateModel(
                            title = binding.usefulContactsText.text.toString(),
                            headerState = Enums.HeaderState.INNER_TITLE
                        )
                    )
                }
            }
        }

    }


    companion object {
        /**
         * Builds the fragment with an empty arguments bundle; nothing in this class reads
         * arguments.
         */
        @JvmStatic
        fun newInstance() =
            EssentialsUsefulContactsFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEssentialsUsefulContactsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not kept while the fragment instance remains, such as
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here because it needs the inflated binding and viewLifecycleOwner, which exist
        // only after onCreateView returns.
        init()
    }
}
