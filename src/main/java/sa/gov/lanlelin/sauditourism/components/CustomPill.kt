/*
 * A pill-shaped chip made of a title and an optional icon inside a MaterialCardView. Construction
 * inflates R.layout.pill_component, binds the three child views, then reads the CustomPill
 * styleable attributes and pushes them through setData. This lets XML set the initial title and
 * icon, while code can call setData again later.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.translate

class CustomPill : LinearLayout {
    //view components
    lateinit var pillTitle: CustomTextView
    lateinit var pillIcon: ImageView
    lateinit var cardView: MaterialCardView
    //Constructor
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context,attrs)
    }

    //Init custom view
    private fun init(c: Context,set: AttributeSet?) {
        val layoutInflater = c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.pill_component, this)

        if (isInEditMode) {
            return
        }
        pillTitle = findViewById(R.id.pillTitle)
        pillIcon = findViewById(R.id.pillIcon)
        cardView = findViewById(R.id.cardView)
        // In R.styleable.CustomPill, index 1 holds the title string and index 0 holds the icon
        // resource. A missing title becomes an empty string and a missing icon becomes 0. The
        // finally block recycles the TypedArray even if setData throws.
        val array: TypedArray = getContext().theme.obtainStyledAttributes(set, R.styleable.CustomPill, 0, 0)
        try {
            val pillTitle = array.getString(1)
            val pillIcon = array.getResourceId(0,0)
            setData(pillTitle?:"",pillIcon)
        } finally {
            array.recycle()
        }
    }

    /**
     * Set component data
     */
    fun setData(title: String,icon:Int? = 0) {
        pillTitle.translate(title)
        // Null and 0 both mean no icon, which matches getResourceId's default, so a pill declared
        // without an icon attribute collapses its icon with GONE.
        if (icon != null && icon != 0) {
            pillIcon.setImageResource(icon)
            pillIcon.visibility = VISIBLE
        } else {
            pillIcon.visibility = GONE
        }
    }


}
