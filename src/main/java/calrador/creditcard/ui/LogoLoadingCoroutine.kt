/*
 * Fetches the logo from the payment config's URL over a blocking HTTP connection and shows it,
 * hiding the image view if anything throws.
 */
package calrador.creditcard.ui

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.fullstory.instrumentation.InstrumentInjector
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the merchant logo and decodes it onto [logoView]; hides the
 * view if loading fails.
 */
internal class LogoLoadingCoroutine(
    private val fragment: CreditCardFragment,
    private val logoView: ImageView
) {
    suspend fun load() {
        try {
            // A null config or URL makes URL() throw, so the view ends up hidden.
            val logoUrl = fragment.paymentConfig()?.logoUrl
            val connection =
                (InstrumentInjector.urlconnection_wrapInstance(URL(logoUrl).openConnection()) as HttpURLConnection)
            connection.connect()
            val inputStream = connection.inputStream
            // decodeStream returns null for data it cannot decode, which clears the image rather
            // than hiding it.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            logoView.setImageBitmap(bitmap)
        } catch (e: Exception) {
            logoView.visibility = View.GONE
            e.printStackTrace()
        }
    }
}
