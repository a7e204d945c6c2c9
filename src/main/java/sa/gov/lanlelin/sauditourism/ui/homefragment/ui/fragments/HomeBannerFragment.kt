/*
 * Shows the home-screen banner carousel, built from carousel entries loaded from the local
 * database and reordered by an optional Adobe Target response. onViewCreated first starts the
 * asynchronous Target request, whose callback stores its banners in targetBannerList, then init
 * sets up the adapter, observes the carousel LiveData and starts the database load on the injected
 * dispatcher. Each emission is filtered to known carousel types and then, after a delay, by the
 * entertainer feature flag, sorted against targetBannerList and handed to the adapter. The same
 * emission sets up snapping, the page indicator and Adobe analytics, then posts isPopulated to the
 * activity-scoped view model.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.adapters.HomeBannerAdapter
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetBannerBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentHomeBannerBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.CarouselFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.carouselFlipped
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.carouselName
import sa.gov.lanlelin.sauditourism.utils.Enums.AdobeAnalyticsContextKeys.carouselTotalSlides
import sa.gov.lanlelin.sauditourism.utils.Enums.AnalyticsEvents.carouselDrag
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import androidx.fragment.app.Fragment

/**
 * The dispatcher is used only for the database load; newInstance relies on its Dispatchers.Default
 * default.
 */
@AndroidEntryPoint(Fragment::class)
class HomeBannerFragment(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) :
    Hilt_HomeBannerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the binding getter below throws
     * outside that window.
     */
    private var _binding: FragmentHomeBannerBinding? = null
    private val carouselFragmentViewModel: CarouselFragmentViewModel by viewModels()
    /**
     * Starts empty and is replaced by the Target callback; whatever it holds when the delayed
     * coroutine runs is what the banners are sorted against.
     */
    var targetBannerList: ArrayList<Carousel> = ArrayList()


    private val binding: FragmentHomeBannerBinding get() = _binding!!
    /**
     * Lazy and activity-scoped, so it must first be read while the fragment is attached, or
     * requireActivity throws.
     */
    private val mainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    companion object {
        @JvmStatic
        fun newInstance(): HomeBannerFragment {
            return HomeBannerFragment()
        }
    }

    /**
     * Position of the first visible item, used by the scroll listener to index finalBanners.
     */
    private val currentItem: Int
        get() = (binding.bannerRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Target request goes first so its callback has the 1500 ms delay in init to fill
        // targetBannerList.
        getTargetResp()
        init()
    }

    private fun getTargetResp(){
        if(TargetManager.isTargetAvailable()){
            var parameters = TargetParameters.Builder().parameters(TargetConverters.getProfileParams()).build()
            TargetManager.fetchTargetResponse(TargetMbox.BANNER.mboxName, parameters){ response->
                response?.let {
                    val bannerBean = TargetBannerBean(TargetConverters.getBannersFromJson(it))
                    // A null response skips this block and leaves the previous list in place.
                    targetBannerList = bannerBean.data!!
                }
            }
        }
    }

    private fun init() {
        binding.bannerRecyclerView.isNestedScrollingEnabled = false
        binding.bannerRecyclerView.horizontal()
        val adapter = HomeBannerAdapter(mainActivityViewModel)

        binding.bannerRecyclerView.adapter = adapter
        carouselFragmentViewModel.carouselList.observe(viewLifecycleOwner) { banners ->
            val pageData = HashMap<String, String>()
            // Keeps only entries whose type equals some CarouselType value; an entry with a null,
            // empty or unknown type is dropped.
            banners?.let { list ->
                val finalBanners: List<Carousel> = list.filter { carousel ->
                    !carousel.type.isNullOrEmpty() && HomeBannerAdapter.CarouselType.values().any { it.value == carousel.type }
                }
                // Runs in the fragment's lifecycleScope, so it is cancelled with the fragment
                // rather than with its view.
                lifecycleScope.launch {
                    delay(1500)
                    // For example, three banners including one ENTERTAINER with the feature off
                    // leave two for the adapter.
                    val finalBannersWithFeaturesControl= if (AppFeaturesManager.checkFeature(AppFeatures.ENTERTAINER.type)) {
                        finalBanners
                    } else {
                        finalBanners.filter {
                            it.type != HomeBannerAdapter.CarouselType.ENTERTAINER.value
                        }
                    }
                    adapter.addData(TargetManager.sortBannersByTarget(ArrayList(finalBannersWithFeaturesControl), targetBannerList))
                }
                // LinearSnapHelper installs itself as the fling listener, so later emissions skip
                // attaching a second helper and scroll listener. The count used here is taken
                // before the feature-flag filter.
                if (finalBanners.size > 1 && binding.bannerRecyclerView.onFlingListener == null) {
                    val snapHelperStart = LinearSnapHelper()
                    snapHelperStart.attachToRecyclerView(binding.bannerRecyclerView)
                    binding.viewIndicator.visibility = View.VISIBLE
                    binding.viewIndicator.attachToRecyclerView(binding.bannerRecyclerView, snapHelperStart)
                    pageData[carouselTotalSlides.value] = (finalBanners.size).toString()
                    binding.bannerRecyclerView.addOnScrollListener(object :
                        RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Reports one drag event each time a scroll settles, naming the banner
                            // at the first visible position.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                pageData[carouselName.value] =
                                    finalBanners[currentItem].path.toString()
                                pageData[carouselFlipped.value] = "1"
                                AnalyticsManager.trackAdobeEvent(
                                    carouselDrag,
                                    pageData
                                )

                            }
                        }
                    })
                } else if (finalBanners.size == 1) {
                    // A single banner is reported once, straight away, with flipped "0"; an empty
                    // list sends no event.
                    pageData[carouselTotalSlides.value] = "1"
                    pageData[carouselName.value] = finalBanners[0].path.toString()
                    pageData[carouselFlipped.value] = "0"
                    AnalyticsManager.trackAdobeEvent(
                        carouselDrag,
                        pageData
                    )
                }
            }
            // Posted on every emission, including a null list.
            mainActivityViewModel.isPopulated.postValue(true)
        }
        // Registered after the observer, so results published to carouselList by this load reach
        // the observer above.
        lifecycleScope.launch(dispatcher) {
            carouselFragmentViewModel.getCarouselFromDB()
        }

    }

}
