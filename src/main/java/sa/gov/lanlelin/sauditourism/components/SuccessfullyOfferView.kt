/*
 * Shows one offer row whose name colour, icon and icon tint depend on whether the user is
 * authenticated and on the offer's redeemability. The constructors inflate the layout and bind the
 * child views. setData then picks a style branch and fills the two texts, and it fills the
 * transaction line only for redeemed offers.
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
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class SuccessfullyOfferView : LinearLayout {

    lateinit var offerName: CustomTextView
    lateinit var offerDescription: CustomTextView
    /**
     * Bound to the view with id offerLock. Every setData call that reaches a style branch replaces
     * its drawable and tint.
     */
    lateinit var offerImage: ImageView
    lateinit var transactionNumberPlaceholder: CustomTextView
    lateinit var transactionNumber: CustomTextView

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
        val inflater =
                (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        // Inflating with this as the root attaches the layout's children directly inside this
        // LinearLayout.
        inflater.inflate(R.layout.component_successfuly_offers, this)


        // In the layout editor the inflated layout is shown, but no child views are bound, so the
        // setters are meant for runtime only.
        if (isInEditMode) {
            return
        }

        offerName = findViewById(R.id.offerName)
        offerDescription = findViewById(R.id.offerDescription)
        offerImage = findViewById(R.id.offerLock)

        transactionNumber = findViewById(R.id.transactionNumber)
        transactionNumberPlaceholder = findViewById(R.id.transactionNumberPlaceholder)
    }

    /**
     * With the default arguments the offer is always drawn grey with a lock, whatever its
     * redeemability, because isAuthonticated is false.
     */
    fun setData(item: MerchantDetailsBean.Outlet.Offer, transactionID: String = "",
                isAuthonticated: Boolean = false) {

        if (!isAuthonticated) {
            offerName.setTextColor(resources.getColor(R.color.solid_grey5, null))
            offerImage.setImageResource(R.drawable.ic_lock)
            offerImage.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.solid_grey5), PorterDuff.Mode.SRC_IN)
        } else {
            // Each branch compares redeemability with a constant's value. A value that matches
            // none of the branches leaves the colours and icon as they were, for example from an
            // earlier setData call on the same view.
            if (item.redeemability == Constants.OfferRedeemability.REDEEMED.value) {
                offerName.setTextColor(resources.getColor(R.color.solid_grey5, null))
                offerImage.setImageResource(R.drawable.ic_redeem_offer)
                offerImage.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.green_light), PorterDuff.Mode.SRC_IN)
                // The transaction placeholder and number are written only in this branch. The
                // other branches leave whatever they showed before.
                transactionNumberPlaceholder.translate("ENTERTAINER_SUCCESSFULLY_TRANSACTION_ID")
                transactionNumber.text = transactionID
                // When the current language is lang_arabic the number aligns to the view's end;
                // any other language aligns it to the start.
                transactionNumber.textAlignment = if (LanguageManager.getCurrentLanguage() == "lang_arabic") TEXT_ALIGNMENT_VIEW_END else TEXT_ALIGNMENT_VIEW_START
            } else if (item.redeemability == Constants.OfferRedeemability.NOT_REDEEMBALE.value) {
                offerName.setTextColor(resources.getColor(R.color.solid_grey5, null))
                offerImage.setImageResource(R.drawable.ic_lock)
                offerImage.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.solid_grey5), PorterDuff.Mode.SRC_IN)
            } else if (item.redeemability == Constants.OfferRedeemability.REDEEMABLE.value || item.redeemability == Constants.OfferRedeemability.REUSABLE.value) {
                // REDEEMABLE and REUSABLE offers share the darker solid_grey1 text and the
                // blue-tinted discount icon.
                offerName.setTextColor(resources.getColor(R.color.solid_grey1, null))
                offerImage.setImageResource(R.drawable.available_offer_discount)
                offerImage.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(context, R.color.blue_theme_base), PorterDuff.Mode.SRC_IN)
            }
        }
        // The texts are set after the style branch, so every call updates them. The view named
        // offerName receives offerMessage, and offerDescription receives the offer's offerName.
        setOfferName(item.offerMessage)
        setOfferDescription(item.offerName)
    }

    /**
     * With no argument, or with null, the text is cleared.
     */
    fun setOfferName(offerName: String? = null) {
        this.offerName.text = offerName
    }

    fun setOfferDescription(offerDescription: String? = null) {
        this.offerDescription.text = offerDescription
    }

}
