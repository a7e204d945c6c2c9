/*
 * Shows a list of articles passed in as a JSON string argument and opens the details screen when
 * one is tapped. The list uses a grid2Span layout when the window reports a flat posture and a
 * vertical layout otherwise. After the base class finishes its entry animation,
 * performPostAnimationOperations runs init, which fills the header and list and attaches the
 * scroll listener, then expands the header. On every scroll the fragment checks whether the page
 * subtitle is still visible and posts INNER or INNER_TITLE to the header_2 state of
 * MainActivityViewModel. That view model is obtained from the hosting activity. The binding only
 * exists after onCreateView, so init and every header method depend on that order.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.adapters.ArticleDataComponentAdapter
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentViewAllPackagesBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ArticleDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.SpacesBottomItemDecoration
import sa.gov.lanlelin.sauditourism.utils.SpacesItemDecoration
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

/**
 * Hilt generates Hilt_ViewAllArticlesFragment on top of BaseAnimatedFragment, so both injection
 * and the post-animation hook reach this class through that superclass.
 */
@AndroidEntryPoint(BaseAnimatedFragment::class)
class ViewAllArticlesFragment : Hilt_ViewAllArticlesFragment() {
    /**
     * Assigned in onCreateView; until then the binding getter throws.
     */
    private var _binding: FragmentViewAllPackagesBinding? = null
    /**
     * Lazy because requireActivity only works once the fragment is attached.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    /**
     * Filled from the sectionTitle argument in init and reused as the title of every posted header
     * state.
     */
    var title = ""
    private var articleDataComponentAdapter: ArticleDataComponentAdapter? = null

    /**
     * Written by both the long-running collector and the one-off read below, but only the one-off
     * read picks the list layout.
     */
    private var isFlat: Boolean = false

    fun init() {
        // Because stateIn is seeded with an empty WindowLayoutInfo, the collector first sees that
        // seed and afterwards each real layout change.
        lifecycleScope.launch(Dispatchers.Main) {
            WindowInfoTracker.getOrCreate(requireContext())
                .windowLayoutInfo(requireActivity())
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { l ->
                    isFlat = DeviceStateUtil().getIsFlat(l)
                }
        }
        // The listener is attached before any content is filled in.
        handleOnScrollChange()
        binding.run {

            lifecycleScope.launch {
                GlobalFunctions.addUIPadding(mainLayout)
                header.introLayout.visibility = View.VISIBLE
                // Missing arguments fall back to an empty string rather than failing.
                title = requireArguments().getString("sectionTitle") ?: ""
                val data = requireArguments().getString("data") ?: ""
                // Only the size is used here, e.g. 5 parsed items with title "AlUla" give the
                // subtitle "5 AlUla".
                val itemCount = Converters.getDataListObjectFromJson(data)?.size
                val itemCountStr =
                    itemCount.toString() + " "
                header.pageTitle.text = LanguageManager.getLanguageKey("ALL_ARTICLES") + " " + title
                header.pageSubtitle.text = itemCountStr + title
                emptyLayout.root.visibility = View.GONE
                // first() suspends until the tracker emits, so the layout choice below waits for a
                // real window state.
                isFlat = DeviceStateUtil().getIsFlat(
                    WindowInfoTracker.getOrCreate(requireContext())
                        .windowLayoutInfo(requireActivity()).first()
                )
                // Each call adds one more decoration, so this relies on init running once per
                // view.
                if (isFlat) {
                    binding.allPackagesRecyclerView.grid2Span()
                    allPackagesRecyclerView.addItemDecoration(SpacesItemDecoration(20, true))
                } else {
                    binding.allPackagesRecyclerView.vertical()
                    allPackagesRecyclerView.addItemDecoration(SpacesBottomItemDecoration(20))
                }

                binding.mProgressBar.visibility = View.GONE
                val classImage = requireArguments().getString("classImage") ?: ""
                // The same JSON is parsed again, this time keeping the list.
                val dataList: List<AreaDetailsBean.AreaDetail.Data>? =
                    Converters.getDataListObjectFromJson(data)
                // When parsing yields null, no adapter is set and the list keeps its
                // layout-defined visibility.
                dataList?.run {
                    val adapter = ArticleDataComponentAdapter(
                        this,
                        title,
                        classImage,
                        null
                    )
                    allPackagesRecyclerView.adapter = adapter
                    allPackagesRecyclerView.visibility = View.VISIBLE
                    // The tapped item is serialised on its own and passed under DATA_LIST.
                    adapter.dataComponentClicked = { data ->
                        val intent = Intent(requireActivity(), ArticleDetailsActivity::class.java)
                        intent.putExtra("DATA_LIST", Converters.setSingleDataToJson(data))
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Posts only when the current state differs, so continuous scrolling does not repost the same
     * header.
     */
    private fun collapseHeader() = binding.run {
        header.introLayout.visibility = View.INVISIBLE
        if (mainActivityViewModel.header_2.value?.headerState != Enums.HeaderState.INNER_TITLE) {
            mainActivityViewModel.header_2.postValue(
                HeaderStateModel(
                    title = title,
                    subTitle = header.pageSubtitle.text.toString(),
                    hasAction = false,
                    headerState = Enums.HeaderState.INNER_TITLE
                )
            )
        }
    }

    /**
     * Mirror of collapseHeader for when the subtitle is back on screen.
     */
    private fun expandHeader() = binding.run {
        header.introLayout.visibility = View.VISIBLE
        if (mainActivityViewModel.header_2.value?.headerState != Enums.HeaderState.INNER) {
            mainActivityViewModel.header_2.postValue(
                HeaderStateModel(
                    title = title,
                    subTitle = header.pageSubtitle.text.toString(),
                    hasAction = false,
                    headerState = Enums.HeaderState.INNER
                )
            )
        }
    }

    val binding
        get() = _binding!!

    companion object {

        /**
         * The bundle keys written here must match the ones init reads.
         */
        @JvmStatic
        fun newInstance(data: String, sectionTitle: String, type: String, classImage: String) =
            ViewAllArticlesFragment().apply {
                arguments = Bundle().apply {
                    putString("data", data)
                    putString("sectionTitle", sectionTitle)
                    putString("type", type)
                    putString("classImage", classImage)
                }
            }

        /** The page's scroll listener (also ArticlesScrollListener, action 0). */
        @JvmStatic
        fun onScrollChanged(
            fragment: ViewAllArticlesFragment,
            view: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) = fragment.onScrollChanged()
    }

    /**
     * Routes through the companion's static onScrollChanged, which calls back into the private
     * handler.
     */
    private fun handleOnScrollChange() {
        binding.mainScroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    private fun onScrollChanged() {
        // The hit rect only seeds this Rect; getLocalVisibleRect overwrites it and returns true
        // while any part of the subtitle is visible.
        val scrollBounds = Rect()
        binding.mainScroll.getHitRect(scrollBounds)
        if (binding.header.pageSubtitle.getLocalVisibleRect(scrollBounds)) {
            expandHeader()
        } else {
            // View is not visible
            collapseHeader()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the fragment manager.
        _binding = FragmentViewAllPackagesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Content loading is deferred until the entry animation ends, and expandHeader then sets the
     * initial INNER header state.
     */
    override fun performPostAnimationOperations() {
        init()
        expandHeader()
    }
}
