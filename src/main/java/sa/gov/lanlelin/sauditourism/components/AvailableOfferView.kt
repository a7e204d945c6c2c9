/*
 * Displays one outlet offer as a line of text, a description and a status icon whose look depends
 * on the offer's redeemability. Both constructors inflate component_available_offers into this
 * layout and bind the three child views, except in edit mode, where the views stay unset. setData
 * picks a text colour, an icon and a tint from the redeemability value, then fills the two text
 * views.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.fullstory.instrumentation.InstrumentInjector

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.utils.Constants

class AvailableOfferView : LinearLayout {
    lateinit var offerName: CustomTextView
    lateinit var offerDescription: CustomTextView
    lateinit var offerImage: ImageView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflate.inflate(R.layout.component_available_offers, this)
        if (this.isInEditMode) {
            return
        }
        offerName = findViewById(R.id.offerName)
        offerDescription = findViewById(R.id.offerDescription)
        offerImage = findViewById(R.id.offerLock)
    }

    fun setOfferDescription(description: String? = null) {
        offerDescription.text = description
    }

    fun setOfferName(name: String? = null) {
        offerName.text = name
    }

    fun setData(item: MerchantDetailsBean.Outlet.Offer) {
        // The when yields the tint filter and, as side effects, sets the text colour and icon. It
        // checks REDEEMED first, groups the other three known states, and yields null for any
        // other value.
        val property = when {
            (item.redeemability  == Constants.OfferRedeemability.REDEEMED.value)  -> {
                // A redeemed offer gets grey5 text and the redeem icon tinted green_light.
                offerName.setTextColor(resources.getColor(R.color.solid_grey5, null))
                InstrumentInjector.Resources_setImageResource(offerImage, R.drawable.ic_redeem_offer)
                // SRC_IN keeps the icon's shape and replaces its colours with the given one.
                PorterDuffColorFilter(
                        ContextCompat.getColor(
                                context,
                                R.color.green_light
                        ),
                        PorterDuff.Mode.SRC_IN
                )
            }

            (item.redeemability == Constants.OfferRedeemability.NOT_REDEEMBALE.value )  ||
            ( item.redeemability == Constants.OfferRedeemability.REDEEMABLE.value ) ||
            (item.redeemability == Constants.OfferRedeemability.REUSABLE.value)  ->  {
                // Not redeemable, redeemable and reusable all share this look: grey1 text and the
                // discount icon tinted blue_theme_base.
                offerName.setTextColor(resources.getColor(R.color.solid_grey1, null))
                InstrumentInjector.Resources_setImageResource(  offerImage,R.drawable.available_offer_discount)
                PorterDuffColorFilter(
                        ContextCompat.getColor(
                                context,
                                R.color.blue_theme_base
                        ),
                        PorterDuff.Mode.SRC_IN
                )
            }
            else -> null
        }
        // For an unknown redeemability nothing is changed here, so the text colour, icon and
        // filter from a previous setData or from the layout remain.
        property?.let {
            offerImage.setColorFilter(it)
        }

        // The name view shows offerMessage and the description view shows offerName. A null value
        // empties the view, since the setters assign it directly.
        setOfferName(item.offerMessage)
        setOfferDescription(item.offerName)
    }
}
