/*
 * Asks the user to confirm deleting a trip by building a DialogModel with the delete icon and
 * trip-specific localized text, then passing it to AlertManager. The callback receives true from
 * the primary runnable and false from the secondary one.
 */
package sa.gov.lanlelin.sauditourism.utils

import androidx.appcompat.app.AppCompatActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.model.DialogModel

internal suspend fun showDeleteDialog(
    activity: AppCompatActivity,
    myCallBack: (confirmed: Boolean) -> Unit
) {
    // This is the same drawable as the account deletion dialog; only the text keys and tint
    // differ.
    val image = R.drawable.ic_delete_dialog
    val title = LanguageManager.getLanguageKey("DELETE_TRIP_ALERT_TITLE")
    val message = LanguageManager.getLanguageKey("DELETE_TRIP_ALERT_MESSAGE")
    val approveButtonTitle = LanguageManager.getLanguageKey("DELETE_TRIP_DELETE")
    val cancelButtonTitle = LanguageManager.getLanguageKey("CANCEL")
    // No tint colour is passed here, so DialogModel's default applies, unlike the account dialog.
    AlertManager.showDialog(
        activity = activity,
        dialogModel = DialogModel(
            image = image,
            title = title,
            description = message,
            primaryButtonText = approveButtonTitle,
            secondaryButtonText = cancelButtonTitle,
            isDelete = true,
            primaryRunnable = { myCallBack(true) },
            secondaryRunnable = { myCallBack(false) },
        )
    )
}
