/*
 * Text view that acts as a selectable gender option, with its selected state held in the status
 * LiveData. Init reads the starting state from a styled attribute and picks a font by app
 * language. It then registers an observer that swaps the text colour and background whenever
 * status changes. Clicks toggle the state, while select and unSelect force it. Every write goes
 * through postValue, so the restyling happens later on the main thread, not during the call.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData

import app.support.ConfigUtils

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R

class CustomGenderView : androidx.appcompat.widget.AppCompatTextView, View.OnClickListener {

    /**
     * Public, so other code can observe the selection or set it. It is null until the first posted
     * value is delivered.
     */
    val status = MutableLiveData<Boolean>()

    constructor(context: Context?) : super(context!!) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attr: AttributeSet?) {
        if (isInEditMode) {
            return
        }
        // Only the last value posted before the main thread runs is delivered, so this false is
        // normally replaced by the attribute value posted below.
        status.postValue(false)
        val styledAttributes = context.theme.obtainStyledAttributes(attr, R.styleable.CustomGenderView, 0, 0)
        val res = try {
            // Index 0 is the first attribute of the CustomGenderView styleable. The value is false
            // when the attribute is absent.
            styledAttributes.getBoolean(0, false)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            styledAttributes.recycle()
        }
        status.postValue(res)
        this.textAlignment = View.TEXT_ALIGNMENT_CENTER
        this.gravity = Gravity.CENTER
        // Arabic text uses its own font
        this.typeface = if(ConfigUtils.isLanguage(App, "ar")) {
            ResourcesCompat.getFont(context, R.font.markazitext_semibold)
        } else {
            ResourcesCompat.getFont(context, R.font.gilroy_semibold)
        }


        status.observeForever {
            if (it == true) {
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.gender_text_selected))
                background = ContextCompat.getDrawable(context, R.drawable.border_gender_selected)
            } else {
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.gender_text_unselected))
                background = ContextCompat.getDrawable(context, R.drawable.border_gender_unselected)
            }
        }
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // An unset status becomes unselected, otherwise it is toggled
        status.postValue(if (status.value == null) false else !status.value!!)
    }

    fun select() {
        status.postValue(true)
    }

    fun unSelect() {
        status.postValue(false)
    }
}
