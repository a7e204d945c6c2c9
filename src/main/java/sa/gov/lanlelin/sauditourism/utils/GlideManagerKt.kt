/*
 * Builds Glide request options that center-crop images and show a spinning progress circle, tinted
 * with GlobalFunctions.colorPrimary, as the loading placeholder.
 */
@file:JvmName("GlideManagerKt")

package sa.gov.lanlelin.sauditourism.utils

import android.annotation.SuppressLint
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.request.RequestOptions
import sa.gov.lanlelin.sauditourism.App

@SuppressLint("CheckResult")
fun customRequestOption(): RequestOptions {
    val context = App.instance.applicationContext
    val options: RequestOptions
    options = RequestOptions()
    // Each call creates and starts a new drawable from the application context in App.instance, so
    // requests using separate option objects animate independently.
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setColorSchemeColors(GlobalFunctions.colorPrimary)
    circularProgressDrawable.start()

    options.centerCrop()

    options.placeholder(circularProgressDrawable)

    return options
}
