/*
 * Shows a vertical list of photo strings passed in the fragment arguments under "PHOTOS_LIST", and
 * opens InsidePhotoGalleryActivity at the tapped position. init runs from onViewCreated, after
 * onCreateView has inflated the binding. It sets the header to INNER, fills the adapter and the
 * count label, and installs the scroll listener only when the list is present. That listener
 * switches the MainActivityViewModel header between INNER and INNER_TITLE depending on whether the
 * count text is on screen, and mirrors the choice into PhotoGalleryViewModel.isHeaderVisible.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.adapters.PhotosAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentPhotoGalleryBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.InsidePhotoGalleryActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.PhotoGalleryViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsPhotoGalleryFragment : Hilt_CityDetailsPhotoGalleryFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, where it is set back to null so the
     * fragment keeps no destroyed views.
     */
    private var _binding: FragmentPhotoGalleryBinding? = null

    /**
     * Requested through requireActivity rather than the fragment, and lazily, so the first access
     * must happen while the fragment is attached or requireActivity throws.
     */
    private val mainActivityViewModel by lazy {
        requireActivity().obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    private val photoGalleryViewModel by lazy {
        requireActivity().obtainViewModel(PhotoGalleryViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, including from a scroll callback
     * that outlives the view.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in init; reading it earlier throws because it is lateinit.
     */
    private lateinit var photosAdapter: PhotosAdapter


    // Switches the header to the titled variant once the photo count scrolls out of view
    private fun handleScroll() {
        // The listener fires on every scroll step, so each branch posts a header only when the
        // current headerState differs, which avoids re-posting the same state on every pixel.
        binding.mainScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            val scrollbounds = Rect()
            binding.mainScroll.getHitRect(scrollbounds)
            // The rect is overwritten with the visible part, and the call returns true while any
            // of the count text is still on screen.
            if (binding.photoGalleryCountText.getLocalVisibleRect(scrollbounds)) {
                if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER) {
                    mainActivityViewModel.header
                            .postValue(HeaderStateModel(isTransparent = false, headerState = Enums.HeaderState.INNER))
                    photoGalleryViewModel.isHeaderVisible.postValue(false)
                }
                binding.introLayout.visibility = View.VISIBLE
            } else {
                if (mainActivityViewModel.header.value?.headerState != Enums.HeaderState.INNER_TITLE) {
                    // Both texts come from the labels filled in init, so the collapsed header
                    // repeats the translated title and count.
                    val photoGalleryTitle= binding.photoGalleryText.text.toString()
                    val photoGalleryCountText = binding.photoGalleryCountText.text.toString()
                    mainActivityViewModel.header
                            .postValue(HeaderStateModel(headerState = Enums.HeaderState.INNER_TITLE
                                ,title = photoGalleryTitle
                                ,subTitle = photoGalleryCountText
                                ,isTransparent = false))
                    photoGalleryViewModel.isHeaderVisible.postValue(true)
                }
                // The intro block is hidden while the header carries the title, so the two are not
                // shown together.
                binding.introLayout.visibility = View.GONE
            }
        }
    }

    private fun init() {
        lifecycleScope.launch {
            mainActivityViewModel.header
                .postValue(HeaderStateModel(isTransparent = false, headerState = Enums.HeaderState.INNER))
        }
        binding.apply {
            photoGalleryText.translate("PHOTO_GALLERY")
            photosRecyclerView.vertical()
            photosAdapter = PhotosAdapter()
            photosRecyclerView.adapter = photosAdapter
            GlobalFunctions.addBottomMargin(photosRecyclerView)
            // requireArguments throws if no bundle was set; a missing key leaves the list empty,
            // the count untranslated and no scroll listener.
            val photosList = requireArguments().getStringArrayList("PHOTOS_LIST")
            photosList?.let {
                // Both keys and the list size go to translateWithNumber; for example, a
                // twelve-item list passes 12.
                photoGalleryCountText.translateWithNumber("PHOTO", "PHOTOS", it.size)
                photosAdapter.addData(it)
                photosAdapter.photoClick = { index ->
                    val intent = Intent(requireActivity(), InsidePhotoGalleryActivity::class.java)
                    intent.putExtra("PHOTOS_LIST", it)
                    intent.putExtra("PHOTO_INDEX", index)
                    this@CityDetailsPhotoGalleryFragment.startActivity(intent)
                }
                handleScroll()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPhotoGalleryBinding.inflate(inflater, container, false)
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
}
