/*
 * Custom LinearLayout that shows one row of entertainer offer history: an image, merchant name,
 * offer message and formatted transaction date. The constructors inflate the row layout into this
 * view and look up its child views. Callers then fill it in, either with setData from a history
 * bean or with the individual setters, which write straight to those children.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EntertainerHistoryBean
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import java.util.Date

class OfferHistoryView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    lateinit var offerName: CustomTextView
    lateinit var offerDescription: CustomTextView
    lateinit var offerImage: ImageView
    lateinit var offerDate: CustomTextView


    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.component_reward_offer, this)

        // In the layout editor preview the lookups are skipped, so the lateinit fields stay unset
        // and any setter called there would throw.
        if (isInEditMode)
            return

        offerName = findViewById(R.id.offerName)
        offerDescription = findViewById(R.id.offerDescription)
        offerImage = findViewById(R.id.offerImage)
        offerDate = findViewById(R.id.offerDate)
    }


    /**
     * Maps each bean field to its setter; the order of these calls does not matter because each
     * one touches a different child view.
     */
    fun setData(history: EntertainerHistoryBean.EntertainerHistory) {
        setImage(history.merchantOfferImage)
        setOfferName(history.merchantName)
        setOfferDescription(history.offerMessage)
        setDate(history.transactionDate)
    }

    fun setImage(imageUrl: String? = null) {
        offerImage.setFileStackImage(imageUrl)
    }

    fun setOfferDescription(description: String? = null) {
        offerDescription.text = description
    }

    fun setOfferName(name: String? = null) {
        offerName.text = name
    }

    /**
     * A null time leaves the date text unchanged rather than clearing it, so a reused view keeps
     * its previous date; otherwise the epoch milliseconds are wrapped in a Date and formatted by
     * DateUtils.
     */
    fun setDate(miliseconds: Long? = null) {
        miliseconds?.let {
            offerDate.text = DateUtils.getEntertainerHistoryDate(Date(it))
        }

    }
}
