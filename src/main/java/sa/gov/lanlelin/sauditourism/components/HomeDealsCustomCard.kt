/*
 * Builds a deal card showing an image, a title, a description and a link name. Construction
 * inflates the layout and looks up the children. Callers then fill each part through its own
 * setter, choosing for each image which loader resolves the name.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class HomeDealsCustomCard : LinearLayout {

    lateinit var mContext: Context

    lateinit var cardLayout: LinearLayout
    lateinit var image: ImageView
    lateinit var urlImage: ImageView
    lateinit var titleText: CustomTextView
    lateinit var cardDescription: CustomTextView
    lateinit var urlName: CustomTextView
    lateinit var urlLinear: LinearLayout


    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, style: Int) : super(context, attr, style) {
        init(context)
    }

    private fun init(context: Context?) {
        mContext = context!!
        val inflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as LayoutInflater
        inflater.inflate(R.layout.home_deals_card_component, this)
        // In the layout editor the fields stay unset, so the setters can only be used outside it.
        if (isInEditMode) return
        initUI()
    }

    private fun initUI() {
        image = findViewById(R.id.cardImage)
        titleText = findViewById(R.id.cardTitle)
        urlLinear = findViewById(R.id.cardUrlLinear)
        urlName = findViewById(R.id.cardUrlName)
        urlImage = findViewById(R.id.cardUrlImage)
        cardLayout = findViewById(R.id.cardLayout)
        cardDescription = findViewById(R.id.cardDescription)

        // Both are forced visible on every new card, whatever the layout declares.
        urlLinear.visibility = View.VISIBLE
        cardDescription.visibility = View.VISIBLE
    }

    // setting description title and image
    fun setCardDescription(desc: String? = "") {
        cardDescription.text = desc
    }
    fun setTitle(title:String? = ""){
        titleText.text = title
    }
    /**
     * isInternalImageName picks the loader: true passes the name to setSTAImage, and false, the
     * default, passes it to setFileStackImage.
     */
    fun setCardImage(imageName: String? = "", isInternalImageName: Boolean = false) {
        if (isInternalImageName) {
            image.setSTAImage(imageName)
        }else{
            image.setFileStackImage(imageName)

        }
    }

    /**
     * A null or empty name leaves the current link text as it was rather than clearing it.
     */
    fun setUrlName(urlName: String? = "") {
        if (!urlName.isNullOrEmpty()){
            this.urlName.text = urlName
        }
    }
}
