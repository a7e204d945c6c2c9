/*
 * Shows one area detail entry as a title, an HTML description and an image, under a label that is
 * translated once when the view is built. init inflates the layout, then initUI caches the views
 * and sets that label. setData passes each field of the data object to its private setter.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.extensions.setHtml
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate

class DataComponent: LinearLayout
{
    lateinit var mContext: Context

    lateinit var dataTitle: CustomTextView
    lateinit var dataDescription: TextView
    lateinit var dataImage: ImageView
    lateinit var editorialText: CustomTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        init(context)
    }


    private fun init(context: Context)
    {
        mContext = context

        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.data_component, this)

        // Skipping initUI in the preview leaves the fields unset and the label untranslated.
        if (isInEditMode)
            return

        initUI()
    }

    private fun initUI()
    {
        dataTitle = findViewById(R.id.dataTitle)
        dataDescription = findViewById(R.id.dataDescription)
        dataImage = findViewById(R.id.dataImage)
        editorialText = findViewById(R.id.editorialText)
        editorialText.translate("EDITORIAL")

    }

    // A null description leaves the previous text in place, so a reused component can show stale
    // content.
    private fun setDataDescription(text: String?)
    {
        text?.let { dataDescription.setHtml(it) }
    }

    // The URL is passed on even when null; how null is shown is left to setSTAImage.
    private fun setDataImage(url: String?)
    {
        dataImage.setSTAImage(url)
    }

    private fun setDataTitle(title: String?)
    {
        title?.let { dataTitle.text = it }
    }

    // The title and description skip nulls, but the image reference is always read from data.image
    // and applied.
    fun setData(data: AreaDetailsBean.AreaDetail.Data)
    {
        setDataTitle(data.name)
        setDataDescription(data.description)
        setDataImage(data.image.s7fileReference)
    }

}
