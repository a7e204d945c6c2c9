/*
 * Displays an empty state made of an image, a title and a description. The layout is inflated and
 * its views cached once, and three setters then fill each part separately.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R

class EmptyCustomLayout: LinearLayout
{

    lateinit var mContext: Context

    lateinit var emptyTitle: CustomTextView
    lateinit var emptyDescription: CustomTextView
    lateinit var emptyImage: ImageView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        init(context)
    }


    private fun init(context: Context)
    {
        mContext = context

        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.empty_layout_component, this)

        // In the preview the views are never looked up, so calling any setter there would throw,
        // because the lateinit fields were never assigned.
        if (isInEditMode)
            return

        initUI()
    }

    private fun initUI()
    {

        emptyTitle = findViewById(R.id.emptyTitle)
        emptyDescription = findViewById(R.id.emptyDescription)
        emptyImage = findViewById(R.id.emptyImage)

    }

    // Expects a drawable resource id, not a bitmap or URL.
    fun setEmptyImage(image: Int) {
        emptyImage.setImageResource(image)
    }

    fun setEmptyTitle(title: String) {
        emptyTitle.text = title
    }

    fun setEmptyDescription(description: String) {
        emptyDescription.text = description
    }

}
