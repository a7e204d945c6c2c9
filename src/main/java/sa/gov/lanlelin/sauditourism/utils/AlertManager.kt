/*
 * Gathers the app's modal UI in one stateless object: warning and confirmation popups,
 * MaterialDialog prompts, a hotel offer dialog and the SSP QR bottom sheet. Many public methods
 * build a DialogModel and pass it to showDialog. showDialog inflates custom_popup, applies the
 * text, visibility and tint rules, and posts the button runnables to the main looper after
 * dismissing. The activity comes from the caller or, when none is given, from
 * App.instance.activity. Results return through Boolean callbacks, normally true for the primary
 * or confirming action and false for the secondary or cancelling one. The QR sheet draws a cached
 * code from preferences, or observes MainActivityViewModel and renders its ApiResult states.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.QrCodeBean
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.generateQRCode
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DialogModel
import sa.gov.lanlelin.sauditourism.model.QRColorsModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel

/**
 * Has no fields, so each call works only from its arguments and the globals reached through App:
 * the current activity, the preference manager and the main view model.
 */
object AlertManager {

    /**
     * Shows the network error popup; Retry reports true to myCallBack and Cancel reports false.
     * When withCancelButton is false the secondary text is null, and showDialog hides a button
     * whose text is null or empty, so Retry is the only button left.
     */
    fun createNoInternetDialog(
        activity: AppCompatActivity,
        withCancelButton: Boolean,
        myCallBack: (Boolean) -> Unit
    ) {
        // A new scope on Dispatchers.Main, so the popup is built on the UI thread whichever thread
        // the caller is on.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            showDialog(
                activity,
                DialogModel(
                    R.drawable.attention,
                    LanguageManager.getLanguageKey("NETWORK_ERROR"),
                    LanguageManager.getLanguageKey("CONNECT_TO_INTERNET"),
                    false,
                    primaryButtonText = LanguageManager.getLanguageKey("RETRY"),
                    // The cancel button is only shown when requested
                    secondaryButtonText = if (withCancelButton) LanguageManager.getLanguageKey("CANCEL") else null,
                    primaryRunnable = {
                        myCallBack(true)
                    },
                    secondaryRunnable = {
                        myCallBack(false)
                    },
                    isWarning = true,
                ),
            )
        }
    }

    /**
     * Warns about background location access; the settings button reports true and Cancel reports
     * false. Nothing is opened here, so acting on true is left to myCallBack.
     */
    fun showBackgroundAlertDialog(
        activity: AppCompatActivity, myCallBack: (Boolean) -> Unit
    ) {
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            showDialog(
                activity, DialogModel(
                    R.drawable.attention,
                    LanguageManager.getLanguageKey("ENTERTAINER_BACKGROUND_LOCATION_ALERT_TITLE"),
                    LanguageManager.getLanguageKey("ENTERTAINER_BACKGROUND_LOCATION_ALERT_DESCRIPTION"),
                    true,
                    primaryButtonText = LanguageManager.getLanguageKey("ENTERTAINER_GO_TO_SETTINGS"),
                    secondaryButtonText = LanguageManager.getLanguageKey("CANCEL"),
                    primaryRunnable = {
                        myCallBack(true)
                    },
                    secondaryRunnable = {
                        myCallBack(false)
                    },
                    isWarning = true

                ),
            )
        }
    }

    /**
     * Packs the sheet's views and the view model into an OpenSspBottomSheetCallback so it can be
     * passed wherever an ApiResult<QrCodeBean> consumer is expected. selectedColorItem is a shared
     * reference, so the colour used on success is whatever it holds when the result arrives.
     */
    fun openSspBottomSheetCallback(
        sspNumberText: CustomTextView,
        copyImage: ImageView,
        qrImage: ImageView,
        selectedColorItem: Ref.ObjectRef<QRColorsModel>,
        qrCardView: MaterialCardView,
        activity: AppCompatActivity,
        reloadQrCodeLayout: LinearLayout,
        qrErrorImage: ImageView,
        qrProgressBar: ProgressBar,
        reloadQrCodeText: CustomTextView,
        mainActivityViewModel: MainActivityViewModel
    ): (qrCodeBeanApiResult: ApiResult<QrCodeBean>) -> Unit {
        return OpenSspBottomSheetCallback(
            sspNumberText,
            copyImage,
            qrImage,
            selectedColorItem,
            qrCardView,
            activity,
            reloadQrCodeLayout,
            qrErrorImage,
            qrProgressBar,
            reloadQrCodeText,
            mainActivityViewModel
        )
    }

    /**
     * Wraps myCallBack as a no-argument action that always passes true, for use as a confirm
     * handler.
     */
    fun deleteAccountConfirmCallback(myCallBack: (Boolean) -> Unit): () -> Unit {
        return DeleteAccountConfirmCallback(myCallBack)
    }

    /**
     * Counterpart of the confirm adapter; the returned action always passes false.
     */
    fun deleteAccountCancelCallback(myCallBack: (Boolean) -> Unit): () -> Unit {
        return DeleteAccountCancelCallback(myCallBack)
    }

    /**
     * Uses the platform AlertDialog instead of the custom popup and is not cancelable, so back or
     * an outside touch does not close it and the user must pick one of the two buttons.
     */
    fun showGpsAlertDialog(activity: AppCompatActivity) {
        CoroutineScope(Dispatchers.Main).launch {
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

    /**
     * Asks the user to log in before viewing bookings. It is not cancelable, so it closes only
     * through Log in (true) or Not now (false), and each close reports one result to myCallBack.
     */
    fun showLoginDialog(
        activity: AppCompatActivity,
        myCallBack: (isLoggedIn: Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            showDialog(
                activity,
                DialogModel(
                    image = R.drawable.ic_info,
                    title = LanguageManager.getLanguageKey("LOGIN_REQUIRED"),
                    description = LanguageManager.getLanguageKey("TO_VIEW_YOUR_BOOKINGS_YOU_NEED_TO_LOGIN_TO_YOUR_ACCOUNT"),
                    isWarning = true,
                    primaryButtonText = LanguageManager.getLanguageKey("LOG_IN"),
                    secondaryButtonText = LanguageManager.getLanguageKey("NOT_NOW"),
                    isCancelable = false,
                    primaryRunnable = {
                        myCallBack(true)
                    },
                    secondaryRunnable = {
                        myCallBack(false)
                    }
                )
            )
        }
    }

    /**
     * Fake location warning whose OK button sends a back press to the current activity from App,
     * which may differ from the activity the popup is shown on. Closing by back or outside touch
     * skips that back press, because only the primary button runs the runnable.
     */
    fun showMockedAlert(activity: AppCompatActivity) {
        CoroutineScope(Dispatchers.Main).launch {
            showDialog(
                activity,
                DialogModel(
                    image = R.drawable.attention,
                    title = LanguageManager.getLanguageKey("FAKE_LOCATION_TITLE"),
                    description = LanguageManager.getLanguageKey("FAKE_LOCATION_MESSAGE"),
                    isWarning = false,
                    primaryButtonText = LanguageManager.getLanguageKey("OK"),
                    secondaryButtonText = null,
                    isCancelable = true,
                    primaryRunnable = {
                        App.instance.activity.onBackPressedDispatcher.onBackPressed()
                    }
                )
            )
        }
    }


    /**
     * Despite its name this shows no dialog; it only sets the translated label on the given view,
     * on the main dispatcher.
     */
    fun showOfferDialog(viewOfferTitle: CustomTextView){
        CoroutineScope(Dispatchers.Main).launch {
            viewOfferTitle.text = LanguageManager.getLanguageKey("VIEW_OFFER")
        }
    }

    /**
     * The caller supplies the title and the description is fixed. No runnables are given, so Close
     * only dismisses, and the popup cannot be cancelled by back or outside touch.
     */
    fun showPaymentErrorDialog(activity: AppCompatActivity, title: String){
        CoroutineScope(Dispatchers.Main).launch {
            showDialog(
                activity,
                DialogModel(
                    image = R.drawable.attention,
                    title = title,
                    description = LanguageManager.getLanguageKey("BOOKING_ERROR_DESCRIPTION"),
                    isWarning = false,
                    primaryButtonText = LanguageManager.getLanguageKey("CLOSE"),
                    isCancelable = false,
                    isDelete = false
                )
            )
        }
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
            image = R.drawable.attention,
            title = LanguageManager.getLanguageKey("ENTERTAINER_ENABLE_LOCATION_ALERT_TITLE"),
            description = LanguageManager.getLanguageKey("ENTERTAINER_ENABLE_LOCATION_ALERT_DESCRIPTION"),
            isCancelable = !isSettings,
            primaryButtonText = LanguageManager.getLanguageKey("ENTERTAINER_GO_TO_SETTINGS"),
            secondaryButtonText = LanguageManager.getLanguageKey("CANCEL"),
            isWarning = true,
            primaryRunnable = {
                if (isSettings) {
                    // With isSettings true the primary button opens this app's own details screen
                    // through a package: URI built from the activity's package name. Otherwise it
                    // only dismisses and the popup is cancelable. Unlike the other helpers this
                    // one does not switch dispatcher before calling showDialog, so it must be
                    // called from the main thread.
                    val intent = Intent(
                        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.packageName)
                    )
                    // startActivity, not startActivityForResult, so nothing is reported back when
                    // the user leaves the settings screen.
                    activity.startActivity(intent)
                }
            })

        // show dialog with given model
        showDialog(activity, dialogModel)
    }


    /**
     * Confirms editing a trip: Update reports true and Cancel false, and back or outside touch
     * cannot close it.
     */
    fun showUpdateDialog(activity: AppCompatActivity, myCallBack: (Boolean) -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            showDialog(
                activity,
                DialogModel(
                    image = R.drawable.ic_note,
                    title = LanguageManager.getLanguageKey("EDIT_TRIP_TITLE"),
                    description = LanguageManager.getLanguageKey("EDIT_TRIP_ALERT_MESSAGE"),
                    isWarning = false,
                    primaryButtonText = LanguageManager.getLanguageKey("EDIT_TRIP_UPDATE_BUTTON"),
                    secondaryButtonText = LanguageManager.getLanguageKey("CANCEL"),
                    isCancelable = false,
                    primaryRunnable = { myCallBack(true) },
                    secondaryRunnable = { myCallBack(false) },
                )
            )
        }
    }

    /**
     * Core renderer: inflates custom_popup into a plain Dialog, fills it from dialogModel and
     * shows it. It touches views and creates a Dialog, so it has to run on the main thread, and
     * most callers here launch on Dispatchers.Main or a lifecycleScope first.
     */
    fun showDialog(
        activity: AppCompatActivity? = null,
        dialogModel: DialogModel
    ) {
        val currentActivity = App.instance.activity
        // A null activity falls back to the activity App tracks as current. The chosen one is also
        // the context for the tint colours below.
        val dialogActivity = activity ?: currentActivity
        val dialog = Dialog(dialogActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(dialogModel.isCancelable)
        dialog.setContentView(R.layout.custom_popup)

        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogTheme

        // The casts are unchecked, so if custom_popup lacks one of these ids or the view has
        // another type, the cast throws before anything is shown.
        val popupImage = dialog.findViewById<View>(R.id.popupImage) as ImageView
        val frameHeader = dialog.findViewById<View>(R.id.frameHeader) as ImageView
        val popupTitle = dialog.findViewById<View>(R.id.popupTitle) as CustomTextView
        val popupDescription = dialog.findViewById<View>(R.id.popupDescription) as CustomTextView
        val primaryButton = dialog.findViewById<View>(R.id.primaryButton) as CustomButtonView
        val secondaryButton = dialog.findViewById<View>(R.id.transparentButton) as CustomButtonView

        frameHeader.setImageResource(R.drawable.frame_header)
        popupImage.setImageResource(dialogModel.image)
        popupTitle.text = dialogModel.title
        popupDescription.text = dialogModel.description
        // Only an empty string hides the primary button; a null text falls through to setText and
        // the button stays visible. The secondary button below is hidden for both null and empty
        // text.
        if(dialogModel.primaryButtonText?.isEmpty() == true)
            primaryButton.visibility = View.GONE
        else
            primaryButton.setText(dialogModel.primaryButtonText)
        dialogModel.primaryButtonLeftDrawable?.let { primaryButton.addLeftIcon(it) }

        // isDelete switches the primary button to type 6 and greys the icon.
        if (dialogModel.isDelete){
            primaryButton.setButtonType(6)
            popupImage.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        dialogActivity,
                        R.color.solid_grey1
                    ), PorterDuff.Mode.SRC_IN
                )
            )
        }

        if(dialogModel.secondaryButtonText.isNullOrEmpty())
            secondaryButton.visibility = View.GONE
        else
            secondaryButton.setText(dialogModel.secondaryButtonText)

        // Dismiss runs first. The runnable is then posted to the main looper, so it runs after
        // this click handler returns, when the popup is already closed.
        primaryButton.setOnClickListener {
            dialog.dismiss()
            dialogModel.primaryRunnable?.let{
                    it: () -> Unit ->
                Handler(Looper.getMainLooper()).post { it.invoke() }
            }
        }

        // The three tint steps run in order and each replaces the previous filter, so the last one
        // that applies wins. With isDelete and isWarning both set, the icon ends red, and a
        // non-null tintColor overrides both.
        if (dialogModel.isWarning)
            popupImage.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        dialogActivity,
                        R.color.brand_red_darker
                    ), PorterDuff.Mode.SRC_IN
                )
            )

        dialogModel.tintColor?.let {
            popupImage.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        dialogActivity,
                        it
                    ), PorterDuff.Mode.SRC_IN
                )
            )
        }

        // Delegates to handleSecondaryClick, which uses the same dismiss-then-post order as the
        // primary button.
        secondaryButton.setOnClickListener {
            handleSecondaryClick(dialog, dialogModel, it)
        }

        dialog.show()
    }

    @JvmStatic
    fun handleSecondaryClick(dialog: Dialog, dialogModel: DialogModel, view: View?) {
        dialog.dismiss()
        dialogModel.secondaryRunnable?.let{
                it: () -> Unit ->
            Handler(Looper.getMainLooper()).post { it.invoke() }
        }
    }

    /**
     * Login prompt on MaterialDialog using the current activity from App. Only the login button
     * calls myCallBack, with true. The back arrow just dismisses, so a refusal is never reported.
     */
    fun showLoginDialog(myCallBack: (Boolean) -> Unit) {
        val activity = App.instance.activity
        activity.lifecycleScope.launch {
            activity.run {
                val mDialog = MaterialDialog(activity)
                mDialog.show {
                    customView(R.layout.login_dialog)
                    val loginButton = findViewById<CustomButtonView>(R.id.holder_view_title_view_all)
                    val mTitle = findViewById<CustomTextView>(R.id.title_icon_view_all)
                    findViewById<ImageView>(R.id.back_to).setOnClickListener {
                        dismiss()
                    }
                    mTitle.translate("LOGIN_DIALOG")

                    // Ties the dialog to the activity's lifecycle, so the library dismisses it
                    // when that activity is destroyed.
                    lifecycleOwner(activity)
                    loginButton.setOnClickListener {
                        // The callback runs before dismiss here, the reverse of the order used by
                        // the custom popup buttons.
                        myCallBack(true)
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * Fake location alert with its text taken from string resources. The empty secondary text
     * hides that button and both runnables are empty, so Close only dismisses. showDialog applies
     * tintColor last, so it sets the icon colour regardless of the warning flag.
     */
    fun showMockedAlert() {
        val activity = App.instance.activity

        activity.lifecycleScope.launch {
            activity.run {
                showDialog(activity, DialogModel(title = activity.getString(R.string.mocked_location_title),
                    description = activity.getString(R.string.mocked_location_description),
                    primaryButtonText = activity.getString(R.string.close),
                    secondaryButtonText = "",
                    primaryRunnable = {},
                    secondaryRunnable = {},
                    image= R.drawable.ic_backgroud_location_off,
                    tintColor = R.color.gradient2))
            }
        }

    }

    // Opens the sheet fully expanded
    private fun setPeekHeight(dialog: BottomSheetDialog) {
        // Runs on the UI thread of the current activity from App. openSSPBottomSheet calls this
        // before dialog.show, so the behaviour is configured when the sheet first appears.
        val activity = App.instance.activity
        activity.runOnUiThread {
            dialog.behavior?.apply {
                // With isFitToContents the expanded height is the content's height, not a ratio of
                // the parent.
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Delete confirmation on MaterialDialog that reuses the custom_popup layout. It looks like
     * showDialog's popups, but the views are filled directly instead of through a DialogModel.
     */
    fun showDeleteDialog(activity: AppCompatActivity, myCallBack: (Boolean) -> Unit) {
        activity.lifecycleScope.launch {
            MaterialDialog(activity).show {
                customView(R.layout.custom_popup, scrollable = false)
                // Turns off the library's automatic close on its action buttons, so the button
                // taps below close the dialog only through their own explicit dismiss calls.
                noAutoDismiss()
                val popupImage = findViewById<ImageView>(R.id.popupImage)
                val frameHeader = findViewById<ImageView>(R.id.frameHeader)
                val popupTitle = findViewById<CustomTextView>(R.id.popupTitle)
                val popupDescription = findViewById<CustomTextView>(R.id.popupDescription)
                val primaryButton = findViewById<CustomButtonView>(R.id.primaryButton)
                val secondaryButton = findViewById<CustomButtonView>(R.id.transparentButton)

                frameHeader.setImageResource(R.drawable.frame_header)
                popupImage.setImageResource(R.drawable.ic_delete_dialog)
                // The same grey tint showDialog applies to isDelete popups.
                popupImage.colorFilter = (
                        PorterDuffColorFilter(
                            ContextCompat.getColor(activity, R.color.solid_grey1),
                            PorterDuff.Mode.SRC_IN
                        )
                        )
                popupTitle.text = activity.getString(R.string.delete_title)
                popupDescription.text = activity.getString(R.string.delete_description)
                primaryButton.text = activity.getString(R.string.yes_delete)
                primaryButton.setButtonType(Enums.ButtonTypes.warning.type)

                secondaryButton.text = activity.getString(R.string.cancel)


                // Set click listeners for primary and secondary buttons
                primaryButton.setOnClickListener {
                    // Dismisses first, then reports true; the cancel listener below reports false
                    // in the same order.
                    dismiss()
                    myCallBack(true)

                }
                secondaryButton.setOnClickListener {
                    dismiss()
                    myCallBack(false)
                }
            }
        }
    }

    /**
     * Payment failure prompt: Try again reports true and Cancel reports false, each after
     * dismissing.
     */
    fun showPaymentProcessErrorDialog(
        activity: AppCompatActivity,
        myCallBack: (Boolean) -> Unit
    ) {
        activity.lifecycleScope.launch {
            // kotlin.run only executes the block; it adds no receiver or scope of its own.
            kotlin.run {
                MaterialDialog(activity).show {
                    customView(R.layout.custom_popup, scrollable = false)
                    noAutoDismiss()
                    val popupImage = findViewById<ImageView>(R.id.popupImage)
                    val frameHeader = findViewById<ImageView>(R.id.frameHeader)
                    val popupTitle = findViewById<CustomTextView>(R.id.popupTitle)
                    val popupDescription = findViewById<CustomTextView>(R.id.popupDescription)
                    val primaryButton = findViewById<CustomButtonView>(R.id.primaryButton)
                    val secondaryButton = findViewById<CustomButtonView>(R.id.transparentButton)

                    frameHeader.setImageResource(R.drawable.frame_header)

                    popupImage.setImageResource(R.drawable.ic_voucher_create_error_dialog)
                    popupTitle.text = activity.getString(R.string.payment_issue_title)
                    popupDescription.text = activity.getString(R.string.payment_issue_description)
                    primaryButton.text = activity.getString(R.string.try_again)
                    secondaryButton.text = activity.getString(R.string.cancel)


                    // Set click listeners for primary and secondary buttons
                    primaryButton.setOnClickListener {
                        dismiss()
                        myCallBack(true)
                    }
                    secondaryButton.setOnClickListener {
                        dismiss()
                        myCallBack(false)
                    }
                }
            }
        }

    }

    /**
     * Success notice with a single visible button; the secondary button is hidden. The description
     * and the button label both use R.string.done.
     */
    fun showProfileUpdatedDialog(
        activity: AppCompatActivity
    ) {
        activity.lifecycleScope.launch {
            kotlin.run {
                MaterialDialog(activity).show {
                    customView(R.layout.custom_popup, scrollable = false)
                    noAutoDismiss()
                    val popupImage = findViewById<ImageView>(R.id.popupImage)
                    val frameHeader = findViewById<ImageView>(R.id.frameHeader)

                    val popupTitle = findViewById<CustomTextView>(R.id.popupTitle)
                    val popupDescription = findViewById<CustomTextView>(R.id.popupDescription)
                    val primaryButton = findViewById<CustomButtonView>(R.id.primaryButton)
                    val secondaryButton = findViewById<CustomButtonView>(R.id.transparentButton)

                    frameHeader.setImageResource(R.drawable.frame_header)

                    popupImage.setImageResource(R.drawable.ic_data_success_popup)
                    popupTitle.text = activity.getString(R.string.profileUpdateSuccessfully)
                    popupDescription.text = activity.getString(R.string.done)
                    primaryButton.text = activity.getString(R.string.done)
                    secondaryButton.visibility = View.GONE


                    // Set click listeners for primary and secondary buttons
                    primaryButton.setOnClickListener {
                        dismiss()
                    }
                    secondaryButton.setOnClickListener {
                        dismiss()
                    }
                }
            }
        }

    }

    /**
     * Account deletion confirmation; the flow matches showDeleteDialog, with its own icon and
     * description and an optional activity.
     */
    fun showDeleteAccountDialog(
        activity: AppCompatActivity? = null, myCallBack: (Boolean) -> Unit
    ) {
        // Starts from the current activity in App and switches to the argument when one is given.
        // The dialog, the strings and the lifecycle scope all come from the chosen activity.
        var safeActivity = App.instance.activity
        if (activity != null) {
            safeActivity = activity
        }
        safeActivity.lifecycleScope.launch {
            MaterialDialog(safeActivity).show {
                customView(R.layout.custom_popup, scrollable = false)
                noAutoDismiss()
                val popupImage = findViewById<ImageView>(R.id.popupImage)
                val frameHeader = findViewById<ImageView>(R.id.frameHeader)

                val popupTitle = findViewById<CustomTextView>(R.id.popupTitle)
                val popupDescription = findViewById<CustomTextView>(R.id.popupDescription)
                val primaryButton = findViewById<CustomButtonView>(R.id.primaryButton)
                val secondaryButton = findViewById<CustomButtonView>(R.id.transparentButton)

                frameHeader.setImageResource(R.drawable.frame_header)

                popupImage.setImageResource(R.drawable.ic_delete_account)
                popupTitle.text = safeActivity.getString(R.string.delete_title)
                popupDescription.text = safeActivity.getString(R.string.delete_account_description)
                primaryButton.text = safeActivity.getString(R.string.yes_delete)
                primaryButton.setButtonType(Enums.ButtonTypes.warning.type)
                secondaryButton.text = safeActivity.getString(R.string.cancel)


                // Set click listeners for primary and secondary buttons
                primaryButton.setOnClickListener {
                    dismiss()
                    myCallBack(true)
                }
                secondaryButton.setOnClickListener {
                    dismiss()
                    myCallBack(false)
                }
            }
        }
    }


    /**
     * Generic error popup whose description is the throwable's localized message, or empty when
     * there is none, as with the default Throwable(). Without retry it shows a single OK button,
     * because the empty secondary text hides the other, and both runnables skip myCallBack. With
     * retry, Try again reports true and OK reports false.
     */
    fun showErrorDialog(
        activity: AppCompatActivity? = null,
        error: Throwable = Throwable(),
        isRetryRequired: Boolean = false,
        myCallBack: (Boolean) -> Unit
    ) {
        var safeActivity = App.instance.activity
        if (activity != null) {
            safeActivity = activity
        }
        safeActivity.lifecycleScope.launch {
            showDialog(safeActivity, DialogModel(
                image = R.drawable.ic_oops_something_wrong,
                title = safeActivity.getString(R.string.errorTitle),
                description = error.localizedMessage ?: "",
                primaryButtonText = if (isRetryRequired) safeActivity.getString(R.string.try_again) else safeActivity.getString(R.string.ok),
                secondaryButtonText =  if (isRetryRequired) safeActivity.getString(R.string.ok) else "",
                primaryRunnable = { if (isRetryRequired) myCallBack(true) },
                secondaryRunnable = {  if (isRetryRequired) myCallBack(false) },
            ))
        }
    }

    /**
     * Builds a plain Dialog from view_offer_dialog, fills it from a TopHotel and its specialOffers
     * JSON, and wires the call-to-action and close buttons. All views are filled before the
     * details check below.
     */
    fun showOfferDialog(activity: AppCompatActivity, topHotel: TopHotel) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.view_offer_dialog)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val viewOfferTitle = dialog.findViewById<View>(R.id.viewOfferTitle) as CustomTextView
        val closeButton = dialog.findViewById<View>(R.id.closeButton) as ImageView
        val cityImage = dialog.findViewById<View>(R.id.cityImage) as ImageView
        val cityTitle = dialog.findViewById<View>(R.id.cityTitle) as CustomTextView
        val descriptionLayout = dialog.findViewById<View>(R.id.descriptionLayout) as LinearLayout
        val cityName = dialog.findViewById<View>(R.id.cityName) as CustomTextView
        val actionButton = dialog.findViewById<View>(R.id.actionButton) as CustomButtonView

        // The title translation runs in the activity's lifecycleScope, so it is cancelled if the
        // activity is destroyed before it finishes.
        activity.lifecycleScope.launch {
            viewOfferTitle.translate("RAMADAN_OFFER")
        }
        cityImage.setFileStackImage(topHotel.image)
        cityTitle.text = topHotel.title
        cityName.text = topHotel.hotelCity
        // Converters parses the offer JSON. ctaText becomes the action button label, and each
        // entry in details becomes one bullet line.
        val specialOffers = Converters.getSpecialOffersObjectFromJson(topHotel.specialOffers)
        actionButton.text = specialOffers.ctaText
        // The dialog is only shown when the offer has details
        if (specialOffers.details.isNotEmpty()) {
            specialOffers.details.forEach {
                // Each line is created with the application context, which carries no activity
                // theme, so its text colour is set explicitly.
                val textView = CustomTextView(context = activity.applicationContext)
                textView.setTextColor(activity.getColor(R.color.solid_grey1))
                // A bullet is prefixed with no space; for example, the detail "Free breakfast"
                // shows as •Free breakfast.
                textView.text = "\u2022$it"
                descriptionLayout.addView(textView)
            }

            actionButton.setOnClickListener {
                handleOfferClick(topHotel, it)
            }
            closeButton.setOnClickListener {
                dismissOnClick(dialog, it)
            }
            dialog.show()
        }
    }

    /**
     * Routes the offer action by its CTA key. The key is lowercased before it is compared with the
     * Enums.CtaType values, so only lowercase type strings can match. A null key becomes "null"
     * and falls to the else branch, which opens ctaUrl as a link. A CALL key with a null ctaUrl
     * does nothing. The view argument is not read.
     */
    @JvmStatic
    fun handleOfferClick(topHotel: TopHotel, view: View?) {
        // Handle action button click here
        when (topHotel.offerCtaKey.toString().lowercase()) {
            Enums.CtaType.CALL.type -> topHotel.ctaUrl?.let { GlobalFunctions.openPhone(it) }
            Enums.CtaType.WEBSITE.type -> GlobalFunctions.openLink(topHotel.ctaUrl, topHotel.title)
            Enums.CtaType.EMAIL.type -> GlobalFunctions.openMail(topHotel.ctaUrl)
            else -> GlobalFunctions.openLink(topHotel.ctaUrl, topHotel.title)
        }
    }

    /**
     * Static wrapper that lets the close listener dismiss the dialog it was given; the view is not
     * read.
     */
    @JvmStatic
    fun dismissOnClick(dialog: Dialog, view: View?) {
        dialog.dismiss()
    }

    /**
     * Shows the SSP bottom sheet on the current activity from App. The labels are translated,
     * brightness is raised while the sheet is open, and the pass code is drawn as a QR image with
     * a copy action.
     */
    @SuppressLint("InflateParams")
    fun openSSPBottomSheet() {
        val activity = App.instance.activity
        val dialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        val sheetView =
            activity.layoutInflater.inflate(R.layout.tap_view_ssp_bottom_sheet, null)
        val closeButton = sheetView.findViewById<View>(R.id.closeButton)
        val sspText = sheetView.findViewById<CustomTextView>(R.id.sspText)

        val qrImage = sheetView.findViewById<ImageView>(R.id.qrImage)
        val scanMyPassText = sheetView.findViewById<CustomTextView>(R.id.scanMyPassText)
        val sspDescription = sheetView.findViewById<CustomTextView>(R.id.sspDescription)
        val orText = sheetView.findViewById<CustomTextView>(R.id.orText)
        val useGoSaudiText = sheetView.findViewById<CustomTextView>(R.id.useGoSaudiText)
        val sspNumberText = sheetView.findViewById<CustomTextView>(R.id.sspNumberText)
        val copyQR = sheetView.findViewById<ImageView>(R.id.copyImage)
        val qrCardView = sheetView.findViewById<MaterialCardView>(R.id.qrCardView)
        val reloadQrCodeLayout = sheetView.findViewById<LinearLayout>(R.id.reloadQrCodeLayout)
        val qrProgressBar = sheetView.findViewById<ProgressBar>(R.id.qrProgressBar)
        val qrErrorImage = sheetView.findViewById<ImageView>(R.id.qrErrorImage)
        val reloadQrCodeText = sheetView.findViewById<CustomTextView>(R.id.reloadQrCodeText)
        val bottomSheetBack = sheetView.findViewById<LinearLayout>(R.id.bottom_sheet_back)
        sspText.translate("SAUDI_SMART_PASS")
        scanMyPassText.translate("SCAN_MY_PASS")
        sspDescription.translate("SMART_PASS_DESCRIPTION")
        orText.translate("OR")
        useGoSaudiText.translate("COPY_MY_ID")

        // Confirmation haptic feedback on API 30+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            qrImage.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        }

        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        // One colour entry per Enums.QrTypes value, none marked selected. Only the first entry is
        // read below, for its logo.
        val qrColorsList = mutableListOf<QRColorsModel>()
        Enums.QrTypes.values().forEach {
            qrColorsList.add(QRColorsModel(color = it, isSelected = false))
        }
        // Indexing the first element means QrTypes must have at least one value, or this throws.
        val qrColor = qrColorsList[0]
        dialog.setCancelable(true)
        dialog.setContentView(sheetView)
        setPeekHeight(dialog)
        // The current brightness is saved before it is forced to 1f, the maximum, so the dismiss
        // listener can put it back whichever way the sheet is closed.
        val backB = GlobalFunctions.getScreenBrightness(activity)
        GlobalFunctions.adjustScreenBrightness(activity, 1f)
        dialog.setOnDismissListener {
            // Restore screen brightness when the bottom sheet is closed
            GlobalFunctions.adjustScreenBrightness(activity, backB)
        }
        // A cached code from preferences is drawn immediately, without a request. Without one, an
        // observer tied to the activity's lifecycle is registered on the view model's QR live
        // data, and getQRCode starts the request that feeds it.
        val code = App.preferenceManager.smartPassQRCode
        if (code == null) {
            val mainActivityViewModel = App.mainActivityViewModel
            mainActivityViewModel.getQrCodeLiveData().observe(activity, SspQrCodeObserver(sspNumberText, copyQR, qrImage, qrColor, qrCardView, activity, reloadQrCodeLayout,qrErrorImage,qrProgressBar,reloadQrCodeText,mainActivityViewModel))
            mainActivityViewModel.getQRCode()
        } else {
            sspNumberText.setText(code)
            // code is non-null in this branch, so toString yields the code itself.
            copyQR.setOnClickListener { GlobalFunctions.copyToClipboard("code", code.toString()) }
            qrImage.generateQRCode(code, qrColor.color.logo)
            // The transparent stroke matches the success state of OpenSspBottomSheetCallback,
            // which uses white while loading or after an error.
            qrCardView.strokeColor =
                ContextCompat.getColor(activity, R.color.transparent)
            reloadQrCodeLayout.visibility = View.GONE
            qrImage.visibility = View.VISIBLE
        }
        dialog.show()
    }

    /**
     * Renders the loading, error and success states of the QR request into the sheet's views. Each
     * branch sets the visibility of the reload layout and the QR image itself, so the sheet can
     * move between states in any order.
     */
    class OpenSspBottomSheetCallback(
        private val sspNumberText: CustomTextView,
        private val copyImage: ImageView,
        private val qrImage: ImageView,
        private val selectedColorItem: Ref.ObjectRef<QRColorsModel>,
        private val qrCardView: MaterialCardView,
        private val activity: AppCompatActivity,
        private val reloadQrCodeLayout: LinearLayout,
        private val qrErrorImage: ImageView,
        private val qrProgressBar: ProgressBar,
        private val reloadQrCodeText: CustomTextView,
        private val mainActivityViewModel: MainActivityViewModel
    ) : (ApiResult<QrCodeBean>) -> Unit {
        override fun invoke(qrCodeBeanApiResult: ApiResult<QrCodeBean>) {
            when (qrCodeBeanApiResult.status) {
                ApiResult.Status.ERROR -> {
                    // The error message is kept on App.instance.currentErrorMessage.
                    App.instance.currentErrorMessage =
                        qrCodeBeanApiResult.error?.message.toString()
                    qrCardView.setStrokeColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    reloadQrCodeLayout.visibility = View.VISIBLE
                    qrErrorImage.visibility = View.VISIBLE
                    qrProgressBar.visibility = View.GONE
                    qrImage.visibility = View.GONE
                    reloadQrCodeText.translate("RELOAD_QR_CODE")

                    // Tapping the reload area repeats the request through the view model. The
                    // listener is set again on each error, replacing the previous one.
                    reloadQrCodeLayout.setOnClickListener {
                        mainActivityViewModel.getQRCode()
                    }
                }

                ApiResult.Status.LOADING -> {
                    reloadQrCodeLayout.visibility = View.VISIBLE
                    reloadQrCodeText.translate("LOADING")
                    qrCardView.setStrokeColor(
                        ContextCompat.getColor(
                            activity, R.color.white
                        )
                    )
                    qrImage.visibility = View.GONE
                    qrErrorImage.visibility = View.GONE
                    qrProgressBar.visibility = View.VISIBLE
                }

                ApiResult.Status.SUCCESS -> {
                    val remoteSSPValue =
                        qrCodeBeanApiResult.data?.oneTimeQR.toString()
                    // Storing the code in preferences lets the next openSSPBottomSheet draw it
                    // from cache without a request.
                    App.preferenceManager.setSmartPassQRCode(remoteSSPValue)
                    sspNumberText.text = remoteSSPValue
                    copyImage.setOnClickListener {
                        GlobalFunctions.copyToClipboard("code", remoteSSPValue)
                    }
                    // The colour is read from the shared reference at this moment, so a selection
                    // changed after the sheet opened is used.
                    qrImage.generateQRCode(
                        remoteSSPValue,
                        selectedColorItem.element.color.logo
                    )
                    qrCardView.setStrokeColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.transparent
                        )
                    )
                    reloadQrCodeLayout.visibility = View.GONE
                    qrImage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Lets a Boolean callback be used where a no-argument action is expected, fixing the argument
     * to true. DeleteAccountCancelCallback does the same with false.
     */
    class DeleteAccountConfirmCallback(private val myCallBack: (Boolean) -> Unit) :
        () -> Unit {
        override fun invoke() {
            myCallBack(true)
        }
    }

    class DeleteAccountCancelCallback(private val myCallBack: (Boolean) -> Unit) :
        () -> Unit {
        override fun invoke() {
            myCallBack(false)
        }
    }
}
