/*
 * Turns an inflated layout into a selectable travel option: a radio button, an image and a text
 * label inside a bordered row. Selection state lives in a LiveData flag. select and unselect only
 * post a value to it, and an observer registered during init applies each value to the radio
 * button, the background border and the text colour. The views are looked up only outside edit
 * mode, so setText, setImage and the observer's work all depend on init having run on a device.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

class CustomTravelingOption: LinearLayout
{
    lateinit var imageView: ImageView
    lateinit var customTextView: CustomTextView
    lateinit var radioButton: RadioButton

    // Holds the selected flag. Because values arrive through postValue, several posts before the
    // main thread handles them collapse to the last one: select followed at once by unselect shows
    // only the unselected state.
    private val type = MutableLiveData<Boolean>()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        init(context)
    }

    private fun init(context: Context)
    {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.traveling_with_component, this)

        if (isInEditMode)
            return

        background = ContextCompat.getDrawable(context, R.drawable.border_travel_option_unselected)
        radioButton = findViewById(R.id.travelingRadioButton)
        imageView = findViewById(R.id.travelingImage)
        customTextView = findViewById(R.id.travelingText)

        // The initial false is posted before the observer exists and reaches it on a later
        // main-thread pass, so a new option starts with the unselected border and text colour.
        type.postValue(false)

        type.observeForever {

            radioButton.isSelected = it

            checkType(it)
        }
    }

    // Both branches set the same four properties, so the look depends only on the latest value and
    // not on earlier calls.
    private fun checkType(it: Boolean)
    {
        if (it)
        {
            radioButton.isSelected = true
            radioButton.isChecked = true
            background = ContextCompat.getDrawable(context, R.drawable.border_travel_option_selected)
            customTextView.setTextColor(ContextCompat.getColorStateList(context, R.drawable.travel_option_text_selected))
        }
        else
        {
            radioButton.isSelected = false
            radioButton.isChecked = false
            background = ContextCompat.getDrawable(context, R.drawable.border_travel_option_unselected)
            customTextView.setTextColor(ContextCompat.getColorStateList(context, R.drawable.travel_option_text_unselected))
        }
    }

    fun setText(text: String)
    {
        customTextView.text = text
    }

    fun setImage(image: String)
    {
        imageView.setFileStackImage(image)
    }

    // Takes effect asynchronously, so radioButton.isChecked still shows the old state right after
    // this returns.
    fun unselect(){

        type.postValue(false)

    }

    fun select(){

        type.postValue(true)

    }




}
