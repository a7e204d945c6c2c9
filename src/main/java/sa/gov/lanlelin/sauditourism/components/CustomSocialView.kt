/*
 * One contact link made of a name label and an icon. It inflates R.layout.author_social_component
 * and binds both views. setData then shows a SocialModel and wires the name's click handler to
 * open the link in a way that depends on the model's drawable id.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.model.SocialModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class CustomSocialView : LinearLayout {
    //Text view
    lateinit var socialName: CustomTextView
    lateinit var socialImage: ImageView

    //Constructor
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }


    /**
     * Init custom view
     */
    private fun init(c: Context) {

        val layoutInflater = c.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.author_social_component, this)

        if (isInEditMode) {
            return
        }


        socialName = findViewById(R.id.socialName)
        socialImage = findViewById(R.id.socialImage)

    }

    /**
     * Set component data
     */
    fun setData(socialModel: SocialModel) {
        socialName.text = socialModel.socialName
        // Only the name label is clickable here; the icon view gets no listener.
        socialName.setOnClickListener {
            // the icon tells which kind of link this is
            when (socialModel.socialImage) {
                // The drawable resource id doubles as the link type. ic_email goes to openMail,
                // ic_whatsapp logs a CONTACT_US_WHATSAPP event for the road trips author screen
                // and then opens WhatsApp, and any other icon falls through to openLink with the
                // name passed along.
                R.drawable.ic_email -> {
                    GlobalFunctions.openMail(socialModel.socialLink)
                }

                R.drawable.ic_whatsapp -> {
                    AnalyticsManager.trackFirebaseEvent(
                        Enums.FirebaseAnalyticsEvents.CONTACT_US_WHATSAPP,
                        Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.RoadTripsAuthorPageActivity.value)
                    )
                    GlobalFunctions.openWhatsapp(socialModel.socialLink)
                }

                else -> {
                    GlobalFunctions.openLink(socialModel.socialLink, socialModel.socialName)
                }
            }
        }
        // socialImage must be a real drawable id because it is shown as the icon here as well as
        // being compared above.
        socialImage.setImageResource(socialModel.socialImage)
    }

}
