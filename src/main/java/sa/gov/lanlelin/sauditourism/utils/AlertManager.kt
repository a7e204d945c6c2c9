package sa.gov.lanlelin.sauditourism.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.QrCodeBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.generateQRCode
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DialogModel
import sa.gov.lanlelin.sauditourism.model.QRColorsModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel

object AlertManager {

    /**
     * myCallBack gets true for Retry and false for Cancel; false can only come when
     * withCancelButton is true.
     */
    fun createNoInternetDialog(
        activity: AppCompatActivity,
        withCancelButton: Boolean,
        myCallBack: (Boolean) -> Unit
    ) {
        // Showing runs on the main dispatcher, so these methods can be called from any thread.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            showDialog(
                activity,
                DialogModel(
                    R.drawable.attention,
                    LanguageManager.getLanguageKey("NETWORK_ERROR"),
                    LanguageManager.getLanguageKey("CONNECT_TO_INTERNET"),
                    false,
                    leftButtonTitle = LanguageManager.getLanguageKey("RETRY"),
                    // The cancel button is only shown when requested
                    rightButtonTitle = if (withCancelButton) LanguageManager.getLanguageKey("CANCEL") else null,
                    leftButtonCallback = {
                        myCallBack(true)
                    },
                    rightButtonCallback = {
                        myCallBack(false)
                    },
                    shouldDismissOnButtonClick = true,  // Dismiss dialog on button click
                ),
            )
        }
    }

    /**
     * myCallBack gets true for Go to settings and false for Cancel.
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
                    leftButtonTitle = LanguageManager.getLanguageKey("ENTERTAINER_GO_TO_SETTINGS"),
                    rightButtonTitle = LanguageManager.getLanguageKey("CANCEL"),
                    leftButtonCallback = {
                        myCallBack(true)
                    },
                    rightButtonCallback = {
                        myCallBack(false)
                    },
                    shouldDismissOnButtonClick = true

                ),
            )
        }
    }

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

    fun deleteAccountConfirmCallback(myCallBack: (Boolean) -> Unit): () -> Unit {
        return DeleteAccountConfirmCallback(myCallBack)
    }

    fun deleteAccountCancelCallback(myCallBack: (Boolean) -> Unit): () -> Unit {
        return DeleteAccountCancelCallback(myCallBack)
    }

    /**
     * Keeps the QR card views in one state per result status: the reload row with the error image
     * after an error, the reload row with the progress bar while loading, and the QR image alone
     * after success.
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
                    App.getInstance().currentErrorMessage =
                        qrCodeBeanApiResult.error?.message.toString()
                    qrCardView.setStrokeColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.white
                        )
                    )
                    reloadQrCodeLayout.visibility = View.VISIBLE
                    qrErrorImage.visibility = View.VISIBLE
                    // The progress bar and the last QR are hidden so a failed refresh shows only
                    // the reload prompt.
                    qrProgressBar.visibility = View.GONE
                    qrImage.visibility = View.GONE
                    reloadQrCodeText.translate("RELOAD_QR_CODE")

                    // setOnClickListener replaces any earlier listener, so repeated errors leave
                    // one retry action, not a stack of them.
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
                    App.preferenceManager.smartPassQRCode = remoteSSPValue
                    sspNumberText.text = remoteSSPValue
                    // Replaced on every success, so the copy button always copies the latest code.
                    copyImage.setOnClickListener {
                        GlobalFunctions.copyToClipboard("code", remoteSSPValue)
                    }
                    qrImage.generateQRCode(
                        remoteSSPValue,
                        selectedColorItem.element.color.logo
                    )
                    // Success clears the stroke; the error and loading states set it to white.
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
     * Adapts a Boolean callback to a no-argument action that always reports true.
     */
    class DeleteAccountConfirmCallback(private val myCallBack: (Boolean) -> Unit) :
        () -> Unit {
        override fun invoke() {
            myCallBack(true)
        }
    }

    /**
     * The cancel counterpart, which always reports false.
     */
    class DeleteAccountCancelCallback(private val myCallBack: (Boolean) -> Unit) :
        () -> Unit {
        override fun invoke() {
            myCallBack(false)
        }
    }
}
