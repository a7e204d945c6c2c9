/*
 * Clickable map button whose icon comes from the first MapButtonComponent styleable attribute, or
 * later from setIcon. Each click posts true to a LiveData, and callers observe it through
 * recenterListener instead of setting a click listener of their own.
 */
package sa.gov.lanlelin.sauditourism.maps.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import sa.gov.lanlelin.sauditourism.R

class MapButtonComponent : LinearLayout, View.OnClickListener {
    private lateinit var iconVew: ImageView
    private lateinit var mContext: Context

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Starts as false, and nothing in this class sets it back to false, so observers should treat
     * each delivery of true as one recenter request.
     */
    private val shouldRecenter = MutableLiveData<Boolean>(false)
    fun recenterListener() = shouldRecenter as LiveData<Boolean>


    private fun init(context: Context, attributeSet: AttributeSet?) {
        mContext = context
        val typedArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.MapButtonComponent, 0, 0)

        (mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.map_recenter_component, this)
        if (isInEditMode) return
        val iconDrawable: Drawable? =
            typedArray.getDrawable(0)
        iconVew = findViewById(R.id.cardIcon)
        iconVew.setImageDrawable(iconDrawable)
        setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // postValue delivers on the main thread after onClick returns, and several posts made
        // before delivery collapse into one.
        shouldRecenter.postValue(true)
    }

    fun setIcon(@DrawableRes iconRes : Int) {
        // Relies on mContext and iconVew set in init, so it works only after construction and
        // outside the layout editor.
        iconVew.setImageDrawable(ContextCompat.getDrawable(mContext,iconRes))
    }
}
