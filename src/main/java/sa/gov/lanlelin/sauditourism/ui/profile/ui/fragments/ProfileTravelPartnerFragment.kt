/*
 * Shows the profile's travel-partner options as a single-select list backed by the activity-scoped
 * profile view model. On each successful profile result it marks options whose id is already
 * stored in the profile, binds them to a vertical recycler, and on a tap moves the selection,
 * writes the chosen id into the view model's request body and raises the updated flag. Other
 * screens sharing the activity see the same body and flag.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.ProfileTravelPartnerAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentProfileTravelPartnerBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ProfileTravelPartnerFragment : Hilt_ProfileTravelPartnerFragment() {

    private lateinit var binding: FragmentProfileTravelPartnerBinding
    /**
     * Resolved from requireActivity(), so it must first be read after attachment; lazy keeps one
     * instance per fragment.
     */
    internal val profileViewModel: ProfileViewModel by lazy {
        obtainViewModel(requireActivity(), ProfileViewModel::class.java, defaultViewModelProviderFactory)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileTravelPartnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            binding.fragmentTitle.translate("TRAVEL_PARTNER")
            profileViewModel.getsUserProfileResult().observe(viewLifecycleOwner) {
                // The pair's second result carries the option list; the first carries the current
                // profile, whose saved ids drive preselection.
                if (it.second.status == ApiResult.Status.SUCCESS) {
                    it.second.data?.run {
                        travelPartner?.let { list ->
                            // Preselect the partners already stored in the user's profile
                            it.first.data?.response?.travelPartner.let { oldList ->
                                if (!oldList.isNullOrEmpty()) {
                                    for (element in list) {
                                        // Each option must have a non-null id, or the !! throws.
                                        if (oldList.contains(element.id!!)) {
                                            element.isSelected = true
                                        }
                                    }
                                }
                            }
                            binding.travelPartnerRecycler.vertical()
                            // A fresh adapter is built for every emission, replacing the previous
                            // one.
                            ProfileTravelPartnerAdapter(list).run {
                                binding.travelPartnerRecycler.adapter = this
                                // All flags are cleared before setting pos, so tapping row 2 after
                                // row 0 leaves only row 2 selected; notifyDataSetChanged rebinds
                                // every row.
                                partnerClick = { _, pos ->
                                    profileViewModel.infoUpdated.postValue(true)
                                    list.forEach { it.isSelected = false }
                                    list[pos].isSelected = true
                                    profileViewModel.body.travelPartner = list[pos].id
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
