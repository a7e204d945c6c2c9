/*
 * Shows an announcement banner for one home section and, when the banner is tapped, a bottom sheet
 * with the full announcement. newInstance stores the section title and an optional API URL in the
 * arguments. init passes that URL to the view model, then observes its loading, announcement and
 * hide LiveData to show or hide the banner. The details sheet observes the same announcement data
 * to fill its title, text and image, and records the current notice on App. The close icon
 * dismisses the sheet and resets that notice.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.FragmentAnnouncementBinding
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.AnnouncementFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums

@AndroidEntryPoint(Fragment::class)
class AnnouncementFragment : Hilt_AnnouncementFragment() {
    private var _binding: FragmentAnnouncementBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    private val announcementFragmentViewModel: AnnouncementFragmentViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(section: Section): AnnouncementFragment {
            val fragment = AnnouncementFragment()
            val bundle = Bundle()
            bundle.putString("FRAGMENT_TITLE", section.sectionTitle)
            // A null or empty apiUrl is never stored, so init's getString returns null and
            // checkAnnouncement is skipped.
            if (!section.apiUrl.isNullOrEmpty()) bundle.putString("API_URL", section.apiUrl)
            fragment.arguments = bundle
            return fragment
        }

        /** The banner's click (also HotelsOrAnnouncementClickListener, id 1): opens the details sheet. */
        @JvmStatic
        fun onOpenDetailsClick(fragment: AnnouncementFragment, view: View?) {
            fragment.openAnnouncementDetailsBottomSheet()
        }

        /** The sheet's close icon (also SwitchingObjectClickListener, id 2). */
        @JvmStatic
        fun onCloseIconClick(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
            // Clears the notice that the sheet's observer set when it showed the announcement
            // texts.
            App.instance.resetCurrentNotice()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAnnouncementBinding.inflate(inflater, container, false)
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
        // With no API_URL the view model is never asked to check. The observers below are still
        // registered and react to whatever the view model exposes.
        requireArguments().getString("API_URL")?.let {
            announcementFragmentViewModel.checkAnnouncement(it)
        }
        updateUI()
        // While loading, the banner is forced visible and its clickable container is hidden. When
        // loading ends, only the container is shown again; the banner's own visibility is left to
        // the hide flag in updateUI.
        announcementFragmentViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.mainAnnouncement.visibility = View.VISIBLE
                binding.mainViewContainer.visibility = View.GONE
            } else {
                binding.mainViewContainer.visibility = View.VISIBLE
            }
        }
        binding.mainViewContainer.setOnClickListener { onOpenDetailsClick(this, it) }
    }

    private fun openAnnouncementDetailsBottomSheet() {
        val dialog = BottomSheetDialog(requireActivity(), R.style.AppBottomSheetDialogTheme)
        val view = requireActivity().layoutInflater
            .inflate(R.layout.fragment_announcement_details, null)

        val scrollView: ScrollView = view.findViewById(R.id.announcementScroll)
        val title: CustomTextView = view.findViewById(R.id.announcementTitle)
        val description: CustomTextView = view.findViewById(R.id.announcementDescription)
        val image: ImageView = view.findViewById(R.id.announcementImage)
        val closeIcon: ImageView = view.findViewById(R.id.close_icon)
        closeIcon.setOnClickListener { onCloseIconClick(dialog, it) }

        // Only the first entry of texts is used. A null or empty list leaves the title and
        // description unchanged and skips both the notice and the analytics call.
        announcementFragmentViewModel.getAnnouncement().observe(viewLifecycleOwner) { announcement ->
            announcement?.texts?.takeIf { it.isNotEmpty() }?.let { texts ->
                title.text = texts[0]?.title
                description.text = texts[0]?.text?.trimEnd()
                App.instance.setCurrentNotice(texts[0]?.title.toString())
                AnalyticsManager.trackScreen(
                    Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.Notice.value)
                )
            }
            // Runs on every emission, even when the texts were skipped or the announcement is
            // null.
            image.setSTAImage(announcement?.image)
        }

        // Keep the bottom sheet from taking over the scroll gestures of the content
        scrollView.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // The event is handed to the ScrollView by hand, so it still scrolls while the parent
            // is told not to intercept.
            v.onTouchEvent(event)
            // Returning true marks the event as consumed, so no other handler acts on it.
            true
        }

        dialog.setCancelable(true)
        dialog.setContentView(view)
        // Runs after setContentView so the behavior sizes the sheet to the inflated content before
        // show.
        setPeekHeight(dialog)
        dialog.show()
    }

    private fun setPeekHeight(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.behavior?.apply {
            isFitToContents = true
            // Opens the sheet fully expanded rather than at its peek height. With isFitToContents,
            // the expanded height matches the content.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun updateUI() {
        // The coroutine only registers observers and never suspends.
        lifecycleScope.launch {
            with(binding) {
                announcementFragmentViewModel.getAnnouncement().observe(viewLifecycleOwner) {
                    it?.let {
                        // The banner shows the announcement's description field, while the sheet
                        // shows texts[0].
                        announcementDescription.text = it.description
                    }
                }
                announcementFragmentViewModel.getHideAnnouncement().observe(viewLifecycleOwner) {
                    // true hides the banner; false shows it.
                    mainAnnouncement.visibility = if (it) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
