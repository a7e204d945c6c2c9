/*
 * Shows a horizontally scrolling banner of essentials and sends taps on them to other screens. It
 * observes essentialsHeaderLiveData, orders the items by featured from highest to lowest and hands
 * them to an EssentialsBannerAdapter, adding snapping and a page indicator when there is more than
 * one item. A visa-regulations item opens VisaRegulationCountryActivity, and any other item asks
 * MainActivityViewModel to navigate to the learn-more destination with the item's page.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EssentialsBannerAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentEssentialsBannerBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationCountryActivity
import sa.gov.lanlelin.sauditourism.utils.Enums

@AndroidEntryPoint(Fragment::class)
class EssentialsBannerFragment : Hilt_EssentialsBannerFragment() {
    private var _binding: FragmentEssentialsBannerBinding? = null
    internal val binding get() = _binding!!

    /**
     * requireActivity throws before the fragment is attached, so lazy delays it until first use
     * inside init.
     */
    private val essentialsViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            EssentialsViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }


    /**
     * Like essentialsViewModel, it is built from requireActivity() on first use, which is a tap on
     * a banner item.
     */
    private val mainActivityViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEssentialsBannerBinding.inflate(inflater, container, false)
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
        // Stops this horizontal list from taking part in nested scrolling with its parent.
        binding.bannerRecyclerView.isNestedScrollingEnabled = false
        binding.bannerRecyclerView.horizontal()
        val adapter = EssentialsBannerAdapter()
        binding.bannerRecyclerView.adapter = adapter
        // The type's string form must equal the enum's type text exactly for the visa branch to be
        // taken.
        adapter.essentialClick = { essential ->
            if (essential.type.toString() == Enums.LinkType.VISA_REGULATIONS.type) {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(),
                        VisaRegulationCountryActivity::class.java
                    )
                )
            } else {
                // Uses the same ESSENTIAL_PAGE key that EssentialDetailsActivity passes on to
                // EssentialsLearnMoreFragment.
                mainActivityViewModel.navigateTo(R.id.nav_essential_learn_more, hashMapOf("ESSENTIAL_PAGE" to essential.page))
            }
        }
        // Observing with viewLifecycleOwner ends delivery at onDestroyView, so the callback never
        // reads binding after _binding is cleared.
        essentialsViewModel.essentialsHeaderLiveData.observe(viewLifecycleOwner) { essentials ->
            essentials?.data?.let { data ->
                val sortedData = data.sortedByDescending { it.featured }
                // The sort is stable, so items with equal featured values keep the order the
                // server sent.
                adapter.addData(sortedData)
                //handling banner list position
                if (data.size > 1 && binding.bannerRecyclerView.onFlingListener == null) {
                    val snapHelper = LinearSnapHelper()
                    snapHelper.attachToRecyclerView(binding.bannerRecyclerView)
                    binding.viewIndicator.visibility = View.VISIBLE
                    // The indicator gets the same snapHelper that drives the list's snapping.
                    binding.viewIndicator.attachToRecyclerView(binding.bannerRecyclerView, snapHelper)
                }
            }
        }
    }

}
