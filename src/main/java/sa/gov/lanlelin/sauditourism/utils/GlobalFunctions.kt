/*
 * Gathers app-wide helpers: inset handling for edge-to-edge views, intents that leave the app
 * (web, dialer, mail, chat, maps, stores, settings, calendar, sharing), addresses built from
 * environment variables and selected filters, locale and text styling, AES-GCM encryption of
 * stored strings, device and location checks, map marker bitmaps and the store version check. Most
 * helpers take no context and act through App.instance.activity or the application context, so
 * they need a current activity when called. Several external intents go through startOutside,
 * which logs instead of crashing when no app handles them. The only mutable state is
 * getAppUpdateVersionType, which checkVersion writes.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Vibrator
import android.provider.CalendarContract
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AppVersionBean
import sa.gov.lanlelin.sauditourism.databinding.MarkerLayoutBinding
import sa.gov.lanlelin.sauditourism.databinding.MarkerPackageLayoutBinding
import sa.gov.lanlelin.sauditourism.maps.models.CityCoordinates
import sa.gov.lanlelin.sauditourism.maps.models.Location
import sa.gov.lanlelin.sauditourism.model.FilterHotel
import sa.gov.lanlelin.sauditourism.model.VersionAppHandler
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity

/**
 * App-wide helpers. Functions that take no Context act on the current activity, App.instance.activity.
 */
object GlobalFunctions {

    /**
     * Used both as saudiLocation's country and as the code isInSaudiArabia matches, ignoring case.
     */
    private const val SAUDI_COUNTRY_CODE = "SA"
    /**
     * 12 bytes of IV are stored in front of every encrypted value, and encrypt and decrypt must
     * agree on this length.
     */
    private const val GCM_IV_LENGTH = 12
    /**
     * The 128-bit tag is appended to the cipher text by doFinal, so every value grows by 16 bytes
     * plus the IV.
     */
    private const val GCM_TAG_BITS = 128

    /** The geographic centre of Saudi Arabia, where maps start when the user's place is unknown. */
    val saudiLocation: Location = Location(23.885942, 45.079162, SAUDI_COUNTRY_CODE)

    /** Which part of the version checkVersion found behind: an Enums.AppUpdateType type, or null. */
    var getAppUpdateVersionType: String? = null

    /**
     * Resolved from the application context on every read, not cached.
     */
    val colorPrimary: Int
        get() = ContextCompat.getColor(App.instance.applicationContext, R.color.blue_theme_base)

    // Kotlin callers read both the property and the getter form, so the two are kept apart on the JVM.
    val versionName: String
        /**
         * Without this JvmName the getter would compile to getVersionName() and clash with the
         * function of that name below.
         */
        @JvmName("versionName") get() = getVersionName()

    fun getVersionName(): String {
        val context = App.instance.applicationContext
        // A null versionName becomes an empty string, which checkVersion reads as version 0.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    // ---- window insets: the activities draw behind the system bars (BaseActivity) ----

    /** Adds the status bar height to the view's own top padding. */
    fun addUIPadding(view: View) {
        // The padding is captured once, before any insets arrive, so each dispatch adds to the
        // original value instead of piling up: with 8 px of padding and a 24 px bar the top stays
        // 32 px however often insets are reapplied.
        val initialTop = view.paddingTop
        // Replaces any inset listener already set on this view, since a view holds only one.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top changes; the other paddings stay as laid out.
            v.updatePadding(top = initialTop + bars.top)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for a fresh dispatch, so the padding also applies when the window's insets were
        // delivered before the listener was set.
        ViewCompat.requestApplyInsets(view)
    }

    /** Keeps the view clear of the navigation bar: bottom, left and right margins grow by its insets. */
    fun addUIMargin(view: View) {
        // A view whose layout params carry no margins is left alone and gets no listener.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val initialLeft = params.leftMargin
        val initialRight = params.rightMargin
        val initialBottom = params.bottomMargin
        // The margins use the system bars' insets, which cover both status and navigation bars;
        // the top margin is never touched.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                leftMargin = initialLeft + bars.left
                rightMargin = initialRight + bars.right
                bottomMargin = initialBottom + bars.bottom
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /** Adds the navigation bar height to the view's bottom margin. */
    fun addBottomMargin(view: View) {
        // Same rule as addUIMargin: without margin params nothing is set.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val initialBottom = params.bottomMargin
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = initialBottom + bars.bottom
            }
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    /**
     * In pixels, from the activity's resources.
     */
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    fun getScreenHeight(activity: Activity): Int = activity.resources.displayMetrics.heightPixels

    /**
     * Puts the fragment in a new container with the id [index], appended to [parentView], under the
     * tag [fragmentTransactionKey].
     */
    fun addFragment(
        activity: AppCompatActivity,
        index: Int,
        fragment: androidx.fragment.app.Fragment,
        fragmentTransactionKey: String,
        parentView: ViewGroup
    ) {
        // The container's id is index, so index must not equal another view id in the layout, or
        // the replace could target that view.
        val container = FrameLayout(activity)
        container.id = index
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The container is added before the transaction, because the transaction looks its view up
        // by id when it runs.
        parentView.addView(container)
        activity.supportFragmentManager.beginTransaction()
            .replace(container.id, fragment, fragmentTransactionKey)
            .commitAllowingStateLoss()
    }

    // ---- links, phone, mail, stores ----

    /** Opens the link in the app's web view, with the title in its header. Does nothing for an empty link. */
    fun openLink(link: String?, title: String? = "") {
        // A null or blank link opens nothing.
        if (link.isNullOrBlank()) return
        val activity = App.instance.activity
        val intent = Intent(activity, WebViewActivity::class.java)
        // A null title is sent as an empty string.
        intent.putExtra(Constants.WEB_TITLE, title ?: "")
        intent.putExtra(Constants.EXTERNAL_LINK, link)
        activity.startActivity(intent)
    }

    /** Opens the link in a Custom Tab (Chrome, or the default browser when it has no Custom Tabs). */
    fun openLinkInChrome(link: String?, activity: Activity) {
        if (link.isNullOrBlank()) return
        // The toolbar shows the page title; the link is parsed as given, with no scheme added.
        CustomTabsIntent.Builder().setShowTitle(true).build().launchUrl(activity, Uri.parse(link))
    }

    fun openExternalBrowser(link: String?) {
        if (link.isNullOrBlank()) return
        // Goes through startOutside, so a device with no app for the link logs the error instead
        // of crashing.
        startOutside(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** Opens the dialer; a number without the "tel:" scheme gets it. */
    fun openPhone(phone: String?) {
        if (phone.isNullOrBlank()) return
        // Spaces are stripped after the scheme is added: "050 123 4567" becomes tel:0501234567.
        val uri = if (phone.startsWith("tel:")) phone else "tel:$phone"
        startOutside(Intent(Intent.ACTION_DIAL, Uri.parse(uri.replace(" ", ""))))
    }

    fun openMail(mail: String?) {
        if (mail.isNullOrBlank()) return
        // With the mailto: scheme, ACTION_SENDTO offers only apps that send mail.
        val uri = if (mail.startsWith("mailto:")) mail else "mailto:$mail"
        startOutside(Intent(Intent.ACTION_SENDTO, Uri.parse(uri)))
    }

    /** Opens a WhatsApp chat with the number (digits only, international form). */
    fun openWhatsapp(phone: String?) {
        if (phone.isNullOrBlank()) return
        // Keeps digits only, so "+966 50-123" becomes 96650123, with the plus and separators
        // dropped.
        val number = phone.filter { it.isDigit() }
        startOutside(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number")))
    }

    fun openPlayStore(activity: Activity, packageId: String = activity.packageName) {
        try {
            // The market: scheme opens the store app; when none handles it,
            // ActivityNotFoundException sends the same id to the store's web page.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageId")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageId"))
            )
        }
    }

    /** Opens a Uber ride to the point, in the Uber app when it is installed, else on its mobile site. */
    fun openUber(latitude: Double, longitude: Double) {
        // Pickup is the rider's current place and drop-off the given point, in one query that the
        // app and web attempts share.
        val query = "action=setPickup&pickup=my_location" +
                "&dropoff[latitude]=$latitude&dropoff[longitude]=$longitude"
        try {
            // Throws ActivityNotFoundException when no app handles uber:, which sends the same
            // query to the browser instead.
            App.instance.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("uber://?$query")))
        } catch (e: ActivityNotFoundException) {
            openExternalBrowser("https://m.uber.com/ul/?$query")
        }
    }

    // ---- directions ----

    fun openDirections(latitude: Double, longitude: Double) {
        // Uses the current activity as the context.
        openDirections(App.instance.activity, latitude, longitude)
    }

    /** [latLng] is "latitude,longitude". */
    fun openDirections(latLng: String) {
        // Throws when latLng is not two numbers separated by a comma; see getLatLon.
        val point = getLatLon(latLng)
        openDirections(point.latitude, point.longitude)
    }

    fun openDirections(coordinates: CityCoordinates) {
        openDirections(App.instance.activity, coordinates)
    }

    fun openDirections(context: Context, coordinates: CityCoordinates) {
        // A missing latitude or longitude opens nothing.
        val latitude = coordinates.latitude ?: return
        val longitude = coordinates.longitude ?: return
        openDirections(context, latitude, longitude)
    }

    private fun openDirections(context: Context, latitude: Double, longitude: Double) {
        // daddr sets only the destination, so the start point is left to the maps app.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.com/maps?daddr=$latitude,$longitude")
        )
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Parses "latitude,longitude"; throws NumberFormatException when either part is not a number. */
    fun getLatLon(latLng: String): LatLng {
        // Parts after the second are ignored. "24.7, 46.6" gives 24.7 and 46.6 after trimming,
        // while a string with no comma throws IndexOutOfBoundsException.
        val parts = latLng.split(",")
        return LatLng(parts[0].trim().toDouble(), parts[1].trim().toDouble())
    }

    // ---- settings ----

    fun openAppSettings(activity: Activity) {
        // The package: URI selects this app's own details page.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    fun openNotificationSetting(activity: Activity) {
        // EXTRA_APP_PACKAGE names this app, so its own notification page opens.
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }

    /**
     * Opens the device's location settings, or the app's own settings page. The caller's
     * isQrCodeFromLoginScreen flag does not change which page opens.
     */
    @Suppress("UNUSED_PARAMETER")
    fun openDeviceSettings(isLocationSettings: Boolean, isQrCodeFromLoginScreen: Boolean) {
        val activity = App.instance.activity
        if (isLocationSettings) {
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            openAppSettings(activity)
        }
    }

    /**
     * -1, the value for no override, means the window follows the system brightness.
     */
    fun getScreenBrightness(activity: Activity): Float = activity.window.attributes.screenBrightness

    /** Sets this window's brightness, 0..1 (or -1 for the system's). */
    fun adjustScreenBrightness(activity: Activity, brightness: Float) {
        val attributes = activity.window.attributes
        attributes.screenBrightness = brightness
        // The attributes must be set back on the window for the change to take effect.
        activity.window.attributes = attributes
    }

    // ---- API addresses and images, from the current environment ----

    /** An image name on the content server becomes its address there; full addresses stay as they are. */
    fun getSTAImage(image: String?): String {
        // A null or empty name gives an empty string.
        if (image.isNullOrEmpty()) return ""
        // The prefix check also keeps https addresses as they are.
        if (image.startsWith("http")) return image
        // joinUrl leaves exactly one slash at the seam, whatever each side ends or starts with.
        return joinUrl(App.instance.environmentManager.getVariable(EnvironmentKeys.SERVER_URL), image)
    }

    /** A section's API path becomes an address on the app API (BASE_URL); full addresses stay as they are. */
    fun getSTAEndpoints(apiUrl: String): String {
        if (apiUrl.startsWith("http")) return apiUrl
        return joinUrl(App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL), apiUrl)
    }

    /** The details address of one location (attraction) by its content path or id, e.g. "app/locations./content/...". */
    fun getLocationsEndpoints(path: String): String {
        // Plain concatenation with no slash handling, unlike joinUrl: BASE_URL, then
        // app/locations., then the path.
        return App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/locations." + path
    }

    /** The address of a Hala Yalla image by its id. */
    fun getHalaYalaImage(id: String): String {
        // Also plain concatenation; the id follows /images/ as given, without encoding.
        return App.instance.environmentManager.getVariable(EnvironmentKeys.HALA_YALLA_API_URL) + "/images/" + id
    }

    /**
     * Trims every trailing slash of base and every leading slash of path, then joins them with
     * one: base "a//" and path "/b" give a/b.
     */
    private fun joinUrl(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')

    /** The query value of a filter: the ids of its chosen entries, comma separated. */
    fun makeFilters(queries: ArrayList<FilterHotel>): String = queries.joinToString(",") { it.id }

    /**
     * Appends the selected filters to [url] as query parameters, one per key with its ids comma
     * separated; date bounds send their date. With [isEvents], the date presets of the events list
     * (today, this-week, this-month) go as dateRange=<preset>.
     */
    fun getFiltersUrl(filtersViewModel: FiltersViewModel, url: String, isEvents: Boolean = false): String {
        // A LinkedHashMap keeps keys in the order they were first selected, so the query
        // parameters follow the selection order.
        val params = LinkedHashMap<String, MutableList<String>>()
        for (filter in filtersViewModel.viewAllFilters.selectedFilterList) {
            val key: String
            val value: String
            when {
                // Start and end date bounds send their date, or their value when the date is
                // empty.
                filter.key == Constants.START_DATE || filter.key == Constants.END_DATE -> {
                    key = filter.key
                    value = filter.date.ifEmpty { filter.value }
                }
                // Only for events, a date-type filter is sent under the FILTERS_DATE key with its
                // id.
                isEvents && filter.type == Constants.FILTERS_DATE -> {
                    key = Constants.FILTERS_DATE
                    value = filter.id
                }
                else -> {
                    key = filter.key
                    value = filter.id
                }
            }
            // Selections that share a key collect into one list: ids 3 and 7 under the same key
            // become key=3%2C7, since Uri.encode encodes the comma.
            params.getOrPut(key) { mutableListOf() }.add(value)
        }
        val builder = StringBuilder(url)
        // A url that already has a query gets & before the first added parameter; with no selected
        // filters the url comes back unchanged.
        var separator = if (url.contains("?")) "&" else "?"
        for ((key, values) in params) {
            // Only the value is encoded; keys are appended as they are.
            builder.append(separator).append(key).append("=").append(Uri.encode(values.joinToString(",")))
            separator = "&"
        }
        return builder.toString()
    }

    // ---- language ----

    /** The language sent to the APIs: Arabic, or English for every other app language. */
    fun getAPILanguage(): String =
        if (App.preferenceManager.language == Constants.LANG_ARABIC) Constants.LANG_ARABIC else Constants.LANG_ENGLISH

    /** The device's language code, e.g. "en". */
    fun getSystemLocale(): String = Resources.getSystem().configuration.locales[0].language

    /** Returns a context whose resources use [language]; it also becomes the default locale. */
    fun setAppLocale(context: Context, language: String): Context {
        // An empty language returns the context unchanged and leaves the default locale as it was.
        if (language.isEmpty()) return context
        val locale = Locale(language)
        // Changes the default locale for the whole process, not only for the returned context.
        Locale.setDefault(locale)
        // A copy, so the passed context's own configuration is not changed.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        // The layout direction comes from the locale, so Arabic lays out right to left.
        configuration.setLayoutDirection(locale)
        // Only the returned context carries the locale; callers must use it in place of the one
        // passed in.
        return context.createConfigurationContext(configuration)
    }

    // ---- sharing, clipboard, keyboard ----

    fun showShareDialog(text: String?) {
        showShareDialog(App.instance.activity, text)
    }

    fun showShareDialog(activity: Activity?, text: String?) {
        // Nothing happens without an activity or with empty text.
        if (activity == null || text.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        // The chooser has no title and lists every app that accepts plain text.
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun copyToClipboard(label: String = "text", text: String) {
        val context = App.instance.applicationContext
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // label defaults to "text"; it is the clip's description, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    fun closeSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token, so any view in the window can close the keyboard.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun openSoftKeyboard(view: View) {
        // Focus comes first, because the keyboard is shown only for a focused view; SHOW_IMPLICIT
        // marks the request as not explicit.
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // ---- text ----

    /** "1 result", "3 results": the singular form for exactly one. */
    fun displayWithNumber(number: Int, singular: String, plural: String): String =
        "$number ${if (number == 1) singular else plural}"

    /** Upper-cases the first letter. */
    fun capitalize(text: String?): String =
        text.orEmpty().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** Makes every case-insensitive occurrence of [match] in [text] bold. */
    fun boldMatches(text: String, match: String): Spannable {
        val spannable = SpannableString(text)
        // An empty match returns the plain text, because indexOf with an empty string matches at
        // the search start and the loop would never advance.
        if (match.isEmpty()) return spannable
        var start = text.indexOf(match, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), start, start + match.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The next search starts at the end of this match, so matches never overlap: in "Al
            // Ula ula", "ula" is bolded at 3..6 and 7..10.
            start = text.indexOf(match, start + match.length, ignoreCase = true)
        }
        return spannable
    }

    /** Colours the first occurrence of [word] in [text], underlined when [isUnderlined]. */
    fun colorized(text: String, word: String, color: Int, isUnderlined: Boolean = false): SpannableString {
        val spannable = SpannableString(text)
        // Case-sensitive, and only the first occurrence is coloured.
        val start = text.indexOf(word)
        // An empty word, or one that is not found, returns the text with no spans.
        if (word.isEmpty() || start < 0) return spannable
        val end = start + word.length
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isUnderlined) spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** The category a search result is filed under: its first one. */
    fun getSearchCategory(categories: List<String>?): String? = categories?.firstOrNull()

    /** Shakes a field sideways, to point at an input error. */
    fun shakeError(): Animation {
        // The 10 px shift from the view's own position is swung between -10 and 10 px by the
        // CycleInterpolator, 7 times within 500 ms.
        val shake = TranslateAnimation(0f, 10f, 0f, 0f)
        shake.duration = 500
        shake.interpolator = CycleInterpolator(7f)
        return shake
    }

    fun playHapticFeedback(context: Context) {
        // Returns when the service is missing or is not a Vibrator.
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (vibrator.hasVibrator()) vibrator.vibrate(VibrationHelper.createShortVibration())
    }

    // ---- encryption of stored values (AES-GCM, key from the environment) ----

    /** Encrypts [value] with AES-GCM; the result is Base64 of the random IV followed by the cipher text. */
    fun encrypt(value: String): String {
        // A fresh random IV on each call, so the same text encrypts to a different value every
        // time.
        val iv = ByteArray(GCM_IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(), GCMParameterSpec(GCM_TAG_BITS, iv))
        // The output holds the cipher text with the 16-byte tag at its end.
        val encrypted = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
        // Layout: 12 IV bytes, then cipher text and tag, all Base64 without line breaks. "abc"
        // gives 12 + 3 + 16 = 31 bytes, which is 44 Base64 characters.
        return android.util.Base64.encodeToString(iv + encrypted, android.util.Base64.NO_WRAP)
    }

    /** Reverses [encrypt]; null for an empty value or one that does not decrypt with the current key. */
    fun decrypt(value: String): String? {
        // Empty input returns null without touching the cipher.
        if (value.isEmpty()) return null
        return try {
            // Invalid Base64 throws here and so returns null through the catch.
            val bytes = android.util.Base64.decode(value, android.util.Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // The IV is read back from the first 12 bytes.
            cipher.init(
                Cipher.DECRYPT_MODE, secretKey(), GCMParameterSpec(GCM_TAG_BITS, bytes, 0, GCM_IV_LENGTH)
            )
            // The rest is cipher text plus tag. A different key or altered data fails the tag
            // check and yields null, and so does input shorter than the IV.
            String(cipher.doFinal(bytes, GCM_IV_LENGTH, bytes.size - GCM_IV_LENGTH), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    private fun secretKey(): SecretKeySpec {
        // The key is read from the environment and Base64-decoded on every call, so values saved
        // under one key decrypt to null once the key changes.
        val key = App.instance.environmentManager.getVariable(EnvironmentKeys.ENCRYPTION_KEY)
        // AES takes a 16-, 24- or 32-byte key. Any other length makes cipher.init throw, which
        // escapes encrypt but becomes null in decrypt.
        return SecretKeySpec(android.util.Base64.decode(key, android.util.Base64.NO_WRAP), "AES")
    }

    // ---- device state ----

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network there are no capabilities, and the answer is false.
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isGooglePlayServiceAvailable(context: Context): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    fun loadJSONFromAssets(fileName: String): String? = try {
        // use closes the reader; a missing or unreadable file returns null through the catch.
        App.instance.applicationContext.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }

    /** Clears the log tag set for the current thread. */
    fun resetLogs() {
        app.logging.Logger.forest.setTag(null)
    }

    // ---- location ----

    /** True when a location provider is on and the app may read the location. */
    fun checkLocationEnabled(): Boolean {
        val context = App.instance.activity
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider is enough.
        val providerOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Either the fine or the coarse permission is enough.
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        return providerOn && granted
    }

    /**
     * Reads the last known location and tells whether it lies in Saudi Arabia, with the position.
     * Without a fix the answer is (false, null). Callers check checkLocationEnabled first.
     */
    @SuppressLint("MissingPermission")
    fun checkIfLocationInSA(callback: (Boolean, LatLng?) -> Unit) {
        val activity = App.instance.activity
        // Task listeners run on the main thread, so in every path the callback is called there.
        LocationServices.getFusedLocationProviderClient(activity).lastLocation
            .addOnSuccessListener { location: android.location.Location? ->
                if (location == null) {
                    // With no stored fix the answer is (false, null); a fix outside Saudi Arabia
                    // gives false along with its position.
                    callback(false, null)
                    return@addOnSuccessListener
                }
                // getCountryCode suspends, so it runs in a coroutine on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    val country = getCountryCode(activity, location.latitude, location.longitude)
                    // A null country code makes isInSaudiArabia false.
                    callback(isInSaudiArabia(country), LatLng(location.latitude, location.longitude))
                }
            }
            .addOnFailureListener { callback(false, null) }
    }

    /** The ISO country code at the point, from the geocoder; null when it has none. */
    suspend fun getCountryCode(context: Context, latitude: Double, longitude: Double): String? =
        GoogleGeocodingProvider(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)
            ?.firstOrNull()?.countryCode

    /**
     * Ignores case, so "sa" and "SA" both match; null never does.
     */
    fun isInSaudiArabia(countryCode: String?): Boolean = SAUDI_COUNTRY_CODE.equals(countryCode, ignoreCase = true)

    // ---- maps ----

    /** Draws a laid-out copy of the view into a bitmap of its measured size. */
    fun getBitmapFromView(view: View): Bitmap {
        // UNSPECIFIED lets the view take the size it wants in both directions.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Sizes are kept at 1 or more, because createBitmap throws for a zero width or height.
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth.coerceAtLeast(1), view.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Loads the image and hands back a marker bitmap holding it: the round marker, or with
     * [isPackage] the package marker. With [isColored] the marker card takes [color]. The callback
     * runs only once the image has loaded.
     */
    fun getMarkerIcon(
        context: Context,
        imageUrl: String?,
        isPackage: Boolean = false,
        isColored: Boolean = false,
        color: Int? = null,
        callback: (Bitmap) -> Unit
    ) {
        val inflater = LayoutInflater.from(context)
        val root: View
        val imageView: android.widget.ImageView
        // Both layouts expose markerItem and circleImage, so only the inflated layout differs.
        if (isPackage) {
            val binding = MarkerPackageLayoutBinding.inflate(inflater)
            root = binding.root
            imageView = binding.circleImage
            // The colour applies only when isColored is set and a colour is given.
            if (isColored && color != null) binding.markerItem.setCardBackgroundColor(color)
        } else {
            val binding = MarkerLayoutBinding.inflate(inflater)
            root = binding.root
            imageView = binding.circleImage
            if (isColored && color != null) binding.markerItem.setCardBackgroundColor(color)
        }
        // Loaded as a Bitmap, so it can go straight into the marker's image view.
        Glide.with(context).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                imageView.setImageBitmap(resource)
                // The view is drawn only after the image is set in it, so the marker bitmap shows
                // the loaded image.
                callback(getBitmapFromView(root))
            }

            // Nothing needs releasing, since the bitmap handed to the callback is a separate
            // drawing.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /** The adapter position of the item the snap helper has snapped to, or RecyclerView.NO_POSITION. */
    fun getSnapPosition(recyclerView: RecyclerView, snapHelper: SnapHelper): Int {
        // No layout manager, or no view to snap to (as in an empty list), gives NO_POSITION.
        val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
        val snapView = snapHelper.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        return layoutManager.getPosition(snapView)
    }

    // ---- calendar, version ----

    /** Opens the calendar app's new-event screen filled with the event. */
    fun addEventToCalendar(
        context: Context,
        title: String?,
        description: String?,
        location: String?,
        beginTime: Long,
        endTime: Long
    ) {
        // ACTION_INSERT opens the calendar app's editor; that app writes the event only when the
        // user saves it.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        // Same flag rule as openDirections for a context that is not an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Compares the installed version with the store's (both "major.minor.patch"). When the store's
     * is newer an update is offered (isForceUpdate), and it may be put off (canCancel) unless the
     * store marks it forced. getAppUpdateVersionType records which part is behind.
     */
    suspend fun checkVersion(appVersion: AppVersionBean): VersionAppHandler {
        val installed = versionParts(getVersionName())
        val latest = versionParts(appVersion.value)
        var behind: Enums.AppUpdateType? = null
        // Parts are compared from the left and the first difference decides, with missing parts
        // counted as 0. Installed 2.3.1 against store 2.4 first differ at index 1, so behind is
        // Minor.
        for (i in 0 until maxOf(installed.size, latest.size)) {
            val mine = installed.getOrElse(i) { 0 }
            val theirs = latest.getOrElse(i) { 0 }
            if (mine != theirs) {
                // A higher installed part stops the loop with behind still null: 2.5 against 2.4
                // offers no update.
                if (theirs > mine) behind = when (i) {
                    0 -> Enums.AppUpdateType.Major
                    1 -> Enums.AppUpdateType.Minor
                    else -> Enums.AppUpdateType.Patch
                }
                break
            }
        }
        // Null when the installed version is equal or newer, e.g. 2.4.0 against 2.4.
        getAppUpdateVersionType = behind?.type
        val forced = appVersion.forceUpdateEnabled
        // The title is chosen from the store's forced flag alone, whether or not an update is due.
        val title = LanguageManager.getLanguageKey(
            if (forced) LanguageConstants.FORCE_UPDATE_TO_LATEST_VERSION else LanguageConstants.UPDATE_TO_LATEST_VERSION
        )
        // isForceUpdate is true whenever the store version is newer, forced or not, while
        // canCancel depends only on forceUpdateEnabled. Behind and not forced gives isForceUpdate
        // true and canCancel true.
        return VersionAppHandler(
            alertTitle = title,
            isForceUpdate = behind != null,
            alertMessage = appVersion.message ?: "",
            canCancel = !forced
        )
    }

    /**
     * Each part keeps its leading digits: "1.2.3-beta" gives [1, 2, 3], a part like "beta" gives
     * 0, and an empty or null version gives [0].
     */
    private fun versionParts(version: String?): List<Int> =
        version.orEmpty().split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    private fun startOutside(intent: Intent) {
        // ActivityNotFoundException is logged instead of thrown; other exceptions still propagate.
        try {
            App.instance.activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            app.logging.Logger.forest.logError(e)
        }
    }
}
