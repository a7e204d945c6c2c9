/*
 * Lays out an icon, one main block with a title, a description and a call to action, and a list of
 * further blocks built from the same bean type. Once construction has bound the children, callers
 * fill each part separately. The main block's fields go to the TextCtaItemView setters, and the
 * list goes to a TextCtaAdapter.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TextCtaAdapter
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.vertical

class TextCtaImageListView : ConstraintLayout {

    private lateinit var ivIcon: ImageView
    private lateinit var tcivMain: TextCtaItemView
    private lateinit var rvItems: RecyclerView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        inflater.inflate(R.layout.component_text_cta_image_list, this)

        if (isInEditMode) {
            return
        }

        ivIcon = findViewById(R.id.ivIcon)
        tcivMain = findViewById(R.id.tcivMain)
        rvItems = findViewById(R.id.rvItems)
    }

    fun setIcon(url: String?) {
        // The url is passed unchanged, even when null, to the setSTAImage extension.
        ivIcon.setSTAImage(url)
    }

    fun setMainTextCtaItem(bean: TextCtaImageBean) {
        tcivMain.setTitle(bean.title)
        tcivMain.setDescription(bean.description)
        tcivMain.setCta(bean.ctaText)
        // A null or empty ctaText hides the call-to-action container through
        // TextCtaItemView.setCta, but a non-null listener is still attached to that hidden
        // container.
        tcivMain.setCtaClickListener(bean.ctaClickListener)
    }

    fun setTextCtaItems(items: MutableList<TextCtaImageBean>) {
        // Each call installs a new TextCtaAdapter over the given list, so a second call replaces
        // the rows instead of appending to them.
        rvItems.vertical()
        // With nested scrolling off, the list does not take part in scrolling with an enclosing
        // scrolling parent.
        rvItems.isNestedScrollingEnabled = false
        rvItems.adapter = TextCtaAdapter(items)
    }

    /**
     * Title and description are required non-null Strings, while ctaText and ctaClickListener
     * default to null, which gives a block with no call to action.
     */
    data class TextCtaImageBean(val title: String,
                                val description: String,
                                val ctaText: String? = null,
                                val ctaClickListener: View.OnClickListener? = null)
}
