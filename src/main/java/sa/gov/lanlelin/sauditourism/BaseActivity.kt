/*
 * Shared base activity that applies the saved language and a fixed font scale when the context is
 * attached, sets the theme, and listens for an in-app notification broadcast that it turns into a
 * system notification. Each created activity registers as the current activity with App and is
 * tracked for analytics. On resume it re-applies the locale and fetches the messaging token. A
 * result with request code 20 is read as an AppAuth authorization response and handed to
 * SSIDManager for token exchange. The receiver registered in onCreate is unregistered in
 * onDestroy, so both callbacks must run in that pair.
 */
package sa.gov.lanlelin.sauditourism

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import net.openid.appauth.AuthorizationResponse
import app.logging.Logger
import org.json.JSONException
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.CustomExceptionHandler
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationHelper
import sa.gov.lanlelin.sauditourism.utils.SSIDManager
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * Read on each access from App.preferenceManager, so a theme changed elsewhere is seen on the
     * next read.
     */
    private val savedTheme: Int
        get() = App.preferenceManager.theme

    /**
     * Built lazily so it is only created when an authorization result actually arrives.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(this, MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 20 && data != null) {
            // The response is carried as a JSON string under the AppAuth class name key; a present
            // but unparsable value throws instead of being ignored.
            val authResponse = if (data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                try {
                    AuthorizationResponse.jsonDeserialize(data.getStringExtra("net.openid.appauth.AuthorizationResponse")!!)
                } catch (ex: JSONException) {
                    throw IllegalArgumentException("Intent contains malformed auth response", ex)
                }

            } else {
                null
            }
            var code = authResponse?.authorizationCode
            var token = authResponse?.request?.codeVerifier
            // The token exchange runs only when both the code and the PKCE code verifier are
            // present. A missing extra leaves both null and nothing happens.
            if (code != null && token != null) {
                // A new SSIDManager is made for each result and shares the lazily created view
                // model.
                val ssidTokenManager = SSIDManager(mainActivityViewModel)
                ssidTokenManager.getToken(authCode = code, codeVerify = token)
            }
        }
    }

    /**
     * Assigned in onCreate; onDestroy reads it, so it depends on onCreate having run first.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver
    private var notificationHelper: NotificationHelper? = null
    private fun initTheme() {
        var lastSavedTheme = savedTheme
        // Only a saved value of 0 switches to the blue theme; any other value leaves the
        // activity's current theme in place.
        if (lastSavedTheme == 0) setTheme(R.style.Theme_VisitSaudi_Blue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Recorded again in onResume, so App holds whichever activity was most recently created or
        // resumed.
        App.instance.activity = this
        initTheme()

        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onReceiveIntent(intent)
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction("NOTIFICATION_RECEIVED_BROADCAST")
        // Registered as not exported, so only broadcasts from within the app reach
        // onReceiveIntent.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        AnalyticsManager.trackScreen(Enums.analyticsScreens(javaClass.simpleName))

        // Every non-splash activity installs a new handler bound to itself, replacing the one set
        // by any earlier activity.
        if (this !is SplashScreenActivity)
            Thread.setDefaultUncaughtExceptionHandler(CustomExceptionHandler(this, javaClass))

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(broadcastReceiver)
        GlobalFunctions.resetLogs()
    }

    /**
     * Builds a tap intent to MainActivity that carries TYPE and, if present, ID, and posts the
     * title and message. Any exception is logged and swallowed so a bad broadcast cannot crash the
     * activity.
     */
    fun onReceiveIntent(intent: Intent) {
        try {

            when (intent.action) {
                "NOTIFICATION_RECEIVED_BROADCAST" -> {
                    val title = intent.getStringExtra("FCM_TITLE")
                        .toString()
                    val message = intent.getStringExtra("FCM_MSG")
                        .toString()

                    val type = intent.getStringExtra("TYPE")
                        .toString();

                    val id = intent.getStringExtra("ID")

                    val navigationIntent = Intent(applicationContext, MainActivity::class.java)
                    navigationIntent.putExtra("TYPE", type)
                    // ID is optional; when it is missing, MainActivity receives only TYPE.
                    if (id != null) navigationIntent.putExtra("ID", id)

                    // Android O and later go through postNotification with the fixed id 1, and
                    // older versions call showNotification directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        notificationHelper = NotificationHelper(this, navigationIntent)
                        postNotification(1, title, message)

                    } else {

                        notificationHelper = NotificationHelper(this, navigationIntent)
                        notificationHelper!!.showNotification(title, message)
                    }
                }
            }
        } catch (ex: Exception) {
            Logger.forest.logThrowableVerbose(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        setAppLocale()
        // Requested on every resume; the result is only logged, or the failure is logged and the
        // callback returns.
        getToken()
        App.instance.activity = this
        App.getInstance().trackScreen(this.javaClass.simpleName)
    }

    private fun getToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                // Token failed
                Logger.forest.logError(task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            Logger.forest.setTag("TAG")
            Logger.forest.logVerbose("Token: $token")
        }
    }

    private fun setAppLocale() {
        val locale = Locale(App.preferenceManager.language)
        Locale.setDefault(locale)
        // This changes the existing base context configuration in place and does not recreate the
        // activity.
        baseContext.resources.configuration.setLocale(locale)
    }

    override fun attachBaseContext(newBase: Context?) {
        // when base context is attached, check if the saved language is empty, then assign the system locale to it
        if (App.preferenceManager.language.isEmpty()) {
            val systemLocale = GlobalFunctions.getSystemLocale()
            App.preferenceManager.language = systemLocale
        }
        // apply the saved language to the base context
        super.attachBaseContext(
            newBase?.let {
                GlobalFunctions.setAppLocale(
                    it,
                    App.preferenceManager.language
                )
            }
        )

        // here adjusting font size
        val configuration = Configuration(newBase?.resources?.configuration)
        // Pinning the font scale to 1.0 keeps layouts at their designed size whatever text size
        // the system is set to.
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
    }

    /**
     * Builds and shows a notification through the current notification helper
     *
     * @param notificationId  notification Id
     * @param title      notification message  title
     * @param message notification message body
     */
    fun postNotification(
        notificationId: Int,
        title: String?,
        message: String?
    ) {
        // Nothing is posted if no helper has been created yet or if it returns no builder.
        val builder = notificationHelper?.getNotification(title, message)
        if (builder != null) {
            notificationHelper?.notify(notificationId, builder)
        }
    }
}
