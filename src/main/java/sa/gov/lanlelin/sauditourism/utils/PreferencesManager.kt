/*
 * Keeps app settings and session data in one private SharedPreferences file that init opens once.
 * Flags, numbers and plain strings are stored directly, while user, token, itinerary, loyalty
 * account and notification objects are stored as Gson JSON text. Token, user and SID values go
 * through GlobalFunctions.encrypt on write and decrypt on read. The Kotlin properties call the
 * same getter and setter functions, so both paths use one store. While prefs is null, every read
 * returns its default and every write is dropped, so init must run first. logout, clearPref and
 * clearAll remove entries in bulk.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import sa.gov.lanlelin.sauditourism.beans.CreateLoyaltyAccountBean
import sa.gov.lanlelin.sauditourism.beans.TokenModel
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.model.ActiveItinerary
import sa.gov.lanlelin.sauditourism.model.NotificationModel

/**
 * A single process-wide instance, so the handle set by init is seen by every caller in the app.
 */
object PreferencesManager {


    private const val TOKEN_PREFS = "TOKEN_PREFS"
    private const val SMART_PASS_QR_CODE = "SMART_PASS_QR_CODE"
    private const val LOYALTY_PREFS = "LOYALTY_PREFS"
    private const val NOTIFICATION_PREFS = "NOTIFICATION_PREFS"
    private const val ACTIVE_ITINERARY = "ACTIVE_ITINERARY"
    private const val USER_PREFS = "USER_PREFS"
    private const val QR_COLOR = "QR_COLOR"
    private const val USER_SID = "USER_SID"
    private const val INIT = "init"
    private const val IS_LOGGEDIN = "isLoggedIn"
    private const val IS_BACKGROUND = "isBackground"
    private const val NUMBER_OF_TIMES_OPENED_THE_APP = "NUMBER_OF_TIMES_OPENED_THE_APP"


    private const val IS_LOYALTY_JOINED = "isLoyaltyJoined"
    private const val IS_ENROLLED_SHOWED = "isEnrolledShowed"
    private const val EntertainerCities = "EntertainerCities"
    private const val EntertainerBoarding = "EntertainerBoarding"


    private const val IS_LOCALE_CHANGED = "IS_LOCALE_CHANGED"
    private const val LANGUAGE_PREFS = "language_prefs"
    private const val LANGUAGE_LOCAL = "language_key"

    private const val THEME_DARK_MODE_PREFS: String = "dark_mode_prefs"

    private const val CURRENT_ENV = "CURRENT_ENV"

    private const val KEY_THEME: String = "prefs.theme"

    /**
     * Stays null until init runs. Each function reaches it through safe calls, so nothing throws
     * before then, but reads give defaults and writes are lost.
     */
    private var prefs: SharedPreferences? = null

    // Kotlin callers read and write these values as properties as well as through the functions
    // below, so each property's accessors carry their own JVM names beside the functions'.
    var language: String
        @JvmName("languageProperty") get() = getLanguage()
        @JvmName("languageProperty") set(value) = setLanguage(value)

    var user: User?
        @JvmName("userProperty") get() = getUser()
        @JvmName("userProperty") set(value) = setUser(value)

    val token: TokenModel?
        @JvmName("tokenProperty") get() = getToken()

    val sid: String
        @JvmName("sidProperty") get() = getSid()

    var activeItinerary: ActiveItinerary?
        @JvmName("activeItineraryProperty") get() = getActiveItinerary()
        @JvmName("activeItineraryProperty") set(value) = setActiveItinerary(value)

    var smartPassQRCode: String?
        @JvmName("smartPassQRCodeProperty") get() = getSmartPassQRCode()
        @JvmName("smartPassQRCodeProperty") set(value) = setSmartPassQRCode(value)

    var entertainerBoarding: Boolean
        @JvmName("entertainerBoardingProperty") get() = getEntertainerBoarding()
        @JvmName("entertainerBoardingProperty") set(value) = setEntertainerBoarding(value)

    val entertainerCities: String?
        @JvmName("entertainerCitiesProperty") get() = getEntertainerCities()

    val notificationModel: NotificationModel?
        @JvmName("notificationModelProperty") get() = getNotificationModel()

    val theme: Int
        @JvmName("themeProperty") get() = getTheme()

    var currentEnv: String?
        @JvmName("currentEnvProperty") get() = getCurrentEnv()
        @JvmName("currentEnvProperty") set(value) = setCurrentEnv(value)

    val isLoggedIn: Boolean
        @JvmName("isLoggedInProperty") get() = isLoggedIn()

    var isEnrolledShow: Boolean
        @JvmName("isEnrolledShowProperty") get() = isEnrolledShow()
        @JvmName("isEnrolledShowProperty") set(value) = setEnrolledShow(value)

    var languageChanged: Boolean
        @JvmName("languageChangedProperty") get() = isLanguageChanged()
        @JvmName("languageChangedProperty") set(value) = setLanguageChanged(value)


    fun getTheme(): Int {
        // Returns 0 both when the key was never written and when prefs is still null.
        return prefs?.getInt(KEY_THEME, 0) ?: 0
    }

    fun getAppIsInit(): Boolean {
        return prefs?.getBoolean(INIT, false) ?: false
    }

    fun getNumberOfTimesOpenedTheApp(): Int {
        return prefs?.getInt(NUMBER_OF_TIMES_OPENED_THE_APP, 0) ?: 0
    }

    fun getCurrentEnv(): String? {
        // Android treats a null passed to putString as removing the key. So after
        // setCurrentEnv(null) this returns the ENV_PROD default again.
        return prefs?.getString(CURRENT_ENV, EnvironmentManager.ENV_PROD)
    }

    /**
     * A missing key or missing prefs sends "" to decrypt, and a null result from decrypt also
     * becomes "", so callers never get null here.
     */
    fun getSid(): String {

        // The stored SID is kept encrypted
        return GlobalFunctions.decrypt(prefs?.getString(USER_SID, "") ?: "") ?: ""

    }

    /**
     * The stored text is decrypted before parsing. Gson returns null for a null or empty JSON
     * string instead of throwing, which is why the return type is nullable.
     */
    fun getToken(): TokenModel? {
        val jsonData = prefs?.getString(TOKEN_PREFS, "") ?: ""

        val json = GlobalFunctions.decrypt(jsonData)

        return Gson().fromJson(json, TokenModel::class.java)
    }

    fun isLanguageChanged(): Boolean {
        return prefs?.getBoolean(IS_LOCALE_CHANGED, false) ?: false
    }

    fun getLanguage(): String {
        // Returns "" when no language has been stored yet or before init.
        return prefs?.getString(LANGUAGE_LOCAL, "") ?: ""
    }

    fun getQrSelectedPosition(): Int {
        return prefs?.getInt(QR_COLOR, 0) ?: 0
    }

    fun getUser(): User? {
        val jsonData = prefs?.getString(USER_PREFS, "") ?: ""


        val json = GlobalFunctions.decrypt(jsonData)


        return Gson().fromJson(json, User::class.java)
    }

    fun getActiveItinerary(): ActiveItinerary? {
        val jsonData = prefs?.getString(ACTIVE_ITINERARY, "") ?: ""
        // This value is stored unencrypted. A missing key yields "", for which Gson returns null.
        // setActiveItinerary(null) stores the text "null", which also parses back to null.
        return Gson().fromJson(jsonData, ActiveItinerary::class.java)
    }

    fun setCurrentEnv(env: String?) {
        // apply updates the in-memory map immediately and writes to disk in the background, so a
        // read right after this call already sees the new value.
        prefs?.edit()?.putString(CURRENT_ENV, env)?.apply()

    }

    fun isBackground(): Boolean {
        return prefs?.getBoolean(IS_BACKGROUND, false) ?: false
    }

    fun setBackground(isBackground: Boolean) {
        prefs?.edit()?.putBoolean(IS_BACKGROUND, isBackground)?.apply()
    }

    fun getSmartPassQRCode(): String? {
        // Returns null when the key is absent. setSmartPassQRCode(null) removes the key, so the
        // next read gives null again.
        return prefs?.getString(SMART_PASS_QR_CODE, null)

    }

    fun setSmartPassQRCode(smartPass: String?) {
        prefs?.edit()?.putString(SMART_PASS_QR_CODE, smartPass)?.apply()
    }

    fun getLoyaltyAccount(): CreateLoyaltyAccountBean? {
        val jsonData = prefs?.getString(LOYALTY_PREFS, "") ?: ""
        // Stored as plain JSON. An absent key gives "", which Gson turns into null.
        return Gson().fromJson(jsonData, CreateLoyaltyAccountBean::class.java)
    }

    fun getNotificationModel(): NotificationModel? {
        val jsonData = prefs?.getString(NOTIFICATION_PREFS, "") ?: ""
        return Gson().fromJson(jsonData, NotificationModel::class.java)
    }

    fun isEnrolledShow(): Boolean {
        return prefs?.getBoolean(IS_ENROLLED_SHOWED, false) ?: false
    }


    fun getEntertainerBoarding(): Boolean {
        return prefs?.getBoolean(EntertainerBoarding, false) ?: false
    }

    fun getEntertainerCities(): String? {
        return prefs?.getString(EntertainerCities, null)
    }

    fun isJoinedToLoyalty(): Boolean {
        return prefs?.getBoolean(IS_LOYALTY_JOINED, false) ?: false
    }

    /**
     * Removes only the notification JSON. getNotificationModel then reads "" and returns null.
     */
    fun clearNotificationPrefs() {
        prefs?.edit()?.remove(NOTIFICATION_PREFS)?.apply()
    }

    fun isLoggedIn(): Boolean {
        return prefs?.getBoolean(IS_LOGGEDIN, false) ?: false
    }

    /**
     * Only the first call opens the file named "VSPreferences". Later calls, even with a different
     * Context, leave the existing handle in place.
     */
    fun init(context: Context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(
                "VSPreferences",
                Context.MODE_PRIVATE
            )
        }
    }

    fun isDarkMode(): Int {
        // Returns -1 when nothing was stored or prefs is null, which keeps "never chosen" apart
        // from any value passed to setDarkMode.
        return prefs?.getInt(THEME_DARK_MODE_PREFS, -1) ?: -1
    }

    fun setSid(sid: String) {
        // Encrypted before storage, so getSid must decrypt it when reading it back.
        prefs?.edit()?.putString(USER_SID, GlobalFunctions.encrypt(sid))?.apply()
    }

    fun setAppIsInit(init: Boolean) {
        prefs?.edit()?.putBoolean(INIT, init)?.apply()
    }

    fun setLoggedIn(isLoggedIn: Boolean) {
        prefs?.edit()?.putBoolean(IS_LOGGEDIN, isLoggedIn)?.apply()
    }

    fun setNumberOfTimesOpenedTheApp(locale: Int) {
        prefs?.edit()?.putInt(NUMBER_OF_TIMES_OPENED_THE_APP, locale)?.apply()
    }

    fun setLanguageChanged(isLocaleChanged: Boolean) {
        prefs?.edit()?.putBoolean(IS_LOCALE_CHANGED, isLocaleChanged)?.apply()
    }

    fun setLanguage(locale: String) {
        prefs?.edit()?.putString(LANGUAGE_LOCAL, locale)?.apply()
    }

    fun setQrSelectedPosition(position: Int) {
        prefs?.edit()?.putInt(QR_COLOR, position)?.apply()
    }

    fun setTheme(theme: Int) {
        prefs?.edit()?.putInt(KEY_THEME, theme)?.apply()
    }


    fun setToken(token: TokenModel?) {

        // toJson(null) produces the text "null". So setToken(null) stores an encrypted "null"
        // instead of removing the key, and getToken parses it back to null.
        val tokenString = Gson().toJson(token)

        // The token JSON is stored encrypted
        prefs?.edit()?.putString(TOKEN_PREFS, GlobalFunctions.encrypt(tokenString))?.apply()

    }

    fun setUser(user: User?) {

        // Passing a null user stores encrypted "null" text in the same way as setToken.
        val userString = Gson().toJson(user)

        // The user JSON is stored encrypted
        prefs?.edit()?.putString(USER_PREFS, GlobalFunctions.encrypt(userString))?.apply()
    }

    fun setActiveItinerary(activeItinerary: ActiveItinerary?) {
        val activeItineraryJson = Gson().toJson(activeItinerary)
        // Unlike the token and user, the itinerary JSON is written without encryption.
        prefs?.edit()?.putString(ACTIVE_ITINERARY, activeItineraryJson)?.apply()
    }

    fun setLoyaltyAccount(loyaltyAccount: CreateLoyaltyAccountBean?) {
        prefs?.edit()?.putString(LOYALTY_PREFS, Gson().toJson(loyaltyAccount))?.apply()
    }

    fun setNotificationModel(notification: NotificationModel?) {
        prefs?.edit()?.putString(NOTIFICATION_PREFS, Gson().toJson(notification))?.apply()
    }

    fun setEnrolledShow(isEnrolled: Boolean) {
        prefs?.edit()?.putBoolean(IS_ENROLLED_SHOWED, isEnrolled)?.apply()
    }

    fun setEntertainerBoarding(init: Boolean) {
        prefs?.edit()?.putBoolean(EntertainerBoarding, init)?.apply()
    }

    fun setEntertainerCities(cities: String?) {
        // A null cities value removes the key, so getEntertainerCities returns null afterwards.
        prefs?.edit()?.putString(EntertainerCities, cities)?.apply()
    }

    fun setJoinedToLoyalty(isLoyaltyJoined: Boolean) {
        prefs?.edit()?.putBoolean(IS_LOYALTY_JOINED, isLoyaltyJoined)?.apply()
    }


    fun setDarkMode(isDarkMode: Int) {
        prefs?.edit()?.putInt(THEME_DARK_MODE_PREFS, isDarkMode)?.apply()
    }

    fun clearPref() {
        // SharedPreferences.Editor carries out clear before the other edits when applying,
        // whatever the call order. So this empties the whole file, LANGUAGE_LOCAL included.
        prefs?.edit()?.remove(LANGUAGE_LOCAL)?.clear()?.apply()
    }

    fun clearAll() {
        // Drops every key, including language, theme, dark mode, environment and the app-open
        // counter, so every getter falls back to its default.
        prefs?.edit()?.clear()?.apply()
    }

    fun logout() {
        // All eight removals share one editor and are applied together. Other keys, such as
        // language, theme, dark mode, environment, init, the app-open counter and the Entertainer
        // flags, keep their values.
        prefs?.edit()?.apply {
            remove(USER_PREFS)

            remove(TOKEN_PREFS)
            remove(USER_SID)
            remove(LOYALTY_PREFS)
            remove(SMART_PASS_QR_CODE)
            remove(NOTIFICATION_PREFS)
            remove(IS_ENROLLED_SHOWED)
            remove(IS_LOYALTY_JOINED)
        }?.apply()

    }


}
