/*
 * Builds a labelled text field: a vertical LinearLayout that stacks an optional title, a
 * CustomEditText and an optional caption, mirrored when the app language is Arabic. Every visual
 * change goes through currentState. Setters, text watchers and the focus handler post a state
 * code, and the forever observer passes it to checkState. checkState then sets the border, the
 * text colour, the icon tint and, for search fields, the search and close icons. Icons sit in the
 * field's absolute left and right compound slots, so Arabic swaps which slot holds the search icon
 * (start side) and which holds the close icon (end side). The companion functions hold the focus
 * and touch handlers and reach back into the container's private members.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.support.ConfigUtils
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R

class CustomEditTextContainer : LinearLayout {

    /**
     * Read from XML attributes in initialize. Of these, only isSearch and searchIconVisible change
     * later, through isSearchable and isSearchIconVisible.
     */
    private var text: String? = ""
    private var hintText: String? = ""
    private var isSearch: Boolean = false
    private var searchIconVisible: Boolean = false
    private var showCaption: Boolean = false
    private var showTitle: Boolean = false
    private var titleText: String? = ""
    private var captionText: String? = ""

    /**
     * Public so callers can work with the field directly; it is assigned only in initialize.
     */
    lateinit var editText: CustomEditText
    private lateinit var captionTextView: CustomTextView
    private lateinit var titleTextView: CustomTextView

    /**
     * Decides which compound slot holds the search icon and which holds the close icon, and which
     * hit test onDrawableTouch uses.
     */
    private var isArabic = false

    // State codes: 0 disabled, 1 hint, 2 filled, 3 focused, 4 error
    private var currentState = MutableLiveData<Int>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {

        // Layout previews skip all setup, so the lateinit children and listeners are never created
        // there and any setter would throw.
        if (isInEditMode)
            return

        var direction = 0
        if (ConfigUtils.isLanguage(App, "ar")) {
            isArabic = true
            direction = 1
        } else {
            isArabic = false
            direction = 0
        }

        // 1 and 0 are View.LAYOUT_DIRECTION_RTL and LTR, so Arabic lays the field out right to
        // left; compound drawables still use absolute left and right slots.
        layoutDirection = direction
        orientation = VERTICAL

        // postValue only schedules the change on the main thread, so currentState.value stays null
        // for the rest of initialize. Checks below that read it see neither 0 nor 3.
        currentState.postValue(1)

        captionTextView = CustomTextView(context)
        titleTextView = CustomTextView(context)
        editText = CustomEditText(context)

        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        // This margin is applied on all four sides of the title and caption only.
        val captionTitleMargin = resources.getDimensionPixelSize(R.dimen.edit_text_margin_title_caption)

        val textParam = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(
                captionTitleMargin,
                captionTitleMargin,
                captionTitleMargin,
                captionTitleMargin
            )
        }
        addView(titleTextView, textParam)
        // Added with default params, which in a vertical LinearLayout means full width and wrapped
        // height.
        addView(editText)
        addView(captionTextView, textParam)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
        showCaption = styledAttributes.getBoolean(R.styleable.CustomEditText_showCaption, false)

        showTitle = styledAttributes.getBoolean(R.styleable.CustomEditText_showTitle, false)

        captionText = styledAttributes.getString(R.styleable.CustomEditText_captionText)
        titleText = styledAttributes.getString(R.styleable.CustomEditText_titleText)
        text = styledAttributes.getString(R.styleable.CustomEditText_android_text)
        // The XML state attribute defaults to 1 and is posted after the earlier 1. With both posts
        // still pending, observers receive only this later value.
        currentState.postValue(
            styledAttributes.getInt(
                R.styleable.CustomEditText_state,
                1
            )
        )
        val rightIcon = styledAttributes.getDrawable(R.styleable.CustomEditText_rightIcon)
        val leftIcon = styledAttributes.getDrawable(R.styleable.CustomEditText_leftIcon)
        hintText = styledAttributes.getString(R.styleable.CustomEditText_hint)

        isSearch = styledAttributes.getBoolean(R.styleable.CustomEditText_isSearchable, false)
        searchIconVisible =
            styledAttributes.getBoolean(R.styleable.CustomEditText_isSearchIconVisible, false)

        styledAttributes.recycle()

        initStateChangeListener()

        this.orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        captionTextView.visibility = if (showCaption) View.VISIBLE else View.GONE
        captionTextView.text = captionText ?: ""
        titleTextView.visibility = if (showTitle) View.VISIBLE else View.GONE
        titleTextView.text = titleText ?: ""
        val editTextPadding = resources.getDimensionPixelSize(R.dimen.size12)
        editText.setPaddingRelative(
            editTextPadding,
            editTextPadding,
            editTextPadding,
            editTextPadding
        )
        editText.setText(text)
        editText.hint = hintText
        // XML icons are placed first. For search fields the search icon is then added, and the end
        // slot is cleared because the state value is still null at this point.
        populateIcons(leftIcon, rightIcon)
        checkSearchableState()

        // Runs after every edit. Example: an unfocused field in state 1 gets setText("abc"); the
        // text is non-empty and the state is not 3, so 2 (filled) is posted. Typing while focused
        // in state 3 keeps 3. Emptying the text posts 3 if the field is focused and 1 if it is
        // not.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                if (editText.text!!.isNotEmpty() && currentState.value != 3)
                    currentState.postValue(2)
                else if (editText.isFocused)
                    currentState.postValue(3)
                else
                    currentState.postValue(1)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

        })

        editText.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus ->
                currentState.postValue(
                    if (hasFocus) {
                        if (editText.text.isNullOrEmpty()) 3 else 2
                    } else {
                        1
                    }
                )
            }

        // Posts 3 on every change. It runs before afterTextChanged above, so for a single edit the
        // first watcher's post is the later one.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                currentState.postValue(3)
            }
        })

        // Focus changes are routed to onEditTextFocusChanged; this is the listener that stays
        // installed.
        editText.onFocusChangeListener =
            OnFocusChangeListener { v, hasFocus -> onEditTextFocusChanged(this, v, hasFocus) }

    }

    /**
     * Installs the handler that clears the text on a tap on the close icon. Each call replaces the
     * previously set touch listener.
     */
    private fun OnDrawableClickListener() {
        editText.setOnTouchListener { v, event -> onDrawableTouch(this, v, event) }
    }

    /**
     * The colour is black for search fields or in state 0, and solid_grey2 otherwise. SRC_IN keeps
     * each icon's shape but paints every drawn pixel that colour. Icons added through setLeftIcon
     * or setRightIcon therefore take the current colour.
     */
    private fun applyTintColor() {
        val colorResId: Int
        // During initialize the value is still null, which lands here as solid_grey2.
        colorResId = if (currentState.value == 0) {
            R.color.black
        } else {
            R.color.solid_grey2
        }
        val color = if (isSearch) R.color.black else colorResId
        // compoundDrawables holds left, top, right and bottom; empty slots are null and are
        // skipped.
        editText.compoundDrawables?.forEach {
            if (it != null)
                it.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            editText.context,
                            color
                        ),
                        PorterDuff.Mode.SRC_IN
                    )
        }
    }

    /**
     * The close icon sits in slot 0 (left) in Arabic and in slot 2 (right) otherwise. When that
     * slot holds a visible drawable, the touch handler is installed. Non-search fields install
     * nothing here.
     */
    private fun checkSearchEditing() {
        if (isSearch && isArabic) {
            if (editText.compoundDrawables[0]?.isVisible == true)
                OnDrawableClickListener()
        } else if (isSearch && !isArabic) {
            if (editText.compoundDrawables[2]?.isVisible == true)
                OnDrawableClickListener()
        }

    }

    /**
     * For search fields, this places the search icon on the start side when searchIconVisible is
     * set. It shows the close icon on the end side only in state 3 and otherwise strips the end
     * side. Example in English: in state 3, slot 0 holds the search icon and slot 2 the close
     * icon; in state 1, clearRightIcon leaves only slot 0.
     */
    private fun checkSearchableState() {
        if (isSearch) {
            if (searchIconVisible) {
                val d = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pack_search_2,
                    null
                )
                if (isArabic) {
                    if (d != null) {
                        setRightIcon(d)
                    }
                } else if (d != null) {
                    setLeftIcon(d)
                }
            }

            if (currentState.value == 3) {
                val dr = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_pack_close_circle,
                    null
                )
                if (isArabic) {
                    if (dr != null)
                        setLeftIcon(dr)
                } else {
                    if (dr != null)
                        setRightIcon(dr)
                }
            } else {
                clearRightIcon()
            }
        }
        checkSearchEditing()
    }

    /**
     * Observer for currentState. Any code other than 0 re-enables the field. Codes outside 0 to 4
     * match no branch, so they only enable the field and redraw it.
     */
    private fun checkState(state: Int) {
        if (state != 0) editText.isEnabled = true
        when (state) {
            4 -> {
                editText.background =
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.border_state_error,
                        null
                    )
                editText.setTextColor(resources.getColor(R.color.text_error, null))

                captionTextView.setTextColor(resources.getColor(R.color.state_error, null))
                applyTintColor()
            }
            0 -> {
                editText.isEnabled = false
                editText.background =
                    resources.getDrawable(R.drawable.border_state_disabled, null)
                editText.setTextColor(resources.getColor(R.color.text_disabled, null))
                if (isSearch) {
                    // A disabled search field loses all of its compound icons.
                    editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                applyTintColor()
            }
            1 -> {
                editText.background =
                    resources.getDrawable(R.drawable.border_state_hint, null)
                editText.setTextColor(resources.getColor(R.color.text_hint, null))
                applyTintColor()
                if (isSearch) {
                    // Keeps only the start-side icon, dropping the close icon and the top and
                    // bottom slots, before checkSearchableState rebuilds the icons for the new
                    // state.
                    if (!isArabic) {
                        val leftIcon = editText.compoundDrawables[0]
                        if (leftIcon != null)
                            editText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null)
                    } else {
                        val rightIcon = editText.compoundDrawables[2]
                        if (rightIcon != null)
                            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null)
                    }
                    checkSearchableState()
                }
            }
            3 -> {
                editText.background =
                    ContextCompat.getDrawable(
                        App.getInstance().applicationContext,
                        R.drawable.border_state_focused
                    )
                editText.setTextColor(resources.getColor(R.color.text_focused, null))
                applyTintColor()
                if (isSearch) {
                    // currentState.value is already 3 when the observer runs, so this adds the
                    // close icon.
                    checkSearchableState()
                }
            }
            2 -> {
                editText.background =
                    resources.getDrawable(R.drawable.border_state_filled, null)
                editText.setTextColor(resources.getColor(R.color.text_filled, null))
                applyTintColor()
                // If the field had focus, dropping it fires onEditTextFocusChanged. That posts 2
                // again when text is present or 1 when the field is empty.
                editText.clearFocus()
                if (isSearch) {
                    if (!isArabic) {
                        val leftIcon = editText.compoundDrawables[0]
                        if (leftIcon != null)
                            editText.setCompoundDrawablesWithIntrinsicBounds(
                                leftIcon,
                                null,
                                null,
                                null
                            )
                    } else {
                        val rightIcon = editText.compoundDrawables[2]
                        if (rightIcon != null)
                            editText.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                rightIcon,
                                null
                            )
                    }
                    checkSearchableState()
                }
            }
        }

        this.editText.invalidate()
    }

    /**
     * Stores the flag and reruns the icon check, which reads it to decide whether to place the
     * search icon.
     */
    fun isSearchIconVisible(isVisible: Boolean) {
        searchIconVisible = isVisible
        checkSearchableState()
    }

    /**
     * Keeps the start-side icon (slot 2 in Arabic, slot 0 otherwise) and removes every other slot,
     * including top and bottom.
     */
    private fun clearRightIcon() {

        if (isArabic) {
            val leftIcon = editText.compoundDrawables[2]
            if (leftIcon != null)
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, leftIcon, null)
            else
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            val rightIcon = editText.compoundDrawables[0]
            if (rightIcon != null)
                editText.setCompoundDrawablesWithIntrinsicBounds(rightIcon, null, null, null)
            else
                editText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    /**
     * Clearing the editable fires both text watchers. The first then posts 3 if the field is
     * focused and 1 if it is not.
     */
    private fun clearText() {
        editText.text!!.clear()
    }

    /**
     * Stores the flag and reruns the icon check. Turning search on adds icons according to
     * searchIconVisible and the current state value.
     */
    fun isSearchable(isSearchable: Boolean) {
        this.isSearch = isSearchable
        checkSearchableState()
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays registered until removed, and
     * every state post reaches checkState.
     */
    private fun initStateChangeListener() {
        currentState.observeForever { checkState(it) }
    }

    /**
     * The XML leftIcon and rightIcon are mirrored in Arabic: the left attribute goes into the
     * right slot, and the right attribute into the left slot.
     */
    private fun populateIcons(leftDrawable: Drawable?, rightDrawable: Drawable?) {
        leftDrawable?.let {
            if (isArabic) {
                setRightIcon(it)
            } else {
                setLeftIcon(it)
            }
        }
        rightDrawable?.let {
            if (isArabic) {
                setLeftIcon(it)
            } else {
                setRightIcon(it)
            }
        }
    }

    /**
     * Enabling goes back to hint state 1 whatever the text; disabling posts 0.
     */
    fun setEnabledText(isEnabled: Boolean) {
        currentState.postValue(if (isEnabled) 1 else 0)
    }

    fun setCaptionText(captionText: String) {
        captionTextView.text = captionText
    }

    fun setTitleText(titleText: String) {
        titleTextView.text = titleText
    }

    fun showTitle(showTitle: Boolean) {
        titleTextView.visibility = if (showTitle) View.VISIBLE else View.GONE
    }

    fun showCaption(showCaption: Boolean) {
        captionTextView.visibility = if (showCaption) View.VISIBLE else View.GONE
    }

    /**
     * Also resets the look to state 1, even when the field holds text.
     */
    fun setHint(hintText: String) {
        editText.hint = hintText
        currentState.postValue(1)
    }

    /**
     * Passes through the text watchers, so non-empty text on an unfocused field ends in state 2.
     */
    fun setText(text: String) {
        editText.setText(text)
    }

    /**
     * Puts the icon in slot 0 and keeps slot 2, dropping top and bottom. It then re-tints and sets
     * the gap between icon and text.
     */
    fun setLeftIcon(icon: Drawable) {
        val rightIcon = editText.compoundDrawables[2]
        if (rightIcon != null)
            editText.setCompoundDrawablesWithIntrinsicBounds(icon, null, rightIcon, null)
        else
            editText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        applyTintColor()

        editText.compoundDrawablePadding = this.resources.getDimensionPixelSize(R.dimen.size12)
    }

    /**
     * Mirror of setLeftIcon: the icon goes to slot 2 and slot 0 is kept.
     */
    fun setRightIcon(icon: Drawable) {
        val leftIcon = editText.compoundDrawables[0]
        if (leftIcon != null)
            editText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, icon, null)
        else
            editText.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)

        applyTintColor()

        editText.compoundDrawablePadding = this.resources.getDimensionPixelSize(R.dimen.size12)
    }

    /**
     * Accepts any code; checkState decides which values change the look.
     */
    fun setState(state: Int) {
        currentState.postValue(state)
    }

    /**
     * showError(false) posts 1, the hint state, even when the field holds text.
     */
    fun showError(isError: Boolean) {
        currentState.postValue(if (isError) 4 else 1)
    }
    companion object {
        /**
         * Focus handling of the field (FocusDispatcher type 0): gaining focus always gives 3;
         * losing it gives 2 with text and 1 without.
         */
        @JvmStatic
        fun onEditTextFocusChanged(container: CustomEditTextContainer, v: View, hasFocus: Boolean) {
            // Companion members share the class's private scope, which lets these handlers use
            // currentState, editText and isArabic through the receiver.
            with(container) {
                if (hasFocus) {
                    currentState.postValue(3)
                } else {
                    if (editText.text!!.isNotEmpty()) currentState.postValue(
                        2
                    )
                    else currentState.postValue(1)
                }
            }
        }

        /**
         * Touch handling of the field (TouchDispatcher type 1): ACTION_UP on the close icon clears
         * the text and is consumed.
         */
        @JvmStatic
        fun onDrawableTouch(container: CustomEditTextContainer, v: View, event: MotionEvent): Boolean {
            // Only an ACTION_UP inside the close-icon area is consumed. Every other event returns
            // false, so the field handles it as usual.
            with(container) {
                if (isArabic) {
                    if (editText.compoundDrawables[0] != null && event.action == MotionEvent.ACTION_UP) {
                        // compoundPaddingLeft covers the left padding plus the left icon and its
                        // gap, so any up event in that band clears the text.
                        if (event.x <= editText.compoundPaddingLeft) {
                            clearText()
                            return true
                        }
                    }
                } else {
                    if (editText.compoundDrawables[2] != null && event.action == MotionEvent.ACTION_UP) {
                        // Compares the event's screen x with the field's right edge, taken in its
                        // parent's coordinates, minus the width of the close icon's bounds.
                        if (event.rawX >= (editText.right - editText.compoundDrawables[2].bounds.width())) {
                            clearText()
                            return true
                        }
                    }
                }

                return false
            }
        }
    }
}
