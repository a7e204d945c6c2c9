@file:JvmName("GlideManagerKt")

package sa.gov.lanlelin.sauditourism.utils

import a1.g_2
import android.annotation.SuppressLint
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import sa.gov.lanlelin.sauditourism.App

@SuppressLint("CheckResult")
fun customRequestOption(): g_2 {
    val context = App.instance.applicationContext
    val options: g_2
    options = g_2()
    // A new drawable is built and started on each call, so requests never share one spinner.
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setColorSchemeColors(GlobalFunctions.colorPrimary)
    circularProgressDrawable.start()

    options.g()

    options.n(circularProgressDrawable)

    return options
}
