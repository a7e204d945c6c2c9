/*
 * Shows one web page inside the app, with a titled header, a back arrow and a progress bar.
 * onCreate reads the URL, an optional external link and the title from the intent. A Play Store
 * link instead opens the store with the package id taken from the URL. init sets up the WebView,
 * runs each URL through getURL, loads it and sends one link-opened analytics event. The
 * WebViewClient shows the progress bar while pages load, and sends phone, WhatsApp, social and
 * mail links to app-side handlers instead of loading them.
 */
package sa.gov.lanlelin.sauditourism.ui.search.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.databinding.ActivityWebViewBinding
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class WebViewActivity : Hilt_WebViewActivity() {
    /**
     * Filled from the "API_URL" extra. externalLink comes from "EXTERNAL_LINK" and title from
     * "WEB_TITLE".
     */
    var path: String? = null
    var isFeatured = false
    var isFromSearch = true
    var externalLink: String? = null
    private lateinit var binding: ActivityWebViewBinding
    var title = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        path = intent.getStringExtra("API_URL")
        isFeatured = intent.getBooleanExtra("IS_FEATURED", false)
        isFromSearch = intent.getBooleanExtra("IS_SEARCH", true)
        externalLink = intent.getStringExtra("EXTERNAL_LINK")
        // A missing title extra becomes the text "null", and that text is shown in the header.
        title = intent.getStringExtra("WEB_TITLE").toString()
        Log.e("externalLink", "externalLink == $externalLink")
        Log.e("title", "title == $title")
        Log.e("path", "path == $path")
        // Play Store links are handed to the store app using the package id after "id="
        path?.let {
            // An empty path skips the Play Store check and goes straight to init.
            if (it.isNotEmpty()) {
                if (path?.contains("https://play.google.com/") == true) {
                    val keyWord = "id="
                    if (path?.contains("id=") == true) {
                        val idx = path?.indexOf(keyWord)?.plus(keyWord.length) ?: -1
                        val result = path?.substring(idx)?.substringBefore('&')
                        GlobalFunctions.openPlayStore(this, result!!)
                        finish()
                    }
                }
            }
        }
        init()
    }

    // Valid visitsaudi.com links get the ".app" suffix
    private fun getURL(link: String): String {
        // An invalid URL, or a URL for any other host, is returned unchanged.
        return if (URLUtil.isValidUrl(link) && link.contains("visitsaudi.com")) "$link.app" else link
    }

    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.headerContainer)
        GlobalFunctions.addBottomMargin(binding.webView)

        binding.header.backArrow.setOnClickListener { onBackClick(this, it) }
        binding.header.titleTV.text = title


        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.javaScriptEnabled = true
        // JavaScript and DOM storage are on, but pages loaded from file URLs cannot reach other
        // origins. Wide viewport together with overview mode fits the page to the screen width.
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.webChromeClient = WebChromeClient()
        val ctx = HashMap<String, String>()
        // When both path and externalLink are set, the externalLink entry overwrites linkUrl, and
        // its load is issued second.
        ctx[Enums.AdobeAnalyticsContextKeys.linkOpen.value] = "1"
        path?.let {
            ctx[Enums.AdobeAnalyticsContextKeys.linkUrl.value] = getURL(it)
            binding.webView.loadUrl(getURL(it))
            Log.e("URL", "URL == $it")
        }
        externalLink?.let {
            ctx[Enums.AdobeAnalyticsContextKeys.linkUrl.value] = getURL(it)
           binding.webView.loadUrl(getURL(it))
            Log.e("URL", "URL == $it")

        }
        AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.linkOpened, ctx)
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
                super.onPageFinished(view, url)
            }
            // Returns true after an app-side handler takes the URL, which hides the bar again.
            // Otherwise it returns the default result, so the WebView loads the URL itself. The
            // checks run in order, so a "tel:" URL wins over every later match.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                binding.progressBar.visibility = View.VISIBLE
                if (request?.url.toString().indexOf("tel:") > -1) {
                    GlobalFunctions.openPhone(request?.url.toString())
                } else if (request?.url.toString().contains("whatsapp.com")
                    && request?.url.toString().contains("phone=")
                ) {
                    val phone = request?.url.toString().split("phone=")
                    GlobalFunctions.openWhatsapp(phone[1])
                } else if (request?.url.toString().contains("m.facebook.com")
                    || request?.url.toString().contains("twitter.com")
                    || request?.url.toString().contains("instagram.com")
                ) {
                    GlobalFunctions.openExternalBrowser(request?.url.toString())
                } else if (request?.url.toString().contains("mailto:")
                ) {
                    // For "mailto:name?subject=Hi", the text before "?subject" is "mailto:name",
                    // and the part after "mailto:" gives "name".
                    val res = request?.url.toString().split("?subject")[0].substringAfter("mailto:")
                    GlobalFunctions.openMail(res)
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                binding.progressBar.visibility = View.GONE
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }

        })
    }

    companion object {
        /** The header back arrow (also ViewHolderClickListener, case 26). */
        @JvmStatic
        fun onBackClick(activity: WebViewActivity, view: View?) {
            activity.finish()
        }
    }
}
