/*
 * Shows the visa rules for one country. onCreate inflates the binding, then setupUI reads the
 * country and response code from the intent and wires the header. observe then subscribes to the
 * view model's LiveData before the request is fired. Each result status drives the loader, and a
 * success hands the response to addVisaRegulations, which fills the rich-text requirements, the
 * sectioned CTA list and the download-apps list. Scroll changes toggle the header title, and CTA
 * taps open links in a coroutine on lifecycleScope. The companion handlers close the screen, with
 * RESULT_OK set only by the country chip.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.graphics.Rect
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DownloadAppsAdapter
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.beans.VisaDetailSectionBean
import sa.gov.lanlelin.sauditourism.beans.VisaDetailsResponseBean
import sa.gov.lanlelin.sauditourism.components.TextCtaImageListView
import sa.gov.lanlelin.sauditourism.databinding.ActivityVisaRegulationResultBinding
import sa.gov.lanlelin.sauditourism.extensions.setHtml
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.visaregulations.viewmodels.VisaRegulationResultViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class VisaRegulationResultActivity : BaseActivity() {

    private val visaRegulationResultViewModel: VisaRegulationResultViewModel by viewModels()
    private lateinit var binding: ActivityVisaRegulationResultBinding
    private lateinit var downloadAppsAdapter: DownloadAppsAdapter

    /**
     * Read from the "COUNTRY" intent extra in setupUI. It is null when that extra is absent or of
     * another type, and then the request uses an empty visa group.
     */
    var selectedCountry: CountryBean? = null
    /**
     * Passed to the view model together with the visa group, both on the first request and on
     * every retry.
     */
    var responseCode: String? = null

    /**
     * Only the first visa type is shown. With no visa types the parent layout keeps its initial
     * visibility, but the download-apps block below is still bound, and its title is null if the
     * response is null.
     */
    private fun addVisaRegulations(visaDetailsResponseBean: VisaDetailsResponseBean?){
        visaDetailsResponseBean?.visaTypes?.let {
            it.firstOrNull()?.let { visaTypeBean->
                binding.llParent.visibility = View.VISIBLE
                binding.tvRequiredDetails.setHtml(visaTypeBean.requirementsAndDocumentation)
                binding.tcilvVisaRegulations.setIcon(visaTypeBean.icon)
                val textCtaImageBeans = arrayListOf<TextCtaImageListView.TextCtaImageBean>()
                // Section 0 becomes the main item and the others go into the list in order. For
                // example, three sections give one main item and two list items. A null title or
                // description becomes an empty string.
                visaTypeBean.sections.forEachIndexed { index, visaDetailSectionBean ->
                    val title = visaDetailSectionBean.title ?: ""
                    val details = visaDetailSectionBean.description ?: ""
                    val cta = visaDetailSectionBean.ctaLabel
                    // A tap listener is attached only when the label has text, so a section with a
                    // null or empty label gets no click handler.
                    val ctaClick = visaDetailSectionBean.ctaLabel.isNullOrEmpty().not()
                    if(index == 0)
                    binding.tcilvVisaRegulations.setMainTextCtaItem(TextCtaImageListView.TextCtaImageBean(title,details,cta,
                        if(ctaClick) View.OnClickListener { onMainCtaClick(visaDetailSectionBean, it) } else null))
                    else
                    textCtaImageBeans.add(TextCtaImageListView.TextCtaImageBean(title,details,cta,
                        if(ctaClick) View.OnClickListener { onItemCtaClick(visaDetailSectionBean, it) } else null))

                }
                // Set after the loop even when the list is empty, as happens with a single
                // section.
                binding.tcilvVisaRegulations.setTextCtaItems(textCtaImageBeans)
            }
        }
        binding.tvDownloadApps.text = visaDetailsResponseBean?.downloadApps?.title
        // The adapter field must already have been created by setupUI, otherwise reading the
        // lateinit property throws.
        binding.rvDownloadApps.apply {
            vertical()
            adapter = downloadAppsAdapter
        }
        visaDetailsResponseBean?.downloadApps?.evisaApplications?.let {
            downloadAppsAdapter.addData(it)
        }
    }

    private fun handleScroll() {
        binding.mainScroll.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            handleScrollChange(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    // Shows the header title only once the in-page title has scrolled out of view
    private fun handleScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val rect = Rect()
        binding.mainScroll.getHitRect(rect)
        // getLocalVisibleRect returns false once no part of the in-page title is on screen, and
        // that is when the header title is shown.
        val visible = binding.tvVisaRegulations.getLocalVisibleRect(rect)
        binding.header.titleTV.visibility = if(visible) View.INVISIBLE else View.VISIBLE
    }

    private fun onMainCtaClick(visaDetailSectionBean: VisaDetailSectionBean, view: View) {
        // Links containing this host go through openLink with the translated screen title. Any
        // other link, including a null one, goes to openLinkInChrome.
        if(visaDetailSectionBean.ctaLink?.contains("visitsaudi.com") == true) {
            lifecycleScope.launch {
                GlobalFunctions.openLink(
                    visaDetailSectionBean.ctaLink,
                    LanguageManager.getLanguageKey("EVISA_VISA_REGULATION")
                )
            }
        } else
        lifecycleScope.launch {
            GlobalFunctions.openLinkInChrome(visaDetailSectionBean.ctaLink,this@VisaRegulationResultActivity)
        }
    }

    /**
     * Routes list-item CTAs with the same host check as the main item.
     */
    private fun onItemCtaClick(visaDetailSectionBean: VisaDetailSectionBean, view: View) {
        if(visaDetailSectionBean.ctaLink?.contains("visitsaudi.com") == true) {
            lifecycleScope.launch {
                GlobalFunctions.openLink(
                    visaDetailSectionBean.ctaLink,
                    LanguageManager.getLanguageKey("EVISA_VISA_REGULATION")
                )
            }
        } else
        lifecycleScope.launch {
            GlobalFunctions.openLinkInChrome(visaDetailSectionBean.ctaLink,this@VisaRegulationResultActivity)
        }
    }

    private fun observe() {
        // The activity is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        visaRegulationResultViewModel.visaRegulationDetails.observe(this) { result ->
            when (result.status) {
                ApiResult.Status.SUCCESS -> {
                    // Only a non-null response hides the loader and renders. A success with no
                    // response leaves the screen unchanged.
                    result.data?.response?.let { response ->
                        binding.progressComponent.setLoading(false)
                        addVisaRegulations(response)
                    }
                }
                ApiResult.Status.ERROR -> {
                    binding.progressComponent.setLoading(false)
                    // A missing error is replaced by an empty Throwable. The callback's flag
                    // chooses between retrying with the same visa group and code and closing the
                    // screen.
                    AlertManager.showErrorDialog(this@VisaRegulationResultActivity, result.error ?: Throwable(), true) {
                        if (it) {
                            visaRegulationResultViewModel.getVisaRegulationDetails(
                                selectedCountry?.visaGroup ?: "",
                                responseCode
                            )
                        } else
                            finish()
                    }
                }
                ApiResult.Status.LOADING -> binding.progressComponent.setLoading(true)
                else -> {}
            }
        }
    }

    private fun setupUI() {
        // API 33 adds the typed getter. Older versions use the untyped one with a safe cast, so an
        // extra of another type yields null.
        selectedCountry = if(Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("COUNTRY", CountryBean::class.java)
        } else
        intent.getParcelableExtra<Parcelable>("COUNTRY") as? CountryBean
        responseCode = intent.getStringExtra("VISA_RESPONSE_CODE")
        window.statusBarColor = resources.getColor(R.color.white, null)
        GlobalFunctions.addUIPadding(binding.header.root)
        binding.header.backArrow.setOnClickListener {
            onResultViewClicked(this, it)
        }
        // Stays hidden until the first scroll event. After that the scroll handler only switches
        // it between INVISIBLE and VISIBLE.
        binding.header.titleTV.visibility = View.GONE
        binding.header.titleTV.translate("EVISA_VISA_REGULATION")
        binding.tvVisaRegulations.translate("EVISA_VISA_REGULATION")
        // Created here because addVisaRegulations reads it on success.
        downloadAppsAdapter = DownloadAppsAdapter()
        binding.itsvCountry.setIconUrl(selectedCountry?.flag)
        binding.itsvCountry.setLabel(selectedCountry?.countryName)
        binding.itsvCountry.setOnClickListener {
            onCloseWithResult(this, it)
        }
        binding.header.headerContainer.setBackgroundColor(
            resources.getColor(R.color.white, null)
        )
        handleScroll()
    }

    companion object {
        /** The header back arrow (also SettingsNavClickListener, indexes above 2). */
        @JvmStatic
        fun onResultViewClicked(activity: VisaRegulationResultActivity, view: View?) {
            // Leaves the result unset, so the caller receives the default cancelled result.
            activity.finish()
        }

        /** The country chip (also VisaRegulationClickListener, kinds other than 0). */
        @JvmStatic
        fun onCloseWithResult(activity: VisaRegulationResultActivity, view: View?) {
            // RESULT_OK lets the caller tell a tap on the country chip apart from going back.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVisaRegulationResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupUI must run before the request, because it fills selectedCountry and responseCode
        // and creates the adapter that the success path needs.
        setupUI()
        observe()
        visaRegulationResultViewModel.getVisaRegulationDetails(
            selectedCountry?.visaGroup ?: "",
            responseCode
        )
    }
}
