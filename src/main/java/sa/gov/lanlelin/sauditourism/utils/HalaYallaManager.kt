/*
 * Makes sure the current user has a Hala Yalla ID. If the stored profile already holds one, it
 * posts the HALA_YALLA_ID notification. If not, it observes the view model's ID result, asks the
 * view model to generate an ID, and reloads the profile on success. On failure it shows an error
 * dialog that can retry the generation.
 */
package sa.gov.lanlelin.sauditourism.utils

import androidx.appcompat.app.AppCompatActivity
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel

class HalaYallaManager(val mainActivityViewModel: MainActivityViewModel) {
    /**
     * The activity is read once, when the object is built, and the observer below is tied to that
     * activity's lifecycle.
     */
    val activity: AppCompatActivity = App.instance.activity

    /**
     * Generate Hala Yalla ID
     */
    private fun generateHalaYalaID(sid: String) {
        // The observer is attached only when the LiveData has none, so a retry calls
        // generateHYUserId again without stacking duplicate observers.
        if (!mainActivityViewModel.hyUserIdResult.hasObservers()) mainActivityViewModel.hyUserIdResult.observe(activity) {
            if (it.status == ApiResult.Status.SUCCESS) {
                mainActivityViewModel.getProfile()
            } else if (it.status == ApiResult.Status.ERROR) {
                AlertManager.showErrorDialog(
                    activity,
                    it.error ?: Throwable(),
                    true
                ) { retry: Boolean ->
                    if (retry) {
                        generateHalaYalaID(sid)
                    } else {
                        // Declining the retry hands control to the activity's back handling.
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }

        mainActivityViewModel.generateHYUserId()
    }

    /**
     * Subscribe to Hala Yalla Service
     */
    fun startHalaYallaService() {
        // isNullOrEmpty is also true when the user or profile is null, so those cases go to
        // generation with an empty string as sid.
        if (!App.preferenceManager.user?.profile?.halaYallaUserId.isNullOrEmpty())
            NotificationCenter.postNotification(App.instance.applicationContext, "HALA_YALLA_ID", null)
        else
            generateHalaYalaID(App.preferenceManager.user?.profile?.smartPassId ?: "")
    }

}
