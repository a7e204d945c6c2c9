/*
 * Shows a policy page inside a WebView, with agree and disagree buttons below it. The page comes
 * from a link in the launching intent. onCreate inflates the layout, reads the link and title
 * extras, then calls init. init styles the header, configures the WebView, loads the link and
 * sends a link-opened analytics event. A WebViewClient hands phone, WhatsApp, social and mail
 * links to GlobalFunctions helpers and lets the WebView load the rest. Agreeing closes only this
 * screen, while disagreeing also closes every activity below it in the task.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.fullstory.instrumentation.InstrumentInjector

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.databinding.ActivityChinaPolicyWebViewBinding
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

/**
 * Hilt generates Hilt_ChinaPolicyWebViewActivity as a subclass of BaseActivity, so this class
 * reaches BaseActivity through that generated base.
 */
@AndroidEntryPoint(BaseActivity::class)
class ChinaPolicyWebViewActivity : Hilt_ChinaPolicyWebViewActivity() {
    private lateinit var binding: ActivityChinaPolicyWebViewBinding
    /**
     * Set from the EXTERNAL_LINK extra in onCreate. When it is null nothing is loaded, but the
     * analytics event is still sent, just without a URL key.
     */
    var externalLink: String? = null
    var title: String = ""

    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.headerContainer)
        GlobalFunctions.addBottomMargin(binding.webView)
        binding.disagreeButton.setOnClickListener {
            // finishAffinity also closes the activities beneath this one in the same task, unlike
            // the agree button, which finishes only this screen.
            finishAffinityActivity(this, it)
        }

        binding.agreeButton.setOnClickListener {
            onPolicyViewClicked(this, it)
        }

        binding.header.backArrow.visibility = View.VISIBLE
        binding.header.backArrow.setOnClickListener {
            finish()
        }

        binding.header.titleTV.text = title
        binding.webView.settings.setAllowContentAccess(true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webChromeClient = WebChromeClient()

        val data = HashMap<String, String>()
        // The link-open flag is always "1"; the URL key is added below only when a link is
        // present.
        data[Enums.AdobeAnalyticsContextKeys.linkOpen.value] = "1"

        externalLink?.let { link ->
            data[Enums.AdobeAnalyticsContextKeys.linkUrl.value] = link
            binding.webView.loadUrl(link)
            InstrumentInjector.log_e("URL", "URL == $link")
        }
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.linkOpened, data)
        binding.webView.webViewClient = object :
            WebViewClient() {
            // Phone, WhatsApp, social and mail links go to external apps; other links load here
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Shown before any branch runs. The handled branches hide it again before
                // returning true, while ordinary links leave it visible until onPageFinished.
                binding.progressBar.visibility = View.VISIBLE
                // The checks run in this order, so a URL containing "tel:" anywhere goes to the
                // phone helper even if it would also match a later rule.
                if (request?.url.toString().indexOf("tel:") > -1) {
                    GlobalFunctions.openPhone(request?.url.toString())
                } else if (request?.url.toString().contains("whatsapp.com") && request?.url.toString()
                        .contains("phone=")
                ) {
                    // Passes everything after the first "phone=", so "...?phone=123&text=hi"
                    // yields "123&text=hi", trailing parameters included. The contains check
                    // guarantees that index 1 exists.
                    GlobalFunctions.openWhatsapp(request?.url.toString().split("phone=")[1])
                }

                else if (request?.url.toString().contains("m.facebook.com") || request?.url.toString()
                        .contains("twitter.com") || request?.url.toString().contains("instagram.com")
                ) GlobalFunctions.openExternalBrowser(request?.url.toString())

                else if (request?.url.toString().contains("mailto:")
                ) GlobalFunctions.openMail(
                    ((request?.url.toString()).split("?subject")[0]).substringAfter("mailto:")
                )
                else {
                    // Reached for ordinary links. The
                    // base result lets the WebView load the URL itself.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // Reached only by links handed to outside apps; returning true stops the WebView
                // from loading them. A mail link "mailto:X?subject=Y" is cut down to "X" before
                // openMail.
                binding.progressBar.visibility = View.GONE
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Paired with onPageFinished, so the bar stays visible from each page start until
                // that page finishes.
                binding.progressBar.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
    }

    companion object {
        /** The disagree button (also ClickDispatcher, kind 2). */
        @JvmStatic
        fun finishAffinityActivity(activity: ChinaPolicyWebViewActivity, view: View?) {
            activity.finishAffinity()
        }

        /** The agree button (also ActivityClickListener, index 1). */
        @JvmStatic
        fun onPolicyViewClicked(activity: ChinaPolicyWebViewActivity, view: View?) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChinaPolicyWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.externalLink = intent.getStringExtra("EXTERNAL_LINK")
        this.title = intent.getStringExtra("WEB_TITLE").toString()
        // init reads title and externalLink, so it must run after both are assigned and after
        // binding is inflated.
        init()
    }
}
