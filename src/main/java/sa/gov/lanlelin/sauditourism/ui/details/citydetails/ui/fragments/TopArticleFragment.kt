/*
 * Shows a horizontal list of articles for one section of a details screen, keeping only the
 * entries whose type matches the article type stored in the fragment's arguments. newInstance puts
 * the section title, an optional API URL, the type and a class image into the arguments, and
 * onViewCreated then runs init. init starts tracking the window's fold posture, sets up the header
 * and the list, observes the view model's results and then asks it to load. Each result status
 * switches between the error card and the list. A success with no area details removes the
 * fragment from its parent manager.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.ArticleDataComponentAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopArticleBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ArticleDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.TopArticleFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.SpacesItemDecoration
import androidx.fragment.app.Fragment

/**
 * Hilt injection is supplied through the Hilt_TopArticleFragment superclass named with this
 * annotation, so the class must keep extending it.
 */
@AndroidEntryPoint(Fragment::class)
class TopArticleFragment : Hilt_TopArticleFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentTopArticleBinding? = null
    private val binding get() = _binding!!
    private val topArticleFragmentViewModel by viewModels<TopArticleFragmentViewModel>()
    /**
     * Scoped to the host activity, so navigation requests reach the activity's shared model; lazy
     * so requireActivity is not called before the fragment is attached.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    /**
     * Written by the window-layout collector in init and read when the card width is chosen; stays
     * false until the first layout value arrives.
     */
    private var isFlat:Boolean = false
    /**
     * JSON of the matched data list, set only after a non-empty successful load; while it is null,
     * tapping view-all does nothing.
     */
    private var sectionData:String? = null
    companion object {
        @JvmStatic
        fun newInstance(
            section: Section,
            type: String,
            classImage: String
        ): TopArticleFragment {
            val fragment = TopArticleFragment()
            val arg = Bundle().apply {
                putString("FRAGMENT_TITLE", section.sectionTitle)
                // API_URL is stored only when non-empty, so a reader of the bundle gets null
                // otherwise.
                if(!section.apiUrl.isNullOrEmpty()){
                    putString("API_URL", section.apiUrl)
                }
                putString("articleType", type)
                putString("classImage", classImage)
            }
            fragment.arguments = arg
            return fragment
        }
    }
    private fun init(){
        lifecycleScope.launch(Dispatchers.Main) {
            // stateIn with Eagerly and an empty WindowLayoutInfo gives the collector a starting
            // value with no display features before the tracker reports a real layout.
            WindowInfoTracker.getOrCreate(requireContext())
                .windowLayoutInfo(requireActivity())
                .stateIn(lifecycleScope, SharingStarted.Eagerly, WindowLayoutInfo(emptyList()))
                .collect { layoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(layoutInfo)
                }
        }
        updateUI()
        // Hides the header and the list while loading; the status observer in updateUI also sets
        // the list's visibility.
        topArticleFragmentViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            with(binding) {
                headerLayout.root.visibility = if(isLoading) View.GONE else View.VISIBLE
                topArticleRecyclerView.visibility = if(isLoading) View.GONE else View.VISIBLE
            }
        }
    }
    /**
     * Sets translated error text and makes a tap on the card show its spinner and request the data
     * again; the new result comes back through the topArticlesLiveData observer.
     */
    private fun handleError() =
        with(binding) {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            errorCard.attachOnClickListener {
                errorCard.setLoading(true)
                topArticleFragmentViewModel.getAreaDetailsByCityId()
            }
        }
    private fun updateUI() {
        lifecycleScope.launch{
        binding.apply {
            // The default title is used only when the arguments hold no value for the title key.
            headerLayout.sectionTitleText.text =
                requireArguments().getString("FRAGMENT_TITLE", LanguageManager.getLanguageKey("ALL_PACKAGES"))
            headerLayout.viewAllText.setTextColor(resources.getColor(R.color.blue_theme_base, null))
            headerLayout.viewAllText.translate("VIEW_ALL")

            val title = requireArguments().getString("FRAGMENT_TITLE") ?: ""
            val classImage = requireArguments().getString("classImage") ?: ""
            // Passes the serialized list, title and class image to the view-all destination, with
            // the type left empty.
            headerLayout.llViewAll.setOnClickListener {
                sectionData?.let {
                    mainActivityViewModel.navigateTo(
                        R.id.nav_view_all_articles,
                        mapOf(
                            "data" to it,
                            "sectionTitle" to title,
                            "type" to "",
                            "classImage" to classImage
                        )
                    )
                }
            }

            topArticleRecyclerView.horizontal()
            // Adds spacing of 20 between items through SpacesItemDecoration.
            topArticleRecyclerView.addItemDecoration(
                SpacesItemDecoration(
                    20
                )
            )
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the
            // observer is added again for each new view.
            topArticleFragmentViewModel.topArticlesLiveData.observe(
                viewLifecycleOwner
            ) { articles ->
                when (articles.status) {
                    ApiResult.Status.LOADING -> {
                        errorCard.setLoading(true)
                        errorCard.visibility = View.VISIBLE
                        topArticleRecyclerView.visibility = View.GONE
                    }

                    ApiResult.Status.ERROR -> {
                        // Stores the message app-wide; if the error is null, toString gives the
                        // text "null".
                        App.instance.currentErrorMessage = articles.error?.message.toString()
                        errorCard.setLoading(false)
                        errorCard.visibility = View.VISIBLE
                        topArticleRecyclerView.visibility = View.GONE
                        handleError()
                    }

                    ApiResult.Status.SUCCESS -> {
                        if (!articles.data?.response?.areaDetails.isNullOrEmpty()) {
                            articles.data?.let { response ->
                                errorCard.setLoading(true)
                                errorCard.visibility = View.VISIBLE
                                topArticleRecyclerView.visibility = View.GONE
                                lifecycleScope.launch {
                                    delay(1500)
                                    errorCard.setLoading(false)
                                    errorCard.visibility = View.GONE
                                    // Takes the first non-null area detail whose type equals the
                                    // articleType argument; if none matches, data is null and the
                                    // else branch runs handleError.
                                    val data =
                                        response.response?.areaDetails?.filterNotNull()?.firstOrNull {
                                            it.type == requireArguments().getString("articleType")
                                        }

                                    val isDataEmpty = data?.data.isNullOrEmpty()
                                    if (!isDataEmpty) {
                                        val title = requireArguments().getString("FRAGMENT_TITLE") ?: ""
                                        val classImage = requireArguments().getString("classImage") ?: ""
                                        // The !! holds because isDataEmpty already ruled out a
                                        // null or empty list.
                                        sectionData = Converters.setDataListToJson(data?.data!!)

                                        // On a 1080-pixel-wide screen, a flat posture gives 1080 /
                                        // 2.2 = 490.9, truncated to 490, so about two cards fit;
                                        // otherwise 1080 / 1.2 = 900, so one card mostly fills the
                                        // width.
                                        val width:Int
                                        if(isFlat){
                                            width =  ((GlobalFunctions.getScreenWidth(requireActivity()) / 2.2)).toInt()
                                        }else{
                                            width = ((GlobalFunctions.getScreenWidth(requireActivity()) / 1.2)).toInt()
                                        }
                                        val articleDataComponentAdapter =
                                            ArticleDataComponentAdapter(
                                                data?.data ?: listOf(),
                                                title,
                                                classImage,
                                                width
                                            )
                                        topArticleRecyclerView.adapter =
                                            articleDataComponentAdapter
                                        topArticleRecyclerView.visibility = View.VISIBLE
                                        // Each tap serializes only the tapped item and opens the
                                        // details activity with it as the DATA_LIST extra.
                                        articleDataComponentAdapter.dataComponentClicked = {
                                            startActivity(
                                                Intent(
                                                    requireActivity(),
                                                    ArticleDetailsActivity::class.java
                                                ).apply {
                                                    putExtra(
                                                        "DATA_LIST",
                                                        Converters.setSingleDataToJson(it)
                                                    )
                                                }
                                            )
                                        }
                                    } else {
                                        handleError()
                                    }
                                }
                            }
                        } else {
                            // commitAllowingStateLoss lets the removal go through even if the
                            // fragment manager has already saved its state.
                            parentFragmentManager.beginTransaction().remove(this@TopArticleFragment)
                                .commitAllowingStateLoss()
                        }
                    }
                }
            }
            // Runs after the observers are registered, so the loading, error and success states
            // from this first request all reach the handlers above.
            topArticleFragmentViewModel.getAreaDetailsByCityId()
        }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTopArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not hold them after its view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here because it needs both the binding and viewLifecycleOwner, and both exist
        // only once the view has been created.
        init()
    }
}
