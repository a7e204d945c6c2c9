/*
 * Shows the calendar header banners in a horizontal RecyclerView, fed by a CalenderViewModel
 * obtained through the host activity. The binding exists only between onCreateView and
 * onDestroyView. onViewCreated then runs init, which observes the header LiveData for the view's
 * lifetime and builds a new adapter on every emission. When there is more than one banner, a snap
 * helper and page indicator are attached once.
 */
package sa.gov.lanlelin.sauditourism.ui.calender.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSnapHelper
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.CalenderBannerAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentCalenderBannerBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.ui.calender.viewmodel.CalenderViewModel
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CalenderBannerFragment : Hilt_CalenderBannerFragment() {
    private var _binding: FragmentCalenderBannerBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Resolved on first access through requireActivity, so it must first be read while the
     * fragment is attached.
     */
    private val calenderViewModel: CalenderViewModel by lazy {
        requireActivity().obtainViewModel(CalenderViewModel::class.java, defaultViewModelProviderFactory)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCalenderBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // itself stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.bannerRecyclerView.isNestedScrollingEnabled = false
        binding.bannerRecyclerView.horizontal()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // callback never touches a null binding.
        calenderViewModel.calenderHeaderLiveData.observe(viewLifecycleOwner) {
            // A null result or null data leaves the current adapter as it is.
            it?.data?.let { banners ->
                binding.bannerRecyclerView.adapter = CalenderBannerAdapter(banners)
                // RecyclerView rejects a second fling listener, so this check attaches the snap
                // helper only once: with 3 banners the first emission attaches it, and later
                // emissions find the listener set and skip. A single banner attaches nothing and
                // leaves the indicator's layout visibility unchanged.
                if (banners.size > 1 && binding.bannerRecyclerView.onFlingListener == null) {
                    LinearSnapHelper().apply {
                        attachToRecyclerView(binding.bannerRecyclerView)
                        binding.viewIndicator.visibility = View.VISIBLE
                        // The indicator receives both the RecyclerView and this snap helper.
                        binding.viewIndicator.attachToRecyclerView(binding.bannerRecyclerView, this)
                    }
                }
            }
        }
    }
}
