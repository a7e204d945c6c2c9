/*
 * Sets the typeface by app language: Markazi Text regular when the language is Arabic, Gilroy
 * regular otherwise. Only the two- and three-argument constructors call init, so the one-argument
 * constructor keeps the default typeface. That constructor also requires a non-null context,
 * because it is unwrapped with !!.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import app.support.ConfigUtils
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R

class CustomEditText : AppCompatEditText {

    // constructor one params
    constructor(context: Context?) : super(context!!)

    // constructor two params
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    // constructor two params with 3rd param
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    private fun init(context: Context) {

        // The layout editor skips the language check and font loading and keeps the default
        // typeface.
        if (isInEditMode()) {
            return
        }

        if (ConfigUtils.isLanguage(App, "ar"))
            typeface = ResourcesCompat.getFont(context, R.font.markazitext_regular)
        else typeface = ResourcesCompat.getFont(context, R.font.gilroy_regular)
    }
}
