/*
 * Builds a destructive-style confirmation dialog for deleting the account from localized strings
 * and hands it to AlertManager. The choice comes back through the callback: true when the primary
 * runnable fires, false for the secondary one.
 */
package sa.gov.lanlelin.sauditourism.utils

import androidx.appcompat.app.AppCompatActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.model.DialogModel

internal suspend fun showDeleteAccountDialog(
    activity: AppCompatActivity,
    myCallBack: (confirmed: Boolean) -> Unit
) {
    val alertImage = R.drawable.ic_delete_dialog
    val alertTitle = LanguageManager.getLanguageKey("ACCOUNT_DELETE_ACCOUNT")
    val alertMessage = LanguageManager.getLanguageKey("ACCOUNT_DESCRIPTION")
    // The confirm button reuses the title's key, so both show the same localized text.
    val positiveTitle = LanguageManager.getLanguageKey("ACCOUNT_DELETE_ACCOUNT")
    val negativeTitle = LanguageManager.getLanguageKey("CANCEL")
    AlertManager.showDialog(
        activity = activity,
        dialogModel = DialogModel(
            image = alertImage,
            title = alertTitle,
            description = alertMessage,
            primaryButtonText = positiveTitle,
            secondaryButtonText = negativeTitle,
            isDelete = true,
            tintColor = R.color.blue_theme_base,
            primaryRunnable = { myCallBack(true) },
            secondaryRunnable = { myCallBack(false) },
        )
    )
}
