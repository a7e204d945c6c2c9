/*
 * Shows a package's itinerary as a vertical list grouped by day. newInstance stores the package's
 * itinerary string in the arguments, and onViewCreated calls init. init parses that string with
 * Converters.getItineraryFromJson, groups the entries by day and passes one ItineraryModel per day
 * to PackageItineraryAdapter. When the itinerary string is null or empty, the fragment removes
 * itself instead of showing an empty list.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.PackageItineraryAdapter
import sa.gov.lanlelin.sauditourism.beans.ItineraryModel
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPackageDetailsItineraryBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.utils.Converters
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PackageItineraryFragment : Hilt_PackageItineraryFragment() {

    /**
     * Non-null access to _binding, valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentPackageDetailsItineraryBinding? = null

    private fun init() {
        binding.title.translate("ITINERARY_DETAILS")
        val packageItineraryList = requireArguments().getString(PACKAGE_ITINERARY_LIST)
        // An empty string is treated like a missing one, so the parser is never called with no
        // input.
        if (!packageItineraryList.isNullOrEmpty()) {
            val itineraryBeanList = Converters.getItineraryFromJson(packageItineraryList)
            binding.itineraryRecyclerView.apply {
                isNestedScrollingEnabled = false
                vertical()
            }
            // groupBy keeps days in first-seen order and entries in their original order within
            // each day, e.g. (day 1, 9:00), (day 2, 8:00), (day 1, 14:00) gives day 1 -> [9:00,
            // 14:00], day 2 -> [8:00]; null entries or null days share one null-keyed group.
            val groupedItineraryList = itineraryBeanList.groupBy {
                itineraryBean ->
                itineraryBean?.day
            }
            // The first map only turns each group into a pair; the second builds a day model
            // holding that day's time and description pairs.
            val itineraryModelList = groupedItineraryList.map {
                it.key to it.value
            }.map {
                ItineraryModel(it.first, ArrayList(it.second.map {
                        itineraryBean ->
                    ItineraryModel.Time(itineraryBean?.time, itineraryBean?.description)
                }))
            }
            binding.itineraryRecyclerView.adapter =
                PackageItineraryAdapter(ArrayList(itineraryModelList),App.preferenceManager.language)
        } else {
            // commitAllowingStateLoss lets the removal go through even after state is saved, at
            // the risk of the removal not being kept on restore.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPackageDetailsItineraryBinding.inflate(inflater, container, false)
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

    companion object {

        const val PACKAGE_ITINERARY_LIST = "PACKAGE_ITINERARY_LIST"

        @JvmStatic
        fun newInstance(packageDetails: PackageDetailsBean.Data): PackageItineraryFragment {
            return PackageItineraryFragment().apply {
                arguments = bundleOf(
                    PACKAGE_ITINERARY_LIST to packageDetails.itinerary
                )
            }
        }
    }
}
