package sa.gov.lanlelin.sauditourism.utils

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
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
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.generateQRCode
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DialogModel
import sa.gov.lanlelin.sauditourism.model.QRColorsModel
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel

object AlertManager {
    /**
     * Builds and shows a plain Dialog from custom_popup, driven entirely by dialogModel. Each
     * button dismisses the dialog and then runs its optional runnable.
     */
    fun showDialog(
        activity: AppCompatActivity? = null,
        dialogModel: DialogModel
    ) {
        // The current activity is always read, but an explicitly passed activity takes precedence
        // over it.
        val currentActivity = App.instance.activity
        val dialogActivity = activity ?: currentActivity
        val dialog = Dialog(dialogActivity)
        // A window feature must be requested before setContentView, so this call has to stay ahead
        // of the next lines.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(dialogModel.isCancelable)
        dialog.setContentView(R.layout.custom_popup)

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.AlertDialogTheme

        // These casts throw if custom_popup lacks one of the ids or declares it as a different
        // view type.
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
        // Only an empty string hides the primary button. A null primaryButtonText leaves it
        // visible and passes null to setText, unlike the secondary button below, which is hidden
        // for both null and empty text.
        if(dialogModel.primaryButtonText?.isEmpty() == true)
            primaryButton.visibility = View.GONE
        else
            primaryButton.setText(dialogModel.primaryButtonText)
        dialogModel.primaryButtonLeftDrawable?.let { primaryButton.addLeftIcon(it) }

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

        // The dialog is dismissed first, and the runnable is posted to the main looper rather than
        // invoked here. It runs on a later main-thread message, after this click handler has
        // returned.
        primaryButton.setOnClickListener {
            dialog.dismiss()
            dialogModel.primaryRunnable?.let{
                    it: () -> Unit ->
                Handler(Looper.getMainLooper()).post { it.invoke() }
            }
        }

        if (dialogModel.isWarning)
            popupImage.setColorFilter(
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        dialogActivity,
                        R.color.brand_red_darker
                    ), PorterDuff.Mode.SRC_IN
                )
            )

        // The tint filters are applied in order and each setColorFilter replaces the previous one.
        // tintColor therefore wins over isWarning, which wins over the grey of isDelete.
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

        secondaryButton.setOnClickListener {
            dialog.dismiss()
            dialogModel.secondaryRunnable?.let{
                    it: () -> Unit ->
                Handler(Looper.getMainLooper()).post { it.invoke() }
            }
        }

        dialog.show()
    }

    /**
     * Reports true for "try again" and false for "go offline" through myCallBack.
     */
    fun createNoInternetDialog(
        activity: AppCompatActivity,
        retry: Boolean,
        myCallBack: (Boolean) -> Unit
    ) {
        // lifecycleScope cancels its work once the activity is destroyed. A call made after that
        // point shows nothing.
        activity.lifecycleScope.launch {
            MaterialDialog(activity).show {
                customView(R.layout.custom_popup, scrollable = false)
                // The buttons are views inside the custom layout, not MaterialDialog action
                // buttons. Each click listener must call dismiss() itself. Closing the dialog any
                // other way calls myCallBack with neither value.
                noAutoDismiss()
                val popupImage = findViewById<ImageView>(R.id.popupImage)
                val frameHeader = findViewById<ImageView>(R.id.frameHeader)
                val popupTitle = findViewById<CustomTextView>(R.id.popupTitle)
                val popupDescription = findViewById<CustomTextView>(R.id.popupDescription)
                val primaryButton = findViewById<CustomButtonView>(R.id.primaryButton)
                val secondaryButton = findViewById<CustomButtonView>(R.id.transparentButton)

                frameHeader.setImageResource(R.drawable.frame_header)
                popupImage.setImageResource(R.drawable.ic_no_internet_dialog)
                popupTitle.text = activity.getString(R.string.no_internet_title)
                popupDescription.text = activity.getString(R.string.no_internet_description)
                primaryButton.text = activity.getString(R.string.try_again)
                secondaryButton.text = activity.getString(R.string.go_to_offline)

                primaryButton.setOnClickListener {
                    dismiss()
                    myCallBack(true)
                }
                secondaryButton.setOnClickListener {
                    dismiss()
                    myCallBack(false)

                }
                // On a retry only "try again" is offered. The offline option appears only on the
                // first attempt.
                if (!retry) {
                    secondaryButton.alpha = 1f
                    secondaryButton.visibility = View.VISIBLE
                } else {
                    secondaryButton.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Shows the login dialog on the current app activity. myCallBack receives true only from the
     * login button. The back control dismisses without calling it.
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

                    // Ties the dialog to the activity so the materialdialogs lifecycle extension
                    // can dismiss it when the activity is destroyed.
                    lifecycleOwner(activity)
                    // Here the callback runs before dismiss(), the reverse of the other dialogs.
                    loginButton.setOnClickListener {
                        myCallBack(true)
                        dismiss()
                    }
                }
            }
        }
    }


    /**
     * The empty secondary text hides the second button, leaving only Close.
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
        // runOnUiThread runs the block immediately when already on the main thread, and otherwise
        // queues it.
        val activity = App.instance.activity
        activity.runOnUiThread {
            dialog.behavior?.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Sends the user to the notification settings when isNotificationDisabled is true, and to the
     * app settings otherwise.
     */
    fun showRationalAlertDialog(
        activity: AppCompatActivity,
        isNotificationDisabled: Boolean = false
    ) {
        activity.lifecycleScope.launch {
            // The empty secondary text leaves a single button, and the secondaryRunnable is never
            // reachable.
            showDialog(activity, DialogModel(
                image = R.drawable.ic_backgroud_location_off,
                title = activity.getString(R.string.location_off_title),
                description = activity.getString(R.string.location_off_description),
                primaryButtonText = activity.getString(R.string.allow_location_access),
                secondaryButtonText = "",
                primaryRunnable = {
                    if (isNotificationDisabled)
                        GlobalFunctions.openNotificationSetting(activity)
                    else
                        GlobalFunctions.openAppSettings(activity)
                },
                secondaryRunnable = {},
                tintColor = R.color.gradient2
            ))
        }
    }

    fun showUpdateDialog(
        activity: AppCompatActivity,
        myCallBack: (Boolean) -> Unit
    ) {
        activity.lifecycleScope.launch {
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
                popupImage.setImageResource(R.drawable.ic_app_update_dialog)
                popupTitle.text = activity.getString(R.string.version_update_title)
                popupDescription.text = activity.run {
                    // Any update type outside Major, Minor and Patch falls back to the generic
                    // description. Minor maps to the "mid" text and Patch to the "minor" text.
                    when (GlobalFunctions.getAppUpdateVersionType) {
                        Enums.AppUpdateType.Major.type -> return@run getString(R.string.version_major_update_description)
                        Enums.AppUpdateType.Minor.type -> return@run getString(R.string.version_mid_update_description)
                        Enums.AppUpdateType.Patch.type -> return@run getString(R.string.version_minor_update_description)
                        else -> return@run getString(R.string.version_update_description)
                    }
                }
                primaryButton.text = activity.getString(R.string.update)
                secondaryButton.text = activity.getString(R.string.remind_me_later)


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
     * myCallBack receives true for delete and false for cancel.
     */
    fun showDeleteDialog(activity: AppCompatActivity, myCallBack: (Boolean) -> Unit) {
        activity.lifecycleScope.launch {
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
                popupImage.setImageResource(R.drawable.ic_delete_dialog)
                // The delete icon is forced to solid grey, as showDialog does for isDelete.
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


    fun showPaymentProcessErrorDialog(
        activity: AppCompatActivity,
        myCallBack: (Boolean) -> Unit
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
     * Only a single Done button is shown. The hidden secondary listener keeps the same dismiss
     * behaviour.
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

    fun showDeleteAccountDialog(
        activity: AppCompatActivity? = null, myCallBack: (Boolean) -> Unit
    ) {
        // Falls back to the app's current activity when none is passed. The same rule applies in
        // showErrorDialog.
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
                description = "${error.localizedMessage}",
                primaryButtonText = if (isRetryRequired) safeActivity.getString(R.string.try_again) else safeActivity.getString(R.string.ok),
                secondaryButtonText =  if (isRetryRequired) safeActivity.getString(R.string.ok) else "",
                primaryRunnable = { if (isRetryRequired) myCallBack(true) },
                secondaryRunnable = {  if (isRetryRequired) myCallBack(false) },
            ))
        }
    }

    /**
     * The layout's header frame is left untouched here, and the secondary button is hidden, so OK
     * is the only action.
     */
    fun showPaymentErrorDialog(activity: AppCompatActivity, title: String) {
        activity.lifecycleScope.launch {
            kotlin.run {
                MaterialDialog(activity).show {
                    customView(R.layout.custom_popup, scrollable = false)
                    noAutoDismiss()
                    val popupImage = findViewById<ImageView>(R.id.popupImage)
                    val popupTitle = findViewById<CustomTextView>(R.id.popupTitle)
                    val popupDescription = findViewById<CustomTextView>(R.id.popupDescription)
                    val primaryButton = findViewById<CustomButtonView>(R.id.primaryButton)
                    val secondaryButton = findViewById<CustomButtonView>(R.id.transparentButton)


                    popupImage.setImageResource(R.drawable.ic_oops)
                    popupTitle.text = title
                    popupDescription.text = activity.getString(R.string.my_wallet_payment_error_description)
                    primaryButton.text = activity.getString(R.string.ok)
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

        activity.lifecycleScope.launch {
            viewOfferTitle.translate("RAMADAN_OFFER")
        }
        cityImage.setFileStackImage(topHotel.image)
        cityTitle.text = topHotel.title
        cityName.text = topHotel.hotelCity
        // The offer details and call-to-action text come from the JSON stored on
        // topHotel.specialOffers.
        val specialOffers = Converters.getSpecialOffersObjectFromJson(topHotel.specialOffers)
        actionButton.text = specialOffers.ctaText
        // The dialog is only shown when the offer has details
        if (specialOffers.details.isNotEmpty()) {
            specialOffers.details.forEach {
                // The bullet views are created with the application context, which carries no
                // activity theme. That is why the text colour is set explicitly.
                val textView = CustomTextView(context = activity.applicationContext)
                textView.setTextColor(activity.getColor(R.color.solid_grey1))
                // The bullet is joined to the text with no space, e.g. "•Free breakfast".
                textView.text = "\u2022$it"
                descriptionLayout.addView(textView)
            }

            actionButton.setOnClickListener {
                // Handle action button click here
                when (topHotel.offerCtaKey.toString().lowercase()) {
                    // A CALL offer with no ctaUrl does nothing when tapped.
                    Enums.CtaType.CALL.type -> topHotel.ctaUrl?.let { GlobalFunctions.openPhone(it) }
                    Enums.CtaType.WEBSITE.type -> GlobalFunctions.openLink(topHotel.ctaUrl, topHotel.title)
                    Enums.CtaType.EMAIL.type -> GlobalFunctions.openMail(topHotel.ctaUrl)
                    else -> GlobalFunctions.openLink(topHotel.ctaUrl, topHotel.title)
                }
            }
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    fun showGpsAlertDialog(
        activity: AppCompatActivity,
    ) {
        activity.lifecycleScope.launch {
            MaterialDialog(activity).show {
                customView(R.layout.custom_popup, scrollable = false)
                noAutoDismiss()
                val popupImage = findViewById<ImageView>(R.id.popupImage)
                val frameHeader = findViewById<ImageView>(R.id.frameHeader)

                val popupTitle = findViewById<CustomTextView>(R.id.popupTitle)
                val popupDescription = findViewById<CustomTextView>(R.id.popupDescription)
                val primaryButton = findViewById<CustomButtonView>(R.id.primaryButton)

                frameHeader.setImageResource(R.drawable.frame_header)
                // The transparentButton view is looked up as a LinearLayout here and as
                // CustomButtonView elsewhere. This cast only succeeds while that view is a
                // LinearLayout.
                val view = findViewById<LinearLayout>(R.id.transparentButton)
                view.visibility = View.GONE
                popupImage.setImageResource(R.drawable.location_off)

                popupTitle.translate("EXPLORE_SAUDI_REGION")
                popupDescription.translate("EXPLORE_SAUDI_REGION_DESCRIPTION")
                primaryButton.translate("ALLOW_LOCATION_ACCESS")


                primaryButton.setOnClickListener {
                    dismiss()
                    GlobalFunctions.openDeviceSettings(
                        isLocationSettings = true,
                        isQrCodeFromLoginScreen = false
                    )
                }
            }
        }

    }

    fun showBackgroundAlertDialog(activity: AppCompatActivity, myCallBack: (Boolean) -> Unit) {
        activity.lifecycleScope.launch {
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

                popupImage.setImageResource(R.drawable.background_location_popup)
                popupTitle.translate("BACKGROUND_ACCESSIBILITY")
                popupDescription.translate("BACKGROUND_DESCRIPTION")
                primaryButton.translate("OKAY")
                secondaryButton.translate("CHANGE_SETTINGS")


                // Set click listeners for primary and secondary buttons
                primaryButton.setOnClickListener {
                    myCallBack(true)
                    dismiss()
                }
                secondaryButton.setOnClickListener {
                    myCallBack(false)
                    GlobalFunctions.openAppSettings(activity)
                    dismiss()
                }
            }
        }
    }


    @SuppressLint("InflateParams")
    fun openSSPBottomSheet() {
        val activity = App.instance.activity
        // The sheet is built on the app's current activity, which also owns the brightness changes
        // and the QR observer.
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
        // One QRColorsModel is built per QrTypes value, but only the first is read. QrTypes must
        // have at least one value, or indexing element 0 throws.
        val qrColorsList = mutableListOf<QRColorsModel>()
        Enums.QrTypes.values().forEach {
            qrColorsList.add(QRColorsModel(qrType = it, isSelected = false))
        }
        val qrColor = qrColorsList[0]
        dialog.setCancelable(true)
        dialog.setContentView(sheetView)
        // Expansion is requested before show(), so the sheet opens fully expanded instead of at
        // its peek height.
        setPeekHeight(dialog)
        // The current brightness is read before it is raised to full, so the dismiss listener can
        // put the original value back.
        val backB = GlobalFunctions.getScreenBrightness(activity)
        GlobalFunctions.adjustScreenBrightness(activity, 1f)
        // This is the only place the saved brightness is restored. Any path that closes the sheet
        // must go through dismissal, or the screen stays at full brightness.
        dialog.setOnDismissListener {
            // Restore screen brightness when the bottom sheet is closed
            GlobalFunctions.adjustScreenBrightness(activity, backB)
        }
        val code = App.preferenceManager.smartPassQRCode
        // With no cached code, the QR is fetched through the view model and drawn by the observer.
        // The observer is bound to the activity's lifecycle, so it outlives this sheet's
        // dismissal.
        if (code == null) {
            val mainActivityViewModel = App.mainActivityViewModel
            mainActivityViewModel.qrCodeLiveData.observe(activity, SspQrCodeObserver(sspNumberText, copyQR, qrImage, qrColor, qrCardView, activity, reloadQrCodeLayout,qrErrorImage,qrProgressBar,reloadQrCodeText,mainActivityViewModel))
            mainActivityViewModel.getQRCode()
        } else {
            sspNumberText.setText(code)
            // The copied clip uses "code" as its label and the cached code as its text.
            copyQR.setOnClickListener { GlobalFunctions.copyToClipboard("code", code.toString()) }
            // The QR is drawn in the logo colour of the first QR type.
            qrImage.generateQRCode(code, qrColor.color.logo)
            // A transparent stroke hides the card border once a code is shown.
            qrCardView.strokeColor =
                ContextCompat.getColor(activity, R.color.transparent)
            reloadQrCodeLayout.visibility = View.GONE
            qrImage.visibility = View.VISIBLE
        }
        dialog.show()
    }

}
