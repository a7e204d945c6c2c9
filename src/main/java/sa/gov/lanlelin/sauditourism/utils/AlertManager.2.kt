package sa.gov.lanlelin.sauditourism.utils

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.DialogModel

object AlertManager {

    fun showGpsAlertDialog(activity: AppCompatActivity) {
        // Dialogs must be built and shown on the main thread, so each method here launches on
        // Dispatchers.Main and callers may invoke it from any thread.
        CoroutineScope(Dispatchers.Main).launch {
            // Back and outside taps are disabled, so the dialog closes only through a button. The
            // settings screen opens with request code 1, which the activity sees in
            // onActivityResult when the user returns.
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(LanguageManager.getLanguageKey("ENABLE_GPS_DESCRIPTION"))
                .setCancelable(false)
                .setPositiveButton(LanguageManager.getLanguageKey("ENABLE_GPS")) { dialog, _ ->
                    activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1)
                    dialog.dismiss()
                }
                .setNegativeButton(LanguageManager.getLanguageKey("CANCEL")) { dialog, _ ->
                    dialog.cancel()
                }
            val alert: Dialog = builder.create()
            alert.show()
        }
    }

    fun showLoginDialog(
        activity: AppCompatActivity,
        myCallBack: (isLoggedIn: Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // The callback receives true for the login button and false for the "not now" button.
            showDialog(
                activity,
                DialogModel(
                    iconRes = R.drawable.ic_info,
                    title = LanguageManager.getLanguageKey("LOGIN_REQUIRED"),
                    description = LanguageManager.getLanguageKey("TO_VIEW_YOUR_BOOKINGS_YOU_NEED_TO_LOGIN_TO_YOUR_ACCOUNT"),
                    hasCancelButton = true,
                    positiveButtonText = LanguageManager.getLanguageKey("LOG_IN"),
                    negativeButtonText = LanguageManager.getLanguageKey("NOT_NOW"),
                    isCancelable = false,
                    positiveCallback = {
                        myCallBack(true)
                    },
                    negativeCallback = {
                        myCallBack(false)
                    }
                )
            )
        }
    }

    fun showMockedAlert(activity: AppCompatActivity) {
        CoroutineScope(Dispatchers.Main).launch {
            // The OK action presses back on App.instance.activity, which may be a different
            // activity from the one passed in.
            showDialog(
                activity,
                DialogModel(
                    iconRes = R.drawable.attention,
                    title = LanguageManager.getLanguageKey("FAKE_LOCATION_TITLE"),
                    description = LanguageManager.getLanguageKey("FAKE_LOCATION_MESSAGE"),
                    hasCancelButton = false,
                    positiveButtonText = LanguageManager.getLanguageKey("OK"),
                    negativeButtonText = null,
                    isCancelable = true,
                    positiveCallback = {
                        App.instance.activity.onBackPressedDispatcher.onBackPressed()
                    }
                )
            )
        }
    }


    /**
     * No dialog is shown here; only the given view's text is set, on the main thread.
     */
    fun showOfferDialog(viewOfferTitle: CustomTextView){
        CoroutineScope(Dispatchers.Main).launch {
            viewOfferTitle.text = LanguageManager.getLanguageKey("VIEW_OFFER")
        }
    }

    /**
     * The title is shown as the caller passes it, while the description comes from a language key.
     */
    fun showPaymentErrorDialog(activity: AppCompatActivity, title: String){
        CoroutineScope(Dispatchers.Main).launch {
            showDialog(
                activity,
                DialogModel(
                    iconRes = R.drawable.attention,
                    title = title,
                    description = LanguageManager.getLanguageKey("BOOKING_ERROR_DESCRIPTION"),
                    hasCancelButton = false,
                    positiveButtonText = LanguageManager.getLanguageKey("CLOSE"),
                    isCancelable = false,
                    hasCloseButton = false
                )
            )
        }
    }
}
