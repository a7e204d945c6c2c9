package sa.gov.lanlelin.sauditourism.utils

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.model.DialogModel

/**
 * Every dialog here is built as a DialogModel with text looked up through LanguageManager keys and
 * then handed to showDialog. The functions suspend, so they must be called from a coroutine.
 */
object AlertManager {

    /**
     * show dialog to tell user payment process failed
     *
     * @param activity
     * @param myCallBack - to call back as user click
     */
    suspend fun showPaymentProcessErrorDialog(
        activity: AppCompatActivity,
        myCallBack: (Boolean) -> Unit
    ) {
        // create dialog model
        val dialogModel = DialogModel(
            icon = R.drawable.attention,
            title = LanguageManager.getLanguageKey("ERROR_MESSAGE"),
            body = LanguageManager.getLanguageKey("PLEASE_CONTACT_HALAYALLA"),
            isPrimaryBtnVisible = false,
            primaryBtnTitle = LanguageManager.getLanguageKey("HALAYALLA_CONTACT"),
            secondaryBtnTitle = LanguageManager.getLanguageKey("CLOSE"),
            btnsDirectionVertical = false,
            primaryBtnIcon = R.drawable.ic_whatsapp,
            onPrimaryButtonClick = {
                //call back with true
                myCallBack(true)
            },
            onSecondaryButtonClick = {
                //call back with false
                myCallBack(false)
            }
        )

        // show dialog with given model
        showDialog(activity, dialogModel)

    }

    /**
     * show dialog to tell user profile was updated
     *
     * @param activity
     */
    suspend fun showProfileUpdatedDialog(activity: AppCompatActivity) {
        // create dialog model
        val dialogModel = DialogModel(
            icon = R.drawable.ic_note,
            title = LanguageManager.getLanguageKey("PROFILE_UPDATED_TITLE"),
            body = LanguageManager.getLanguageKey("PROFILE_UPDATED_BODY"),
            isPrimaryBtnVisible = true,
            primaryBtnTitle = LanguageManager.getLanguageKey("DONE"),
            btnsDirectionVertical = false
        )

        // show dialog with given model
        showDialog(activity, dialogModel)

    }

    /**
     * show user dialog asking to enable location, optionally leading to the app settings
     *
     * @param activity
     * @param isSettings - whether the primary button opens the app settings screen
     */
    suspend fun showRationalAlertDialog(
        activity: AppCompatActivity, isSettings: Boolean
    ) {
        // create dialog model
        val dialogModel = DialogModel(
            icon = R.drawable.attention,
            title = LanguageManager.getLanguageKey("ENTERTAINER_ENABLE_LOCATION_ALERT_TITLE"),
            body = LanguageManager.getLanguageKey("ENTERTAINER_ENABLE_LOCATION_ALERT_DESCRIPTION"),
            isPrimaryBtnVisible = !isSettings,
            primaryBtnTitle = LanguageManager.getLanguageKey("ENTERTAINER_GO_TO_SETTINGS"),
            secondaryBtnTitle = LanguageManager.getLanguageKey("CANCEL"),
            btnsDirectionVertical = true,
            onPrimaryButtonClick = {
                if (isSettings) {
                    // The settings screen needs a "package:" URI naming this app so it opens this
                    // app's own details page. With a bare package name or another scheme, it
                    // cannot tell which app to show.
                    val intent = Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.packageName)
                    )
                    // Starting from the activity keeps the settings screen in the activity's task,
                    // so no new-task flag is needed.
                    activity.startActivity(intent)
                }
            })

        // show dialog with given model
        showDialog(activity, dialogModel)
    }
}
