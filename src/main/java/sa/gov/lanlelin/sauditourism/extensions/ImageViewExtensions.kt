/*
 * Image helpers for ImageView. They load remote images with Glide, switch a greyscale filter on
 * and off, show weather icons and draw QR codes. The content-server loader first turns a name into
 * an address with GlobalFunctions.getSTAImage; the other loaders use the address they are given.
 * The QR helper encodes the content, paints its modules into a bitmap, draws a logo over the
 * centre and then shows the result.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.customRequestOption

/**
 * Requested side length, in pixels, of the square the encoder fills.
 */
private const val QR_SIZE = 512

/**
 * Loads an image of the content server by its name (or a full address), with the loading spinner.
 */
fun ImageView.setSTAImage(imageName: String?) {
    Glide.with(this).load(GlobalFunctions.getSTAImage(imageName)).apply(customRequestOption()).into(this)
}

/**
 * Plain forms for Java callers. JvmName is needed because each extension compiles to the same JVM
 * signature (ImageView, String) as its plain twin, and the two would otherwise clash.
 */
@JvmName("setSTAImageInto")
fun setSTAImage(imageView: ImageView, imageName: String?) {
    imageView.setSTAImage(imageName)
}

/**
 * Loads an image by its full address, with the loading spinner.
 */
fun ImageView.setFileStackImage(url: String?) {
    Glide.with(this).load(url).apply(customRequestOption()).into(this)
}

@JvmName("setFileStackImageInto")
fun setFileStackImage(imageView: ImageView, url: String?) {
    imageView.setFileStackImage(url)
}

/**
 * Loads an image by its full address, with no spinner (for small icons).
 */
fun ImageView.setFileStackImageNoLoader(url: String?) {
    // Without customRequestOption, nothing is shown while the image loads.
    Glide.with(this).load(url).into(this)
}

fun ImageView.setGrayScale() {
    val matrix = ColorMatrix()
    // Saturation 0 turns every pixel into its grey level. Setting the filter replaces any earlier
    // filter.
    matrix.setSaturation(0f)
    colorFilter = ColorMatrixColorFilter(matrix)
}

fun ImageView.removeGrayScale() {
    // Removes any colour filter, not only the greyscale one.
    clearColorFilter()
}

/**
 * Shows the weather service's icon for the condition [iconId] (e.g. "01d").
 */
fun ImageView.setWeatherIcon(iconId: String) {
    // Loads the @2x form of the weather service's icon for the condition code.
    Glide.with(this).load("https://openweathermap.org/img/wn/$iconId@2x.png").into(this)
}

/**
 * Draws [content] as a QR code with the [logo] drawable in its middle. The code uses the highest
 * error correction, so the covered centre still reads.
 */
fun ImageView.generateQRCode(content: String, logo: Int) {
    // Level H keeps the code readable with about 30% of it lost, which leaves room for the logo. A
    // margin of 1 module keeps the quiet zone narrow.
    val hints = mapOf(
        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
        EncodeHintType.MARGIN to 1
    )
    val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints)
    val pixels = IntArray(matrix.width * matrix.height)
    for (y in 0 until matrix.height) {
        for (x in 0 until matrix.width) {
            // Row-major order, index y * width + x. In a 512-wide matrix, the module at x 3, y 2
            // fills index 1027.
            pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    // A bitmap made from a pixel array is immutable and a Canvas needs a mutable one, so it is
    // copied before the logo is drawn.
    val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        .copy(Bitmap.Config.ARGB_8888, true)
    // If getDrawable gives null, the logo is skipped and the bare code is still shown.
    ContextCompat.getDrawable(context, logo)?.let { drawable ->
        val logoSize = matrix.width / 5
        // The logo is a fifth of the side and centred. For 512 it is 102px wide and spans 205 to
        // 307 on both axes.
        val left = (matrix.width - logoSize) / 2
        val top = (matrix.height - logoSize) / 2
        drawable.setBounds(left, top, left + logoSize, top + logoSize)
        // Drawing on a Canvas over the bitmap changes the bitmap's pixels in place.
        drawable.draw(android.graphics.Canvas(bitmap))
    }
    setImageBitmap(bitmap)
}
