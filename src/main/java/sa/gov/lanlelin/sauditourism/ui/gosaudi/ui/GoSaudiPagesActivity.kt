/*
 * Shows a content page whose address arrives in the "API_URL" intent extra. onCreate inflates the
 * binding and then calls init, which registers an observer on the view model's page data before
 * asking it to load that URL. On success the title and description are filled in, and a single
 * tabs fragment is added to mainContainer through addFragments and populateDetailsWidgets. Scroll
 * and back-arrow listeners are set whether or not the extra is present.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityGoSaudiPagesBinding
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialsLearnMoreTabsFragment
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class GoSaudiPagesActivity : Hilt_GoSaudiPagesActivity() {

    /**
     * Assigned in onCreate before init runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGoSaudiPagesBinding
    private val essentialsViewModel: EssentialsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGoSaudiPagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    private fun init() {

        // Without the extra, nothing is observed or requested and the layout stays as inflated.
        val apiURL = intent.getStringExtra("API_URL")
        apiURL?.let { url ->
            essentialsViewModel.essentialsPageLiveData.observe(this) {
                when (it.status) {
                    ApiResult.Status.LOADING -> binding.progressComponent.setLoading(true)
                    ApiResult.Status.ERROR -> {
                        binding.progressComponent.setLoading(true)
                        // A null error or message becomes the literal string "null" through
                        // toString.
                        App.instance.currentErrorMessage = it.error?.message.toString()
                        // Retry re-requests the same URL, and this observer handles the new
                        // result; declining presses back on the activity held by App.instance
                        // rather than on this reference.
                        AlertManager.showErrorDialog(App.instance.activity, it.error ?: Throwable(), isRetryRequired = true) { isRetryClicked ->
                            if (isRetryClicked) {
                                essentialsViewModel.getEssentialsPage(url)
                            } else {
                                App.instance.activity.onBackPressedDispatcher.onBackPressed()
                            }
                        }
                    }
                    ApiResult.Status.SUCCESS -> {
                        binding.progressComponent.setLoading(false)
                        // When the response is null, the TextViews are set to null and show
                        // nothing, and the analytics label ends in "null".
                        val pageBean = it.data?.response
                        AnalyticsManager.trackScreen(Pair("gosaudi", "about banner:${pageBean?.title}"))
                        binding.titleText.text = pageBean?.title
                        binding.titleTV.text = pageBean?.title
                        binding.descriptionText.text = pageBean?.description
                        pageBean?.let {
                            addFragments(pageBean)
                        }
                    }
                    else -> {}
                }
            }
            essentialsViewModel.getEssentialsPage(url)
        }

        // Show the header bar only while the in-page title is scrolled out of view
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollBounds = Rect()
            binding.scrollView.getHitRect(scrollBounds)
            // Returns true while any part of titleText is visible inside the scroll view.
            if (binding.titleText.getLocalVisibleRect(scrollBounds)) {
                hideHeader()
            } else {
                showHeader()
            }
        }

        binding.backArrow.setOnClickListener {
            onBackArrowClick(this, it)
        }

    }

    fun addFragments(pageBean: EssentialsPageBean) {
        val widgets: MutableList<DetailsWidget> = ArrayList()

        // Runs on the main thread and is cancelled if the activity is destroyed before it starts.
        lifecycleScope.launch {
            // The value 2 becomes the widget's index, and the string is passed as its fragment id.
            widgets.add(DetailsWidget(2, EssentialsLearnMoreTabsFragment.newInstance(pageBean), "EssentialsLearnMoreTabsFragment"))
            populateDetailsWidgets(widgets)
        }
    }

    fun populateDetailsWidgets(widgets: List<DetailsWidget>) {
        for (widget in widgets) {
            // Fragments are added in list order, each with its own index and id.
            GlobalFunctions.addFragment(this, widget.index, widget.fragment, widget.fragmentId, binding.mainContainer)
        }
    }

    companion object {
        /** The back arrow (also TargetClickListener, case 23). */
        @JvmStatic
        fun onBackArrowClick(activity: GoSaudiPagesActivity, view: View?) {
            // Ends the activity directly instead of going through the back dispatcher.
            activity.finish()
        }
    }

    private fun showHeader() {
        binding.headerTitleLayout.visibility = View.VISIBLE
    }

    private fun hideHeader() {
        // GONE also frees the header's layout space, unlike INVISIBLE.
        binding.headerTitleLayout.visibility = View.GONE
    }

}
