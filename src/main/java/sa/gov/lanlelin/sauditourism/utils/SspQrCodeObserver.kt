/*
 * Passes each QR code result to the sheet's update callback. The constructor builds that callback
 * once from the sheet's views, its color model and the view model. Each onChanged call hands its
 * result to the same callback unchanged. The companion holds the sheet's copy and reload click
 * actions as static functions, so Java code can call them without an observer instance.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.beans.QrCodeBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.model.QRColorsModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel

/**
 * Observes the smart pass QR code result for the sheet AlertManager.openSSPBottomSheet opens; each
 * result sets the sheet's views as AlertManager.OpenSspBottomSheetCallback does.
 */
class SspQrCodeObserver(
    sspNumberText: CustomTextView,
    copyImage: ImageView,
    qrImage: ImageView,
    qrColor: QRColorsModel,
    qrCardView: MaterialCardView,
    activity: AppCompatActivity,
    reloadQrCodeLayout: LinearLayout,
    qrErrorImage: ImageView,
    qrProgressBar: ProgressBar,
    reloadQrCodeText: CustomTextView,
    mainActivityViewModel: MainActivityViewModel
) : Observer<ApiResult<QrCodeBean>> {

    /**
     * The callback takes the color as a Ref.ObjectRef holder, so qrColor is boxed into a new
     * holder here and the observer keeps no other reference to it. It is built once, so every
     * result updates the same views.
     */
    private val callback = AlertManager.openSspBottomSheetCallback(
        sspNumberText,
        copyImage,
        qrImage,
        Ref.ObjectRef<QRColorsModel>().apply { element = qrColor },
        qrCardView,
        activity,
        reloadQrCodeLayout,
        qrErrorImage,
        qrProgressBar,
        reloadQrCodeText,
        mainActivityViewModel
    )

    override fun onChanged(value: ApiResult<QrCodeBean>) {
        // Results of every state go to the callback. None is filtered or changed here.
        callback(value)
    }

    companion object {
        // The sheet's copy and reload clicks, for the Java click dispatchers.
        @JvmStatic
        fun onCopyClick(code: String, view: View?) {
            // The clipboard entry always has the fixed label "code", and the copied text is the
            // code argument.
            GlobalFunctions.copyToClipboard("code", code)
        }

        @JvmStatic
        fun onReloadQrClick(mainActivityViewModel: MainActivityViewModel, view: View?) {
            // This only starts a new fetch through the view model. Nothing on screen changes in
            // this call.
            mainActivityViewModel.getQRCode()
        }
    }
}
