package sa.gov.lanlelin.sauditourism.utils

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.model.DialogModel

object AlertManager {

    /**
     * Asks the user to confirm a trip edit; myCallBack gets true for the positive button and false
     * for the negative one.
     */
    fun showUpdateDialog(activity: AppCompatActivity, myCallBack: (Boolean) -> Unit) {
        // The dialog is always built and shown on the main thread, whichever thread calls this.
        CoroutineScope(Dispatchers.Main).launch {
            showDialog(
                activity,
                DialogModel(
                    dialogIcon = R.drawable.ic_note,
                    dialogTitle = LanguageManager.getLanguageKey("EDIT_TRIP_TITLE"),
                    dialogMessage = LanguageManager.getLanguageKey("EDIT_TRIP_ALERT_MESSAGE"),
                    isError = false,
                    positiveButtonText = LanguageManager.getLanguageKey("EDIT_TRIP_UPDATE_BUTTON"),
                    negativeButtonText = LanguageManager.getLanguageKey("CANCEL"),
                    suggest = false,
                    callBackPositive = { myCallBack(true) },
                    callBackNegative = { myCallBack(false) },
                )
            )
        }
    }
}
