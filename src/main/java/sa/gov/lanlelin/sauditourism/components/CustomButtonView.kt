/*
 * A MaterialButton that styles itself from a numeric type (0 to 9) and keeps that type, the
 * language and the driving-mode flag as shared state. In init, styled attributes supply the type
 * and an optional left or right icon, the font is chosen by language, and setButtonType applies
 * the styling. setButtonType stores the type and calls checkTypeEnable, which sets the background,
 * text colour and icon tint for that type. setEnabled and setDisabled re-style from the stored
 * type, and setNavigationMode and setSelectedMode switch text, icon and type together.
 * applyTintColor only reaches drawables already in compoundDrawablesRelative, so icons are set
 * before tinting.
 */
package sa.gov.lanlelin.sauditourism.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.fullstory.FS
import com.google.android.material.button.MaterialButton

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.translate

class CustomButtonView : MaterialButton {
    /**
     * Set only in init, from whether the stored preference language is "ar"; it selects the Arabic
     * or Latin font.
     */
    var isArabic: Boolean = false
    /**
     * Holds the last type given to setButtonType or set by the mode methods. Values outside 0 to 9
     * match no branch in checkTypeEnable, so the styling is left as it was.
     */
    var type: Int = 0
    /**
     * Written only by setNavigationMode and read by checkTypeDisable, which uses it to keep a
     * driving button looking like an enabled "start driving" button.
     */
    var isInDrivingMode = false
    /**
     * This constructor skips init, so no attributes, font, text size, touch scaling or type
     * styling are applied, and type stays 0.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context, attrs) }

    private fun init(context: Context, set: AttributeSet?) {
        FS.addClass(this, "fs-unmask")
        // In the layout editor the rest of init is skipped, so previews show a plain
        // MaterialButton.
        if (this.isInEditMode) return
        isArabic = App.preferenceManager.language == "ar"
        //Apply scale effect
        this.setOnTouchListener { _, event ->
            //5% on press
            this.scaleY = when (event.action) {
                // Pressing shrinks the height to 95% and releasing restores it. Any other action
                // returns false without changing the scale.
                MotionEvent.ACTION_DOWN -> {
                    0.95f
                }
                MotionEvent.ACTION_UP -> {
                    1f
                }
                else -> return@setOnTouchListener false
            }
            // Returning false lets MaterialButton still handle the event, so normal clicks and
            // press states keep working.
            false
        }

        //Get attributes
        val a = context.theme.obtainStyledAttributes(set, R.styleable.CustomButtonView, 0, 0)

        //Config button text
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        isAllCaps = false

        //Get button type
        type = a.getInteger(0, 0)
        // Language check; the result is not used
        App.preferenceManager.language == "ar"

        //Get and configure attributes
        val initialLeftIcon = a.getDrawable(1)
        // Both drawables are read before recycle, because a TypedArray cannot be read after it is
        // recycled.
        val initialRightIcon = a.getDrawable(2)
        a.recycle()
        // A pixel unit is used, so the size comes straight from the dimen and ignores the user's
        // font-scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.size16).toFloat())
        typeface = ResourcesCompat.getFont(context, if (isArabic) R.font.markazitext_semibold else R.font.gilroy_semibold)
        if (initialLeftIcon != null) {
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = 10
            icon = initialLeftIcon
        }
        // MaterialButton holds a single icon, so if both attributes are set the right icon and its
        // end gravity replace the left one.
        if (initialRightIcon != null) {
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
            iconPadding = 10
            icon = initialRightIcon
        }
        // Clearing the Material tint lets the backgrounds set by setButtonType show their own
        // colours.
        backgroundTintList = null
        setButtonType(type)
    }

    /**
     * Everything is first tinted black. Types 7, 8 and 9 match no branch here, so they keep their
     * enabled background and text colour with black icons.
     */
    private fun checkTypeDisable(type: Int) {
        applyTintColor(R.color.black)
        when (type) {
            0, 1, 5, 6 -> {//primary & filter & primary red
                setBackgroundResource(R.drawable.button_background_primary_disable)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_primary_text_disable))
                applyTintColor(R.drawable.button_backgorund_primary_text_disable)
                // While in driving mode the disabled look is replaced. The text becomes
                // START_DRIVING, the type becomes 0 with a car icon, and setButtonType restyles it
                // as primary while isEnabled stays false. Because this.type changes, a later
                // setEnabled styles it as type 0.
                if (isInDrivingMode) {
                    this.translate("START_DRIVING")
                    this.type = 0
                    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
                    iconPadding = 10
                    icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_car, null)
                    applyTintColor(R.color.white)
                    this.setButtonType(this.type)
                }
            }
            2, 3, 4 -> {//sec &sec bl&sec w
                setBackgroundResource(R.drawable.button_background_secondary_disable)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_secondary_text_disable))
                applyTintColor(R.drawable.button_backgorund_secondary_text_disable)
            }
        }
    }

    /**
     * Styles only and does not store the type. For example, setFilter calls it with 5, but
     * setEnabled afterwards restyles with whatever type was stored before.
     */
    private fun checkTypeEnable(type: Int) {
        when (type) {
            0 -> {// primary
                setBackgroundResource(R.drawable.button_background_primary)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_primary_text))
                applyTintColor(R.drawable.button_backgorund_primary_text)
            }
            1 -> {// primary white
                setBackgroundResource(R.drawable.button_background_primary_white)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_primary_white_text))
                applyTintColor(R.drawable.button_backgorund_primary_white_text)
            }
            2 -> {// secondary
                setBackgroundResource(R.drawable.button_background_secondary)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_secondary_text))
                applyTintColor(R.drawable.button_backgorund_secondary_text)
            }
            3 -> {// secondary black
                setBackgroundResource(R.drawable.button_background_secondary_black)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_secondary_black_text))
                applyTintColor(R.drawable.button_backgorund_secondary_black_text)
            }
            4 -> {// secondary white
                setBackgroundResource(R.drawable.button_background_secondary_white)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_secondary_white_text))
                applyTintColor(R.drawable.button_backgorund_secondary_white_text)
            }
            5 -> { //filter
                setBackgroundResource(R.drawable.button_background_filter)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_secondary_text))
                applyTintColor(R.drawable.button_backgorund_secondary_text)
            }
            6 -> { // primary red
                setBackgroundResource(R.drawable.button_background_primary_red)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_primary_text))
                applyTintColor(R.drawable.button_backgorund_primary_text)
            }
            // No tint is applied, so the icon keeps whatever tint it already had.
            7 -> {// secondary without icon tint
                setBackgroundResource(R.drawable.button_background_secondary)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_secondary_text))
            }
            // The text uses the secondary colour, but the icon is tinted with the primary-white
            // text colour.
            8 -> {// blue border
                setBackgroundResource(R.drawable.button_background_primary_blue_border)
                setTextColor(ContextCompat.getColorStateList(context, R.drawable.button_backgorund_secondary_text))
                applyTintColor(R.drawable.button_backgorund_primary_white_text)

            }
            9 -> {// secondary red
                setBackgroundResource(R.drawable.button_background_secondary_red)
                setTextColor(ContextCompat.getColorStateList(context, R.color.brand_red_base))
            }
        }
    }
    /**
     * Sets only the gravity and drawable. Padding and tint are unchanged, so call applyTintColor
     * afterwards if the icon must match the type.
     */
    fun addLeftIcon(res: Int) {
        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        icon = ResourcesCompat.getDrawable(context.resources, res, null)
    }

    fun addRightIcon(res: Int) {
        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
        icon = ResourcesCompat.getDrawable(context.resources, res, null)
    }
    /**
     * The resource is resolved with ContextCompat.getColor, and SRC_IN paints that colour over
     * each drawable's visible pixels. Empty slots are skipped.
     */
    fun applyTintColor(color: Int) {
        for (compoundDrawable in this.compoundDrawablesRelative) {
            compoundDrawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
        }
    }
    /**
     * Clears whichever icon is set, whether it was placed on the left or the right.
     */
    fun removeLeftIcon() {
        icon = null
    }
    fun setButtonType(type: Int) {
        this.type = type
        checkTypeEnable(type)
    }
    /**
     * The enabled state is changed first, then the disabled styling is applied for the stored
     * type.
     */
    fun setDisabled() {
        isEnabled = false
        checkTypeDisable(type)
    }
    /**
     * This takes no arguments, so it is separate from View.setEnabled(Boolean), which does not
     * restyle the button.
     */
    fun setEnabled() {
        isEnabled = true
        checkTypeEnable(type)
    }
    @SuppressLint("UseCompatLoadingForDrawables", "ClickableViewAccessibility")
    fun setFilter(myCallBack: (b: Boolean) -> Unit) {
        // The close icon goes straight into the end drawable slot rather than through the icon
        // property.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.ic_close_filter, null), null)
        checkTypeEnable(5)
        // This replaces the press-scale listener from init. Because ACTION_UP is consumed,
        // ordinary click listeners do not fire, and myCallBack becomes the tap handler.
        this.setOnTouchListener { v, event -> onFilterTouch(myCallBack, v, event) }
    }
    /**
     * The gravity and padding set here are overwritten in both branches below.
     */
    fun setNavigationMode(isNavigationFn: Boolean , isFromDetails: Boolean = false) {

        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        iconPadding = 10

        // Stored before restyling, so a later setDisabled knows the button is in driving mode.
        this.isInDrivingMode = isNavigationFn

        if(isNavigationFn){//show exit driving mode
            this.translate("EXIT_DRIVING_MODE")
            type = 6
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = 15
            icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_close_filter, null)
        }else{//show start driving
            // For example, with isFromDetails = true the key is START_DRIVING_MODE; otherwise it
            // is START_DRIVING.
            this.translate(if (isFromDetails) "START_DRIVING_MODE" else "START_DRIVING")
            type = 0
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = 10
            icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_car, null)
        }

        setButtonType(this.type)
        // Runs after setButtonType so the new icon gets the primary text tint. Types 0 and 6 both
        // use that colour.
        applyTintColor(R.drawable.button_backgorund_primary_text)

    }
    /**
     * Uses the same pattern as setNavigationMode but leaves isInDrivingMode unchanged: remove uses
     * type 6 with a minus icon, add uses type 0 with a plus icon.
     */
    fun setSelectedMode(isSelectedFn: Boolean) {

        iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
        iconPadding = 10

        if(isSelectedFn){//show remove
            this.translate("ACTIVITY_DETAILS_REMOVE")
            type = 6
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = 15
            icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_minus, null)
        }else{//show add
            this.translate("ACTIVITY_DETAILS_ADD")
            type = 0
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            iconPadding = 10
            icon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_plus, null)
        }

        setButtonType(this.type)
        applyTintColor(R.drawable.button_backgorund_primary_text)

    }

    companion object {
        /**
         * Touch handling of a filter button (setFilter; TouchDispatcher type 0): ACTION_UP calls
         * myCallBack(true) and is consumed; other events are left to the button.
         */
        @JvmStatic
        fun onFilterTouch(myCallBack: (Boolean) -> Unit, v: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_UP -> {
                    myCallBack(true)
                    true
                }
                else -> false
            }
        }
    }
}
