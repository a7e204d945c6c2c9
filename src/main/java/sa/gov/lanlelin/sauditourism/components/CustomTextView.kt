/*
 * A text view that applies one of a fixed set of text styles, chosen by an integer flag, to itself
 * at construction. The flag comes from the CustomTextView XML attribute, falling back to the
 * constructor value or the field default. init then sets a pixel text size and an Arabic or Latin
 * font depending on the app language, and for some flags also line spacing, line height or all
 * caps. The style is applied once; changing typeFlag or the language afterwards does not restyle
 * an existing view.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import app.support.ConfigUtils
import com.fullstory.FS
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R

class CustomTextView : AppCompatTextView {
    //layout type
    var typeFlag = 8

    /**
     * Set once in init from the app's language. It is not refreshed if the language changes while
     * the view is alive.
     */
    var isArabic = false


    //Constructor
    constructor(context: Context?) : super(context!!) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * This value is only a fallback. An XML or styled CustomTextView attribute read in init
     * overrides it.
     */
    constructor(typeFlag: Int, context: Context) : super(context) {
        this.typeFlag = typeFlag
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }


    /**
     * Init custom view
     */
    private fun init(c: Context, set: AttributeSet?) {
        // In the layout preview no style is applied, so the view keeps the theme's text size and
        // font.
        if (isInEditMode) {
            return
        }
        isArabic = ConfigUtils.isLanguage(App, "ar")
        val array: TypedArray = c.theme.obtainStyledAttributes(set, R.styleable.CustomTextView, 0, 0)
        try {
            // Index 0 of R.styleable.CustomTextView. When the attribute is absent the flag keeps
            // the value given to the constructor, or 8, the regular body style.
            typeFlag = array.getInteger(0, typeFlag)
        } finally {
            array.recycle()
        }
        // This holds the font chosen by most branches, which is applied once after the when block.
        var typeFace: Typeface? = null
        // set when a typeface was picked below and still has to be applied
        var handled = false
        // Sizes are read as whole pixels with getDimensionPixelSize and set in COMPLEX_UNIT_PX, so
        // they are not scaled a second time. Flags 0 to 4 use different dimensions per language;
        // for example, flag 0 gives size42 in Arabic and size48 otherwise. A flag outside 0 to 21
        // matches no branch and leaves size and font untouched.
        when (typeFlag) {
            0 -> {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(if (isArabic) R.dimen.size42 else R.dimen.size48).toFloat()
                )
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_medium)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.wicklow_medium)
                handled = true
            }
            1 -> {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(if (isArabic) R.dimen.size36 else R.dimen.size38).toFloat()
                )
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            2 -> {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(if (isArabic) R.dimen.size32 else R.dimen.size30).toFloat()
                )
                typeFace = if (isArabic) ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else ResourcesCompat.getFont(c, R.font.wicklow_medium)
                handled = true
            }
            3 -> {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(if (isArabic) R.dimen.size25 else R.dimen.size24).toFloat()
                )
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            4 -> {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(if (isArabic) R.dimen.size20 else R.dimen.size18).toFloat()
                )
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            5 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size16).toFloat())
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            6 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size16).toFloat())
                // Only flag 6 forces upper case.
                setAllCaps(true)
                typeFace = if (isArabic) ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            7 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size34).toFloat())
                typeFace = ResourcesCompat.getFont(c, if (isArabic) R.font.markazitext_medium else R.font.wicklow_medium)
                // Adds 10 extra pixels between lines with a multiplier of 1.
                setLineSpacing(10f, 1f)
                handled = true
            }
            8 -> {
                // Flag 8 uses opensans_regular in both languages and ignores isArabic, as flag 21
                // does.
                val fontSize = resources.getDimensionPixelSize(R.dimen.text_regular)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
                typeFace = ResourcesCompat.getFont(c, R.font.opensans_regular)
                setLineSpacing(6f, 1f)
                handled = true
            }
            9 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size20).toFloat())
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_medium)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.wicklow_medium)
                handled = true
            }
            10 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_tiny).toFloat())
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            11 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size17).toFloat())
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_regular)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.gilroy_regular)
                handled = true
            }
            12 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size11).toFloat())
                if (isArabic)
                    typeFace = ResourcesCompat.getFont(c, R.font.markazitext_regular)
                else
                    typeFace = ResourcesCompat.getFont(c, R.font.gilroy_regular)
                handled = true
            }
            // Flags 13 and 15 set their font directly and leave handled false, so the setTypeface
            // after the when block is skipped for them.
            13 -> {
                val fontSize = resources.getDimensionPixelSize(R.dimen.text_regular)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
                setTypeface(
                    if (isArabic) {
                        ResourcesCompat.getFont(c, R.font.markazitext_regular)
                    } else {
                        ResourcesCompat.getFont(c, R.font.opensans_regular)
                    }
                )
                // This fixes the line height to the size19 dimension in pixels, instead of adding
                // extra spacing.
                setLineHeight(resources.getDimensionPixelSize(R.dimen.size19))
            }
            14 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_tiny).toFloat())
                typeFace = if (isArabic)
                    ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            15 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_tiny).toFloat())
                setTypeface(
                    if (isArabic)
                        ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                    else
                        ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                )
                // In flag 15, only Arabic text gets a fixed line height; Latin text keeps the
                // default line height.
                if (isArabic) {
                    setLineHeight(resources.getDimensionPixelSize(R.dimen.size14))
                }
            }
            16 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size11).toFloat())
                typeFace = if (isArabic)
                    ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            17 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.text_tiny).toFloat())
                typeFace = if (isArabic)
                    ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            18 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size20).toFloat())
                typeFace = if (isArabic)
                    ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            19 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size16).toFloat())
                typeFace = if (isArabic)
                    ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            20 -> {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size10).toFloat())
                typeFace = if (isArabic)
                    ResourcesCompat.getFont(c, R.font.markazitext_semibold)
                else
                    ResourcesCompat.getFont(c, R.font.gilroy_semibold)
                handled = true
            }
            21 -> {
                val fontSize = resources.getDimensionPixelSize(R.dimen.text_tiny)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize.toFloat())
                typeFace = ResourcesCompat.getFont(c, R.font.opensans_regular)
                setLineSpacing(6f, 1f)
                handled = true
            }
        }
        // A branch that resolves a null font still counts as handled, and setTypeface(null) then
        // falls back to the default typeface.
        if (handled) {
            setTypeface(typeFace)
        }
        // Centering survives only if the alignment is already center or gravity equals
        // Gravity.CENTER (17) exactly. Gravity center_horizontal (1) does not match, so such a
        // view switches to view-start alignment, which follows the layout direction.
        textAlignment = if (textAlignment == TEXT_ALIGNMENT_CENTER || gravity == Gravity.CENTER) TEXT_ALIGNMENT_CENTER else TEXT_ALIGNMENT_VIEW_START

        // Every styled view gets the FullStory class fs-unmask, a class that FullStory's capture
        // rules can match against. Edit-mode views return earlier and do not get it.
        FS.addClass(this, "fs-unmask")
    }
}
