/*
 * Selectable interest option made of an image, a label and a checkbox, with its state held in the
 * type LiveData. Init inflates the layout, binds the children, paints the unselected background at
 * once and observes type. Each change goes to checkType, which updates the checkbox state, its
 * button drawable, the frame background and the label colour together. select and unselect post
 * new values, so the restyling runs later on the main thread.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

class CustomInterestedIn : LinearLayout {

    private lateinit var imageView: ImageView
    private val type = MutableLiveData<Boolean>()
    private lateinit var customTextView: CustomTextView
    /**
     * Public, but changing the checkbox directly does not update type or the styling.
     */
    lateinit var checkBox: CheckBox

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        init(context)
    }


    /**
     * true gives the checked drawable, the selected border and the selected text colour. false
     * gives their unselected forms, so both branches must be kept in step.
     */
    private fun checkType(res: Boolean) {
        if (res) {
            checkBox.isSelected = true
            checkBox.isChecked = true
            checkBox.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_checked))
            background = ContextCompat.getDrawable(context, R.drawable.border_travel_option_selected)
            customTextView.setTextColor(ContextCompat.getColorStateList(context, R.drawable.travel_option_text_selected))

        } else {
            checkBox.isSelected = false
            checkBox.isChecked = false
            checkBox.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_unchecked))
            background = ContextCompat.getDrawable(context, R.drawable.border_travel_option_unselected)
            customTextView.setTextColor(ContextCompat.getColorStateList(context, R.drawable.travel_option_text_unselected))

        }
    }


    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.interested_in_component, this)
        if (isInEditMode) {
            return
        }



        checkBox = findViewById(R.id.interestedInCheckBox)
        imageView = findViewById(R.id.interestedInImage)
        customTextView = findViewById(R.id.interestedInText)
        // Set here so the view looks unselected before the posted false reaches the observer.
        background = ContextCompat.getDrawable(context, R.drawable.border_travel_option_unselected)
        type.postValue(false)

        type.observeForever {
            checkBox.isChecked = it
            checkType(it)
        }
    }


    fun setImage(image: String) {
        imageView.setFileStackImage(image)
    }

    fun setText(text: String) {
        customTextView.text = text
    }


    fun select() {
        type.postValue(true)
    }

    fun unselect() {
        type.postValue(false)
    }
}
