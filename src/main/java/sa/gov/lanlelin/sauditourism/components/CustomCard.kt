/*
 * Turns an inflated card layout into one of several row styles: a translated title with an icon, a
 * pill, a text option, or a profile header with picture or initials. The child views are looked up
 * once when the view is built. setData then applies the corner background, picks which sub-layouts
 * show for the chosen type, and fills the title, icon and divider. The single-part setters change
 * one piece afterwards. Profile mode reads the stored user from the app's preference manager, and
 * clearDisplayProfile empties those views and sets that stored user to null.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import java.util.Locale
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber

class CustomCard : LinearLayout {


    /**
     * BADGE has no branch in setData, so choosing it changes only the corners, divider, icon and
     * title and leaves every visibility as it was.
     */
    enum class cardType {
        PILL,
        TEXT,
        PROFILE,
        BADGE
    }

    enum class cardCorners {
        TOP_CORNERS,
        NO_CORNERS,
        BOTTOM_CORNERS,
        ALL_CORNERS
    }

    lateinit var mainCard : RelativeLayout
    lateinit var pillComponent : CustomPill
    lateinit var cardText : CustomTextView
    lateinit var cardIcon : ImageView
    lateinit var fullWidthView : View
    lateinit var titleWidthView : View


    lateinit var profileLayout : LinearLayout
    lateinit var profileImage : ImageView
    lateinit var initialName : CustomTextView
    lateinit var userName : CustomTextView
    lateinit var editProfileText : CustomTextView

    lateinit var textLayout : LinearLayout
    lateinit var optionText : CustomTextView

    lateinit var mainLayout: LinearLayout

    lateinit var badgeText: CustomTextView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * In the layout editor this returns right after inflating, so the lateinit fields stay unset
     * there and none of the setters below may run in that mode.
     */
    private fun init(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.custom_card_view, this)

        if(isInEditMode) {
            return
        }

        mainCard = findViewById(R.id.mainCard)
        pillComponent = findViewById(R.id.pillComponent)

        cardIcon = findViewById(R.id.cardIcon)
        cardText = findViewById(R.id.cardText)
        textLayout = findViewById(R.id.textlayout)
        optionText = findViewById(R.id.optionText)

        titleWidthView = findViewById(R.id.titleWidthView)
        fullWidthView = findViewById(R.id.fullWidthView)

        profileLayout = findViewById(R.id.profileLayout)

        mainLayout = findViewById(R.id.mainLayout)

        profileImage= findViewById(R.id.profileImage)
        initialName= findViewById(R.id.initialName)
        userName= findViewById(R.id.userName)

        editProfileText= findViewById(R.id.editProfileText)
        // Both labels are translated once from fixed keys here; setData never changes their text,
        // only the badge's visibility.
        editProfileText.translate("TAP_TO_EDIT_PROFILE")

        badgeText = findViewById(R.id.badgeText)
        badgeText.translate("ENTERTAINER_NEW")

    }

    /**
     * Each value swaps in a whole selector drawable, replacing any background set earlier, so this
     * can be called again to restyle a reused card.
     */
    fun setCorners (corners: cardCorners){
        when (corners) {
            cardCorners.NO_CORNERS -> {
                mainCard.background = ContextCompat.getDrawable(context, R.drawable.card_component_no_corners_selector)
            }
            cardCorners.ALL_CORNERS -> {
                mainCard.background = ContextCompat.getDrawable(context, R.drawable.card_component_all_corners_selector)
            }
            cardCorners.TOP_CORNERS -> {
                mainCard.background = ContextCompat.getDrawable(context, R.drawable.card_component_top_corners_selector)
            }
            cardCorners.BOTTOM_CORNERS -> {
                mainCard.background = ContextCompat.getDrawable(context, R.drawable.card_component_bottom_corners_selector)
            }
        }
    }

    /**
     * Visibilities are only switched for the views named in the chosen branch and never reset, so
     * a card reused with another type keeps whatever the earlier call left visible. For example,
     * PROFILE does not touch pillComponent.
     */
    fun setData(corners: cardCorners = cardCorners.NO_CORNERS,
                type: cardType,
                text: String? = "",
                icon: Int? = null,
                extraText:String = "",
                isFullDivider: Boolean = false
    ){

        setCorners(corners)

        when(type){
            cardType.PROFILE -> {
                profileLayout.visibility = View.VISIBLE
                mainLayout.visibility = View.GONE
                badgeText.visibility = View.GONE
                fillDisplayProfile()
            }
            cardType.PILL -> {
                pillComponent.visibility = View.VISIBLE
                textLayout.visibility = View.GONE
                badgeText.visibility = View.GONE
                // Unlike TEXT, this translates extraText even when it is the empty default.
                pillComponent.pillTitle.translate(extraText)
            }
            cardType.TEXT -> {
                pillComponent.visibility = View.GONE
                textLayout.visibility = View.VISIBLE
                badgeText.visibility = View.GONE
                if (extraText.isNotEmpty())
                    optionText.translate(extraText)
            }
            else -> {}
        }

        // Exactly one of the two dividers is shown: true gives the full-width line, false the
        // title-width one.
        fullWidthView.visibility = if (isFullDivider) View.VISIBLE else View.GONE
        titleWidthView.visibility = if (isFullDivider) View.GONE else View.VISIBLE

        // A null icon or an empty or null text leaves the current image or title in place rather
        // than clearing it.
        if(icon != null)
            cardIcon.setImageResource(icon)

        if(!text.isNullOrEmpty())
            cardText.translate(text)

    }

    /**
     * These two set raw strings, while translateExtraText and setData pass keys through translate.
     */
    fun setTitle(text: String){
        cardText.text = text
    }

    fun setIcon(icon: Int){
        cardIcon.setImageResource(icon)
    }

    fun setExtraText(text: String){
        optionText.text = text
    }

    fun translateExtraText(text: String){
        optionText.translate(text)
    }

    fun translateExtraTextWithNumber(single : String, multiple : String, number : Int){
       optionText.translateWithNumber(single, multiple, number, false, true)
    }


    /**
     * A non-empty picture key wins, and the initials view is hidden. Otherwise the initials are
     * built from the stored profile. If there is no user or profile, the initials text is not
     * touched and keeps its earlier value.
     */
    fun fillDisplayProfile() {
        val user: User? = App.preferenceManager.user
        val imagekey: String? = user?.profile?.picture
        if (imagekey != null && imagekey.isNotEmpty()) {
            profileImage.setFileStackImage(imagekey)
            profileImage.visibility = View.VISIBLE
            initialName.visibility = View.GONE
        } else {
            profileImage.visibility = View.GONE
            initialName.visibility = View.VISIBLE
            // Worked case: firstName "sara" and lastName "ali" give "S A". An empty firstName with
            // lastName "ali" gives " A", with a leading space.
            var userInit = ""
            user?.profile?.let { bussinessProfile ->
                bussinessProfile.firstName?.let {
                    if (it.isNotEmpty()) {
                        userInit += it[0].toString().uppercase(Locale.ROOT)
                    }
                }
                bussinessProfile.lastName?.let {
                    if (it.isNotEmpty()) {
                        userInit += " " + it[0].toString().uppercase(Locale.ROOT)
                    }
                }

                // The text is set through the view's message queue, so it lands after the current
                // work finishes rather than right away.
                initialName.post(Runnable {
                    initialName.text = userInit
                })
            }
        }

        // This runs on both paths above, so the name is shown whether the picture or the initials
        // were chosen.
        user?.profile?.let { bussinessProfile ->
            userName.text = bussinessProfile.firstName + " " + bussinessProfile.lastName
        }

    }

    /**
     * Visibilities are left as they are, and the stored user becomes null, so a later
     * fillDisplayProfile finds no profile and sets no name or initials.
     */
    fun clearDisplayProfile() {
        profileImage.setImageDrawable(null)
        initialName.text = ""
        userName.text = ""
        App.preferenceManager.user = null

    }



}
