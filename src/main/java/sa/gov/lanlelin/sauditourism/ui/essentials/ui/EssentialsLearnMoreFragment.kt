/*
 * Shows an essentials "learn more" page: it gets a page bean, fills the title and description,
 * then adds a tabs fragment below them. The bean comes from two argument paths that can both run.
 * With "ESSENTIAL_PAGE" set, it observes the view model's LiveData and then asks it to load the
 * page. With "API_URL" set, that string is handed straight to the JSON converter. The binding
 * exists only between onCreateView and onDestroyView, and init depends on it. While the page
 * scrolls, the activity-level header switches between INNER and INNER_TITLE depending on whether
 * the page title is still on screen.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentEssentialsLearnMoreBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class EssentialsLearnMoreFragment : Hilt_EssentialsLearnMoreFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter below throws
     * outside that window.
     */
    private var _binding: FragmentEssentialsLearnMoreBinding? = null
    internal val essentialsViewModel: EssentialsViewModel by lazy {
        obtainViewModel(EssentialsViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Obtained through the activity rather than the fragment, so header states posted here go to
     * the activity's view model.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        requireActivity().obtainViewModel(
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private val binding get() = _binding!!

    /**
     * Wraps the bean in a one-item list whose DetailsWidget uses index 2 and the tabs fragment's
     * simple class name as its id. On the JSON path apiUrl stays null. The work is launched in
     * lifecycleScope, so the fragment is added from a coroutine rather than inline.
     */
    private fun addFragments(bean: EssentialsPageBean, apiUrl: String? = null) {
        val widgetsList = ArrayList<DetailsWidget>()
        lifecycleScope.launch {
            widgetsList.add(
                DetailsWidget(
                    2,
                    EssentialsLearnMoreTabsFragment.newInstance(bean, apiUrl),
                    EssentialsLearnMoreTabsFragment::class.java.simpleName
                )
            )
            populateDetailsWidgets(widgetsList)
        }
    }

    private fun init() {
        val essential = requireArguments().getString("ESSENTIAL_PAGE")
        if (essential != null) {
            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed and never touches a null binding.
            essentialsViewModel.essentialsPageLiveData.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    ApiResult.Status.LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    ApiResult.Status.SUCCESS -> {
                        AnalyticsManager.trackScreen(
                            Pair(
                                "essentials",
                                "carousal banner:" + result.data?.response?.title.toString()
                            )
                        )
                        binding.titleText.text = result.data?.response?.title
                        binding.decriptionText.text = result.data?.response?.description
                        // The tabs fragment receives the last path segment of the argument; for
                        // example, "guides/visa" gives "visa". No fragment is added when the
                        // response is null.
                        result.data?.response?.let { it1 ->
                            addFragments(
                                it1,
                                essential.split("/").last()
                            )
                        }
                        binding.progressBar.visibility = View.GONE
                    }
                    ApiResult.Status.ERROR -> {
                        binding.progressBar.visibility = View.GONE
                        // The error message is stored on the app instance before the dialog opens.
                        // A null error becomes the string "null", and the dialog gets a bare
                        // Throwable instead.
                        App.instance.currentErrorMessage = result.error?.message.toString()
                        AlertManager.showErrorDialog(
                            App.instance.activity,
                            result.error ?: Throwable(),
                            true
                        ) { isRetry ->
                            if (isRetry) {
                                // The observer is still attached, so a retry sends the result
                                // through the same LOADING, SUCCESS and ERROR handling again.
                                essentialsViewModel.getEssentialsPage(essential)
                            } else {
                                App.instance.activity.onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                }
            }
            // Issued after the observer is registered, so the LOADING state is not missed.
            essentialsViewModel.getEssentialsPage(essential)
        }

        val apiUrl = requireArguments().getString("API_URL")
        if (apiUrl != null) {
            // If the converter returns null, both texts are set to null and no tabs fragment is
            // added.
            val parsedData = Converters.getEssentialsPageBeanFromJson(apiUrl)
            binding.titleText.text = parsedData?.title
            binding.decriptionText.text = parsedData?.description
            parsedData?.let { addFragments(it) }
        }

        // Starts in INNER with no title. The scroll listener later adds the title only once the
        // page title leaves view.
        var headerModel = HeaderStateModel(headerState = Enums.HeaderState.INNER)
        (mainActivityViewModel.header as MutableLiveData<HeaderStateModel>).postValue(headerModel)

        // Show the title in the header once the page title scrolls out of view
        binding.mainScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            val scrollBounds = Rect()
            binding.mainScroll.getHitRect(scrollBounds)

            // True while any part of the title is visible inside the scroll view's local bounds.
            if (binding.titleText.getLocalVisibleRect(scrollBounds)) {
                binding.titleText.visibility = View.VISIBLE
                // Comparing with the current state means a new header is posted only on a change,
                // not on every scroll event.
                val currentHeader = mainActivityViewModel.header.value as HeaderStateModel?
                if (currentHeader?.headerState != Enums.HeaderState.INNER) {
                    headerModel = HeaderStateModel(
                        headerState = Enums.HeaderState.INNER,
                        title = binding.titleText.text.toString()
                    )
                    (mainActivityViewModel.header as MutableLiveData<HeaderStateModel>).postValue(headerModel)
                }
            } else {
                // INVISIBLE rather than GONE keeps the title's layout space, so content below it
                // does not shift while scrolling.
                binding.titleText.visibility = View.INVISIBLE
                val currentHeader = mainActivityViewModel.header.value as HeaderStateModel?
                if (currentHeader?.headerState != Enums.HeaderState.INNER_TITLE) {
                    headerModel = HeaderStateModel(
                        headerState = Enums.HeaderState.INNER_TITLE,
                        title = binding.titleText.text.toString()
                    )
                    (mainActivityViewModel.header as MutableLiveData<HeaderStateModel>).postValue(headerModel)
                }
            }
        })
    }

    /**
     * Each widget goes into mainContainer through GlobalFunctions, using the widget's own index
     * and fragmentId.
     */
    internal fun populateDetailsWidgets(list: List<DetailsWidget>) {
        for (detailsWidget in list) {
            GlobalFunctions.addFragment(
                requireActivity() as AppCompatActivity,
                detailsWidget.index,
                detailsWidget.fragment,
                detailsWidget.fragmentId,
                binding.mainContainer
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentEssentialsLearnMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released; the fragment
        // instance itself may outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because init needs the inflated binding and
        // viewLifecycleOwner.
        init()
        AnalyticsManager.trackFirebaseEvent(
            Enums.FirebaseAnalyticsEvents.TRAVEL_ESSENTIALS,
            Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.EssentialsLearnMoreFragment.value)
        )
    }
}
