/*
 * Shows one article entry: a title, an HTML description, a remote image and a section label with
 * its own icon over a tinted strip. Construction inflates article_data_component into this layout
 * and binds the child views. setData then pushes one data item, plus a section title and a
 * drawable name, into those views. The children are bound only outside edit mode, so setData must
 * not run in a layout preview, where the lateinit fields stay unset.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fullstory.instrumentation.InstrumentInjector

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.extensions.setHtml
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class ArticleDataComponent(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

        lateinit var dataTitle: CustomTextView
        lateinit var dataDescription: TextView
        lateinit var dataImage: ImageView
        lateinit var classText: CustomTextView
        lateinit var classImage: ImageView
        lateinit var classContainer: LinearLayout
        lateinit var mContext: Context

        init {
            init(context)
        }

        private  fun init(context: Context) {
            this.mContext = context
            val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflate.inflate(R.layout.article_data_component, this)
            if (this.isInEditMode) {
                return
            }
            initUI()
        }

    private  fun initUI() {
        dataTitle = findViewById(R.id.dataTitle)
        dataDescription = findViewById(R.id.dataDescription)
        dataImage = findViewById(R.id.dataImage)
        // The class label is bound to the view with id editorialText, not an id that matches its
        // field name.
        classText = findViewById(R.id.editorialText)
        classContainer = findViewById(R.id.classContainer)
        classImage = findViewById(R.id.classImage)
    }

    /**
     * A null description leaves the text from any earlier setData in place instead of clearing it.
     */
    private fun setDataDescription(description: String?) {
        description?.let { dataDescription.setHtml(it) }
    }
    private fun setDataImage(image: String?) {
        dataImage.setSTAImage(image)
    }
    /**
     * As with the description, a null title keeps whatever text the view already shows.
     */
    private fun setDataTitle(title: String?) {
        title?.let { dataTitle.text = it }
    }

    // Resolves a drawable resource by its name and shows it in the given view
    private fun setImageByName(imageView: ImageView, imageName: String) {
        // getIdentifier looks the name up among the drawables of the application package and
        // returns 0 when none matches, so sectionImage must be a plain resource name.
        var imgIcon = resources.getIdentifier(imageName,
                "drawable", App.instance.applicationContext.packageName)
      InstrumentInjector.Resources_setImageResource( imageView, imgIcon)
    }

    fun setData( data: AreaDetailsBean.AreaDetail.Data,sectionTitle: String,sectionImage: String ){
        setDataTitle(data.name)
        setDataDescription(data.description)
        setDataImage(data.image.s7fileReference )

        classText.text =sectionTitle
        // Color.parseColor reads this string in #AARRGGBB form, and it is parsed again on every
        // call.
        classContainer.setBackgroundColor(Color.parseColor("#80000000"))
        setImageByName(classImage,sectionImage)
        }
    }
