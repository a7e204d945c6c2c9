/*
 * Shows a retry dialog after a failure, choosing its title and message by the kind of Throwable,
 * then passing the DialogModel to AlertManager. The callback gets true when the primary (retry)
 * runnable runs and false for the secondary one.
 */
package sa.gov.lanlelin.sauditourism.utils

import androidx.appcompat.app.AppCompatActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.model.DialogModel
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException

internal suspend fun showErrorDialog(
    activity: AppCompatActivity,
    error: Throwable,
    withCancelButton: Boolean,
    myCallBack: (confirmed: Boolean) -> Unit
) {
    val image = R.drawable.update_icon
    val title = if (error is NoInternetException) {
        LanguageManager.getLanguageKey("NETWORK_ERROR")
    } else LanguageManager.getLanguageKey("ERROR_MESSAGE")
    // Other errors show the exception's own message, so an IOException("timeout") shows "timeout".
    // Only a null message falls back to the generic localized text.
    val message =
        if (error is NoInternetException) LanguageManager.getLanguageKey("CONNECT_TO_INTERNET")
        else error.message ?: LanguageManager.getLanguageKey("UNEXPECTED_ERROR_HAS_OCCURRED")
    val approveButtonTitle = LanguageManager.getLanguageKey("RETRY")
    // No cancel button when it is not requested
    val cancelButtonTitle =
        if (withCancelButton) LanguageManager.getLanguageKey("CANCEL") else null
    // isDelete keeps its default here, unlike the delete confirmations.
    AlertManager.showDialog(
        activity = activity,
        dialogModel = DialogModel(
            image = image,
            title = title,
            description = message,
            primaryButtonText = approveButtonTitle,
            secondaryButtonText = cancelButtonTitle,
            primaryRunnable = { myCallBack(true) },
            secondaryRunnable = { myCallBack(false) },
        )
    )
}
