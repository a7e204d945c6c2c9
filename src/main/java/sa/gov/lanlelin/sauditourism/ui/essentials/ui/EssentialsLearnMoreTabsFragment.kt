/*
 * Shows an essentials page either as one panel or as a row of tabs, and each tab fills a shared
 * title, description, optional image and list of external page links. On view creation the
 * fragment reads the page bean and page name from its arguments. It then starts a target request
 * whose callback stores carousel entries in targetEssList, and only after that builds the view.
 * With more than one tab it waits 1.5 seconds before ordering the tabs against those entries, so
 * the order uses whatever has arrived by then. Selecting or reselecting a tab finds it in
 * tabHashMap by its integer tag, sends target parameters and analytics, and redraws the panel.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.adobe.marketing.mobile.TargetParameters
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.ExternalPagesAdapter
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetEssentialBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentEssentialsLearnMoreTabsBinding
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EssentialsLearnMoreTabsFragment : Hilt_EssentialsLearnMoreTabsFragment(),
    TabLayout.OnTabSelectedListener {
    private var _binding: FragmentEssentialsLearnMoreTabsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentEssentialsLearnMoreTabsBinding get() = _binding!!
    private var essentialPageBean: EssentialsPageBean? = null
    private lateinit var adapter: ExternalPagesAdapter
    /**
     * Keys are the tab tags assigned in populateTabs, starting at 1, so the first tab is stored
     * under 1.
     */
    private val tabHashMap = hashMapOf<Int, EssentialsPageBean.Tab>()
    /**
     * Stays empty unless the target callback replaces it before the delayed sort in init reads it.
     */
    var targetEssList = ArrayList<Carousel>()
    private var pageURL = ""

    /**
     * Does nothing unless target is available and pageURL maps to a non-empty mbox name; the fetch
     * is asynchronous and its result is consumed only by init's delayed coroutine.
     */
    private fun getTargetResp() {
        if (TargetManager.isTargetAvailable()) {
            val mbox = TargetConverters.getMboxNameForEssential(pageURL)
            if (mbox.isNotEmpty()) {
                val targetParameters = TargetParameters.Builder().profileParameters(
                    TargetConverters.getProfileParams()
                ).build()
                TargetManager.fetchTargetResponse(
                    mbox, targetParameters
                ) { targetResponse ->
                    targetResponse?.let {
                        val targetRes = TargetEssentialBean(
                            TargetConverters.getEssentialTrendingFromJson(it)
                        )
                        targetEssList = targetRes.data!!
                    }
                }
            }
        }
    }

    /**
     * Sends the tab's category as entity.id, or an empty string when it is null, then tracks
     * analytics; neither happens when target is unavailable or the mbox name is empty.
     */
    private fun sendTargetParams(category: String?, name: String?) {
        if (TargetManager.isTargetAvailable()) {
            val mbox = TargetConverters.getMboxNameForEssential(pageURL)
            if (mbox.isNotEmpty()) {
                val params: MutableMap<String, String> = HashMap()
                params["entity.id"] = category ?: ""
                params["entity.categoryId"] =
                    TargetConverters.getCatgIdforEssentials(pageURL)

                val targetParameters = TargetParameters.Builder()
                    .parameters(params)
                    .profileParameters(TargetConverters.getProfileParams())
                    .build()

                TargetManager.sendTargetWithParams(mbox, targetParameters) {
                }
                sendTargetAnalytics(category, name)
            }
        }
    }

    /**
     * The adapter is attached before the early return so populateTabView can always add data,
     * while a missing bean leaves an empty list.
     */
    private fun init() {
        binding.externalPagesRecyclerView.vertical()
        adapter = ExternalPagesAdapter()
        binding.externalPagesRecyclerView.adapter = adapter
        val bean = essentialPageBean ?: return
        if (!bean.tabs.isNullOrEmpty()) {

            val tabList = bean.tabs!!

            // Delay that gives the target response time to arrive before ordering the tabs
            val timeoutMillis = 1500L
            binding.progressBar.visibility = View.VISIBLE
            // Three cases follow: several tabs are sorted after the delay, a single tab is shown
            // without the tab strip, and no tabs yields a synthetic tab built from the page's own
            // title and description.
            if (tabList.size > 1) {
                // The coroutine is tied to the view lifecycle, so it is cancelled if the view is
                // destroyed within the 1500 ms and never touches a null binding.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(timeoutMillis)
                    val sortedTabs = TargetManager.sortEssentialByTarget(
                        tabList as ArrayList<EssentialsPageBean.Tab>, targetEssList
                    )
                    populateTabs(sortedTabs)
                    binding.progressBar.visibility = View.GONE
                }
            } else {
                populateTabView(tabList.elementAt(0), false)
                binding.progressBar.visibility = View.GONE
            }
        } else {
            // An empty tabImage makes populateTabView hide the image view.
            val singleTab = EssentialsPageBean.Tab(
                tabDescription = bean.description,
                tabImage = "",
                tabTitle = bean.title
            )
            populateTabView(singleTab, false)
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * isMultipleTabs defaults to true, so calls from tab selection keep the tab strip visible.
     */
    private fun populateTabView(tab: EssentialsPageBean.Tab, isMultipleTabs: Boolean = true) {
        binding.tabLayout.isVisible = isMultipleTabs
        binding.tabTitle.text = tab.tabTitle.orEmpty()
        binding.tabDescription.text = tab.tabDescription.orEmpty()

        // Handle tabImage visibility and content loading
        val imageUrl = tab.tabImage.orEmpty()
        if (imageUrl.isEmpty()) {
            binding.tabImage.visibility = View.GONE
        } else {
            binding.tabImage.visibility = View.VISIBLE
            binding.tabImage.setSTAImage(tab.tabImage)
        }

        // Handle externalPages RecyclerView visibility and content update
        binding.externalPagesRecyclerView.visibility = View.GONE
        tab.externalPages?.let { externalPages ->
            val filteredPages = arrayListOf<EssentialsPageBean.Tab.ExternalPage>()
            externalPages.forEach { page ->
                page.text?.let {
                    if (it.isNotEmpty()) {
                        filteredPages.add(page)
                    }
                }
            }
            adapter.addData(filteredPages)
            binding.externalPagesRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Tags count from 1, so three tabs get tags 1, 2 and 3. TabLayout selects the first tab added
     * before the listener is attached, so selectTab on index 0 reaches onTabReselected, which
     * fills the panel.
     */
    private fun populateTabs(tabList: List<EssentialsPageBean.Tab>) {
        var i = 1
        tabList.forEach {
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(it.tabTitle.orEmpty()).setTag(i)
            )
            tabHashMap[i] = it
            i++
        }
        binding.tabLayout.addOnTabSelectedListener(this)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
    }

    private fun sendTargetAnalytics(category: String?, name: String?) {
        // Only the two known page names get a recommendation section, and any other page sends an
        // empty string.
        val secRec = when (pageURL) {
            "getting-around" -> {
                Enums.AnalyticsEvents.GETTINGAROUND.value
            }

            "climate-seasons" -> {
                Enums.AnalyticsEvents.CLIMATEnSEASONS.value
            }

            else -> ""
        }
        val map = hashMapOf<String, String>()
        map[Enums.AdobeTargetKeys.cardID.value] = category.orEmpty()
        map[Enums.AdobeTargetKeys.cardName.value] = name.orEmpty()
        map[Enums.AdobeTargetKeys.stateName.value] = Enums.AnalyticsEvents.essentialPage.value
        map[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.ESSENTIALS.value
        map[Enums.AdobeTargetKeys.recommendationSections.value] = secRec
        map[Enums.AdobeTargetKeys.products.value] = ";" + category
        // Unknown page names fall back to the getting-around click event, although their section
        // is empty.
        val event = when (pageURL) {
            "getting-around" -> {
                Enums.AnalyticsEvents.exploreGettingAroundClick
            }

            "climate-seasons" -> {
                Enums.AnalyticsEvents.exploreClimateSeasonClick
            }

            else -> Enums.AnalyticsEvents.exploreGettingAroundClick
        }
        AnalyticsManager.trackTargetActionMultipleEvent(
            event, map
        )
    }

    companion object {

        /**
         * The bean is stored as JSON and the page name as a string under the keys onViewCreated
         * reads back; a null pageURL is read back as an empty string.
         */
        @JvmStatic
        fun newInstance(
            data: EssentialsPageBean,
            pageURL: String? = ""
        ): EssentialsLearnMoreTabsFragment {
            val fragment = EssentialsLearnMoreTabsFragment()
            val bundle = Bundle()
            bundle.putString(
                "ESSENTIAL_PAGE",
                Converters.setEssentialsPageBeanToJson(data)
            )
            bundle.putString("NAME", pageURL)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEssentialsLearnMoreTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or absent page string leaves the bean null, so init returns after setting up
        // the adapter.
        essentialPageBean = requireArguments().getString("ESSENTIAL_PAGE")?.let {
            Converters.getEssentialsPageBeanFromJson(it)
        }

        pageURL = requireArguments().getString("NAME").orEmpty()
        // The request is started before init so it can be in flight during the 1500 ms wait before
        // the tabs are sorted.
        getTargetResp()
        init()

        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.TRAVEL_ESSENTIALS,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.EssentialsLearnMoreTabsFragment.value)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Stores the tag as a string, for example "2" for the second tab.
        App.getInstance().setTab("${tab?.tag}")
        // A tag that is not in the map, such as a null tab, skips both the target call and the
        // redraw.
        tabHashMap[tab?.tag as Int?]?.let {
            sendTargetParams(it.tabCategory, it.tabTitle)
            populateTabView(it)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * This path also draws the first tab, because populateTabs reselects the tab that TabLayout
     * had already selected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tabHashMap[tab?.tag as Int?]?.let {
            sendTargetParams(it.tabCategory, it.tabTitle)
            populateTabView(it)
        }
    }
}
