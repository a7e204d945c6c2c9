/*
 * Shows the catalogue of interests as a selectable grid and records the user's choices in the
 * shared profile view model. When the profile result arrives with a successful catalogue, items
 * whose ids appear in the user's saved interests are marked selected, and those ids are kept in
 * oldInterests as the baseline. A coroutine tied to the view lifecycle then watches window layout
 * info, sets the column count and binds an adapter over the same item list. Each tap flips an
 * item, adds or removes its id in the view model body, and posts whether the body now differs from
 * the baseline.
 */
package sa.gov.lanlelin.sauditourism.ui.profile.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.adapters.ProfileInterestsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentProfileInterstsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ProfileInterestsFragment : Hilt_ProfileInterestsFragment() {

    /**
     * The view model is obtained against the activity, so its body and infoUpdated are shared with
     * other screens of that activity; lazy because requireActivity only works once the fragment is
     * attached.
     */
    private val profileViewModel by lazy {
        obtainViewModel(requireActivity(), ProfileViewModel::class.java, defaultViewModelProviderFactory)
    }
    private lateinit var binding: FragmentProfileInterstsBinding
    /**
     * The ids selected when the data loaded; each tap compares the view model's body.interests
     * with this list using equals to decide infoUpdated.
     */
    val oldInterests = arrayListOf<String>()
    private var layoutJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileInterstsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isAdded) {
            binding.fragmentTitle.translate("SELECT_YOUR_INTERESTS")
            // The pair carries the user's profile in first and the interest catalogue in second;
            // only second's status gates the work.
            profileViewModel.getsUserProfileResult().observe(viewLifecycleOwner)
            {
                if (it.second.status == ApiResult.Status.SUCCESS) {
                    it.second.data?.interests?.let { interests ->
                        oldInterests.clear()
                        // With no saved interests, nothing is preselected and the baseline stays
                        // empty.
                        if (!it.first.data?.response?.interests.isNullOrEmpty())
                            interests.forEach { item ->
                                if (it.first.data?.response?.interests!!.contains(item.id))  {
                                    // Selection is stored on the item objects themselves, which
                                    // the adapter and click handler later read and flip.
                                    item.isSelected = true
                                    oldInterests.add(item.id?:"")
                                }
                            }
                        // Cancelling the previous job keeps a later emission from leaving a second
                        // collector that would also rebind the recycler.
                        layoutJob?.cancel()
                        layoutJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            val windowInfoTracker =
                                WindowInfoTracker.getOrCreate(requireContext())
                            // stateIn with Eagerly and an empty WindowLayoutInfo as the start
                            // value makes the grid lay out at once, before the tracker reports a
                            // real state, and again on each change.
                            windowInfoTracker
                                .windowLayoutInfo(requireActivity())
                                .stateIn(
                                    this,
                                    SharingStarted.Eagerly,
                                    WindowLayoutInfo(emptyList())
                                )
                                .collect { windowInfo ->
                                    // flat screens get four columns, folded ones three
                                    if (DeviceStateUtil().getIsFlat(windowInfo))
                                        binding.interestsRecycler.grid2Span(4)
                                    else
                                        binding.interestsRecycler.grid2Span(3)

                                    // A fresh adapter is built on every layout emission, but all
                                    // of them share the interests list, so the selections survive
                                    // the rebuild.
                                    val adapter = ProfileInterestsAdapter(interests)
                                    binding.interestsRecycler.adapter = adapter
                                    // For example, tapping an unselected item at position 2 sets
                                    // it selected, adds its id to body.interests, and posts true
                                    // if that list no longer equals oldInterests.
                                    adapter.interestsClick = { _, position: Int ->
                                        interests[position].isSelected =
                                            !interests[position].isSelected
                                        if (interests[position].isSelected)
                                            profileViewModel.body.interests.add(
                                                interests[position].id!!
                                            )
                                        else
                                            profileViewModel.body.interests.remove(
                                                interests[position].id!!
                                            )

                                        profileViewModel.infoUpdated.postValue(
                                            profileViewModel.body.interests != oldInterests
                                        )

                                        adapter.notifyDataSetChanged()
                                    }
                                }
                        }


                    }
                }

            }
        }
    }
}
