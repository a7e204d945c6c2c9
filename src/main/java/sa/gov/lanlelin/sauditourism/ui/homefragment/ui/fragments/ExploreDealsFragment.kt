/*
 * Shows a horizontal list of top deals inside a host screen and switches between a loading/error
 * card and the list according to the view model's results. The view model is observed twice: its
 * isLoading flag hides or shows the section header and list, and its deals LiveData drives the
 * card and fills the adapter. updateUI registers the observers before it asks the view model for
 * deals. On failure, the card's retry click repeats the request, and an empty result removes the
 * fragment from its parent.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.DealsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentDealsBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.DealsViewAllActivity
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.DealsFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

/**
 * Hilt injects dependencies through the Hilt_ExploreDealsFragment base class, which is what makes
 * the viewModels() delegate resolve.
 */
@AndroidEntryPoint(Fragment::class)
class ExploreDealsFragment : Hilt_ExploreDealsFragment() {

    private var _binding: FragmentDealsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val dealsFragmentViewModel: DealsFragmentViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(isFlat: Boolean): ExploreDealsFragment {
            val fragment = ExploreDealsFragment()
            val args = Bundle().apply {
                putBoolean("IS_FLAT", isFlat)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDealsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * The retry click only starts a new request; the card is updated again by the deals observer
     * in updateUI.
     */
    fun handleError() = with(binding) {
        errorCard.errorTitle.translate("ERROR_MESSAGE")
        errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
        errorCard.attachOnClickListener {
            errorCard.setLoading(true)
            dealsFragmentViewModel.getTopDeals(Constants.dealsAPILink)
        }
    }

    private fun init() {
        updateUI()
        // While loading, both the header and the list are GONE; the view-all click listener is set
        // on each emission and opens the view-all screen from App.instance.activity.
        dealsFragmentViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            val visibility = if (isLoading) View.GONE else View.VISIBLE
            binding.headerLayout.root.visibility = visibility
            binding.topDealsRecyclerView.visibility = visibility
            binding.headerLayout.llViewAll.setOnClickListener {
                val intent = Intent(App.instance.activity, DealsViewAllActivity::class.java)
                App.instance.activity.startActivity(intent)
            }
        }

        // Logged once per view creation, after the observers are registered.
        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.DEALS_FOR_YOU,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.HomeFragment.value)
        )
    }

    private fun updateUI() = with(binding) {
        headerLayout.sectionTitleText.translate("TRADE_OFFERS_SECTION_TITLE")
        headerLayout.viewAllText.translate("VIEW_ALL")
        headerLayout.llViewAll.visibility = View.VISIBLE

        val isFlat = requireArguments().getBoolean("IS_FLAT", false)
        // For a screen 1080 px wide, a flat layout gives 1080 / 2.5 = 432 px cards and otherwise
        // 1080 / 1.5 = 720 px cards.
        val recyclerItemWidth = if (isFlat) {
            (GlobalFunctions.getScreenWidth(requireActivity()) / 2.5).toInt()
        } else {
            (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()
        }

        val adapter = DealsAdapter(
            cardWidth = recyclerItemWidth,
            isTop = true
        )
        topDealsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        topDealsRecyclerView.adapter = adapter

        dealsFragmentViewModel.getTopDealsLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    errorCard.setLoading(true)
                    errorCard.visibility = View.VISIBLE
                    topDealsRecyclerView.visibility = View.GONE
                }
                ApiResult.Status.SUCCESS -> {
                    // The card keeps its loading state here. It is swapped for the list only after
                    // the 1500 ms delay. If data is null, the card stays loading.
                    errorCard.setLoading(true)
                    errorCard.visibility = View.VISIBLE
                    topDealsRecyclerView.visibility = View.GONE
                    result.data?.let { deals ->
                        lifecycleScope.launch {
                            delay(1500)
                            errorCard.setLoading(false)
                            errorCard.visibility = View.GONE
                            topDealsRecyclerView.visibility = View.VISIBLE
                            if (!deals.isNullOrEmpty()) {
                                adapter.addData(ArrayList(deals))
                            } else {
                                // An empty or null list removes the whole section;
                                // commitAllowingStateLoss lets this run even after the host's
                                // state is saved.
                                parentFragmentManager.beginTransaction().remove(this@ExploreDealsFragment).commitAllowingStateLoss()
                            }
                        }
                    }
                }
                ApiResult.Status.ERROR -> {
                    // When the error or its message is null, toString stores the text "null".
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    errorCard.setLoading(false)
                    errorCard.visibility = View.VISIBLE
                    topDealsRecyclerView.visibility = View.GONE
                    handleError()
                }
            }
        }

        // The request starts only after both observers exist, so each status it posts reaches this
        // fragment.
        dealsFragmentViewModel.getTopDeals(Constants.dealsAPILink)
    }
}
