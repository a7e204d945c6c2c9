/*
 * Shows a loading screen and then opens booking details for the package ID passed in the launching
 * intent. On create it registers a receiver for the "HALA_YALLA_ID" notification and checks the
 * stored user profile. If the profile has no HalaYalla user id, it starts the HalaYalla service,
 * and each later notification runs the check again. Once the id is present, it waits two seconds,
 * opens BookingDetailsStep1 with the same ID and finishes. onDestroy removes the receiver and any
 * pending delayed navigation.
 */
package sa.gov.lanlelin.sauditourism.ui.booking

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.databinding.ActivityHalaYalaLoaderBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.HalaYallaManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter

class HalaYalaLoaderActivity : BaseActivity() {

    private lateinit var binding: ActivityHalaYalaLoaderBinding
    private var packageId: String = ""
    private val loaderHandler = Handler(Looper.getMainLooper())
    private val mainActivityViewModel by viewModels<MainActivityViewModel>()

    private fun checkHalaYalaId() {
        // Nothing to do without a signed-in user profile
        val profile = App.preferenceManager.user?.profile ?: return
        val halaYalaId = profile.halaYallaUserId
        if (halaYalaId.isNullOrEmpty()) {
            getHalaYalaId()
        } else {
            // The delay is posted on loaderHandler so that onDestroy can cancel it if the screen
            // closes first.
            loaderHandler.postDelayed({
                goToBookingDetails()
            }, 2000L)
        }
    }

    private fun getHalaYalaId() {
        HalaYallaManager(mainActivityViewModel).startHalaYallaService()
    }

    private fun goToBookingDetails() {
        val intent = Intent(this, BookingDetailsStep1::class.java)
        // The ID received in onCreate is passed on under the same extra key.
        intent.putExtra("ID", packageId)
        startActivity(intent)
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private var halaYalaBroadCast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkHalaYalaId()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHalaYalaLoaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        packageId = intent.getStringExtra("ID").toString()
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.loadingText.translate("LOADING_PLEASE_WAIT")
        binding.backArrow.setOnClickListener {
            onBackClick(
                it
            )
        }
        // The receiver is registered before the first check so that a notification after the
        // service starts reaches it.
        NotificationCenter.addObserver(this, "HALA_YALLA_ID", halaYalaBroadCast)
        checkHalaYalaId()
    }

    override fun onDestroy() {
        super.onDestroy()
        NotificationCenter.removeObserver(this, halaYalaBroadCast)
        // Dropping the pending callback stops a destroyed activity from still launching
        // BookingDetailsStep1.
        loaderHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * A static entry point, visible to Java, that forwards to the private back handler.
         */
        @JvmStatic
        fun onBackClick(activity: HalaYalaLoaderActivity, view: View) {
            activity.onBackClick(view)
        }
    }
}
