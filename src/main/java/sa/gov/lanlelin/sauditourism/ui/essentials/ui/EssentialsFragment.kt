/*
 * Builds the essentials tab. Each time the fragment resumes, it puts a localized title and the tab
 * header state into the activity's shared header, then adds a banner fragment and a sections
 * fragment into a container. Once the view exists, it asks the essentials view model to load its
 * header for the saved language. It also watches the activity's scroll-up flag. Both view models
 * come from the activity, so other screens that use the same activity view models share this
 * state.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.PersistentViewFragment

@AndroidEntryPoint(PersistentViewFragment::class)
class EssentialsFragment : Hilt_EssentialsFragment() {

    private val mainActivityViewModel : MainActivityViewModel by lazy { requireActivity().obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory) }
    private val essentialsViewModel : EssentialsViewModel by lazy { requireActivity().obtainViewModel(EssentialsViewModel::class.java, defaultViewModelProviderFactory) }
    /**
     * Both views are set in viewCreated, and reading either before that point throws.
     */
    private lateinit var scrollMain: NestedScrollView
    private lateinit var essentialsContainer : LinearLayout

    private val layoutId = R.layout.fragment_essentials
    override fun getLayoutId(): Int = layoutId

    /**
     * This runs on every resume, so the header is posted again and two new child fragment
     * instances are passed to addFragment each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            mainActivityViewModel.mutableHeader.postValue(
                HeaderStateModel(
                    LanguageManager.getLanguageKey("ESSENTIALS") as String,
                    headerState = Enums.HeaderState.TAB
                )
            )
        }
        addFragments()
    }

    private fun addFragments() {
        val detailsWidget = ArrayList<DetailsWidget>()
        lifecycleScope.launch {
            // The index values 1 and 2, with the string tags, go to GlobalFunctions.addFragment
            // together with the container.
            detailsWidget.add(DetailsWidget(1, EssentialsBannerFragment(), "EssentialsBannerFragment"))
            detailsWidget.add(DetailsWidget(2, EssentialsSectionsFragment(), "EssentialsSectionsFragment"))
            populateDetailsWidgets(detailsWidget)
        }
    }

    /**
     * This needs essentialsContainer to be initialized, so it only works after viewCreated has
     * run. An empty list adds nothing.
     */
    internal fun populateDetailsWidgets(list: List<DetailsWidget>) {
        for (component in list) {
            GlobalFunctions.addFragment(
                requireActivity() as AppCompatActivity,
                component.index,
                component.fragment,
                component.fragmentId,
                essentialsContainer
            )
        }
    }

    override fun viewCreated(view: View, savedInstanceState: Bundle?) {
        scrollMain = view.findViewById(R.id.scrollMain)
        essentialsContainer = view.findViewById(R.id.essentialsContainer)
        essentialsViewModel.getEssentialsHeader(App.preferenceManager.getLanguage())
        // When the flag is true, the screen scrolls to the top and the flag is posted back to
        // false, so the next true value triggers another scroll.
        mainActivityViewModel.getScrollUp().observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().runOnUiThread { scrollMain.smoothScrollTo(0, 0) }
                mainActivityViewModel.mutableScrollUp.postValue(false)
            }
        }
    }
}
