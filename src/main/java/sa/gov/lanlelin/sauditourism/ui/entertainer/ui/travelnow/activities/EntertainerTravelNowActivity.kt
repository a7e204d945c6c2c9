/*
 * Shows a scrollable screen of deals built from fragments stacked into one container once the view
 * model returns the city list. onCreate inflates the binding, starts tracking the window layout
 * into isFlat, calls initUI and shows onboarding on first use. initUI wires the buttons and the
 * scroll header, observes the city LiveData and makes the first fetch. A successful city response
 * goes to addFragments, which builds numbered DetailsWidget entries and hands them to
 * populateDetailsWidgets. A successful profile result clears the container and fetches the cities
 * again, so the fragments are rebuilt from the new response.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityEntertainerTravelNowBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerOnBoardingActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments.EntertainerTravelNowCitiesFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments.EntertainerTravelNowHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments.ExploreDealsFragment
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class EntertainerTravelNowActivity : Hilt_EntertainerTravelNowActivity() {
    private lateinit var binding: ActivityEntertainerTravelNowBinding
    /**
     * Written by the window layout collector in onCreate and read only when the deals fragment is
     * created, so that fragment gets whatever value was last collected, false until the first
     * emission.
     */
    var isFlat = false
    val entertainerViewModel: EntertainerViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntertainerTravelNowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // stateIn with an empty WindowLayoutInfo as its initial value makes the collector first
        // receive an empty layout, then the tracked layouts as they change.
        lifecycleScope.launch(Dispatchers.Main) {
            WindowInfoTracker.getOrCreate(this@EntertainerTravelNowActivity)
                .windowLayoutInfo(this@EntertainerTravelNowActivity)
                .stateIn(
                    lifecycleScope,
                    SharingStarted.Eagerly,
                    WindowLayoutInfo(emptyList())
                )
                .collect { layoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(layoutInfo)
                }
        }
        initUI()

        // Only SUCCESS acts: the container is emptied first so the fragments added by the next
        // city response don't stack on top of the old ones.
        mainActivityViewModel.profileResult.observe(this) { value ->
            when (value.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.mainContainer.removeAllViews()
                    entertainerViewModel.getEntertainerCity()
                }
                else -> {}
            }
        }

        // The flag is set right after starting onboarding, so onboarding is not shown again even
        // if the user leaves it early.
        if (!App.preferenceManager.entertainerBoarding) {
            startActivity(
                Intent(
                    this,
                    EntertainerOnBoardingActivity::class.java
                )
            )
            //set loaded
            App.preferenceManager.entertainerBoarding = true
        }
    }

    /**
     * Builds the widgets in a fixed order: header at index 1, deals at 2, and cities at 3 only
     * when the feature is on. Both the header and cities fragments receive the same JSON made from
     * the response.
     */
    private fun addFragments(response: ArrayList<EntertainerCitiesBean>) {
        val beanList = ArrayList<DetailsWidget>()
        lifecycleScope.launch {

            beanList.add(
                DetailsWidget(
                    1,
                    EntertainerTravelNowHeaderFragment.newInstance(
                        Converters.setEntertainerCitiesToJson(
                            response
                        )
                    ), "EntertainerTravelNowHeaderFragment",
                )
            )
            beanList.add(
                DetailsWidget(
                    2,
                    ExploreDealsFragment.newInstance(isFlat),
                    "ExploreDealsFragment"
                )
            )

            // With the feature off, only two widgets are added and the cities fragment is left
            // out.
            AppFeaturesManager.checkFeature(AppFeatures.ENTERTAINER.type).let {
                if (it) {
                    beanList.add(
                        DetailsWidget(
                            3,
                            EntertainerTravelNowCitiesFragment.newInstance(
                                cities = Converters.setEntertainerCitiesToJson(
                                    response
                                )
                            ), "EntertainerTravelNowCitiesFragment",
                        )
                    )
                }
            }


            populateDetailsWidgets(beanList)
        }

    }


    private fun handleClick() {
        if (App.preferenceManager.isLoggedIn) {
            binding.mainContainer.removeAllViews()
            initUI()
        } else {
            SSIDHelper.openSSIDWeb()
        }
    }

    /**
     * INVISIBLE, not GONE, keeps the header's space so the layout doesn't shift while scrolling.
     */
    private fun hideHeader() {
        binding.textLayout.visibility = View.INVISIBLE
    }

    /**
     * Sets up click handlers and the scroll header, then starts the city fetch; the header starts
     * hidden until the user scrolls past the threshold.
     */
    private fun initUI() {
        GlobalFunctions.addUIPadding(binding.travelHeader)
        binding.closeButton.setOnClickListener {
            finish()
        }
        hideHeader()
        onHeaderScroll()

        // The info button, which reopens onboarding, is shown only when the same feature that adds
        // the cities fragment is enabled.
        binding.infoButton.visibility =
            if (AppFeaturesManager.checkFeature(AppFeatures.ENTERTAINER.type)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.infoButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    EntertainerOnBoardingActivity::class.java
                )
            )
        }

      binding.titleText.translate("DEALS_WITHOUT_LOCATION_TITLE")
        binding.subTitleText.translate("DEALS_WITHOUT_LOCATION_SUBTITLE")

        // SUCCESS stops the spinner and adds fragments only when data and response are non-null; a
        // null response leaves the container empty. LOADING shows the spinner.
        entertainerViewModel.getEntertainerCityLiveData().observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding.progressComponent.setLoading(false)
                    it.data?.response?.let { response ->
                        addFragments(response)
                    }
                }

                ApiResult.Status.LOADING -> {
                    binding.progressComponent.setLoading(true)
                }

                ApiResult.Status.ERROR -> {
                    // When there is no error, the safe call yields null and toString() turns it
                    // into the text "null", which is what gets stored.
                    App.instance.currentErrorMessage =
                        it.error?.message.toString()
                    binding.progressComponent.setLoading(false)
                    // The callback's flag picks the path: true fetches the cities again, which
                    // re-enters this observer through LOADING; false closes the screen.
                    AlertManager.showErrorDialog(
                        App.instance.activity,
                        it.error ?: Throwable(),
                        true
                    ) { isRetry: Boolean ->
                        if (isRetry) {
                            entertainerViewModel.getEntertainerCity()
                        } else {
                            finish()
                        }
                    }

                }

                else -> {}
            }

        }

        // Called after the observer is attached, so the LOADING and result states reach it.
        entertainerViewModel.getEntertainerCity()

    }


    /**
     * scrollY is in pixels: at 243 or more the header text shows, at 242 or less it hides. The
     * check runs on every scroll change.
     */
    private fun onHeaderScroll() {
        //on header scroll listener
        binding.mainScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 242) {
                    showHeader()
                } else {
                    hideHeader()
                }
            }
        )

    }

    /**
     * Adds each widget in list order to mainContainer, passing its index and fragmentId through to
     * GlobalFunctions.addFragment.
     */
    fun populateDetailsWidgets(widgets: List<DetailsWidget>) {
        widgets.forEach {
            GlobalFunctions.addFragment(
                this,
                it.index,
                it.fragment,
                it.fragmentId,
                binding.mainContainer
            )
        }
    }


    private fun showHeader() {
        binding.textLayout.visibility = View.VISIBLE
    }

}
