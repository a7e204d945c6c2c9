/*
 * A reusable card view inflates one shared layout and shows or hides its sections to suit one of
 * several content kinds, while callers fill in text, images and icons through the public setters.
 * Construction inflates the layout, binds every child view, then observes the private type
 * LiveData. setType posts a value, and on a later main-thread pass the observer runs checkType,
 * which rewrites section visibility and re-applies the share and favorite feature checks. Because
 * the post is dispatched later, checkType runs after any setters called in the same pass and can
 * override the visibility those setters chose.
 */
package sa.gov.lanlelin.sauditourism.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import kotlin.math.roundToInt
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.setFavorite
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.setHtml
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.extensions.translateWithParams
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.DateUtils
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager

/**
 * A compound card with constructors that take an AttributeSet, so it is built from XML inflation.
 * Every child view is a lateinit field bound once in initUI and never reassigned.
 */
class VSCustomCard : LinearLayout {
    lateinit var mContext: Context

    /**
     * Each constant selects one branch of checkType. Only the constant itself is compared there.
     */
    enum class Type(val type: Int) {
        PACKAGE(0),
        EVENT(1),
        ACTIVITY(2),
        HOTEL(3),
        RESTAURANT(4),
        ROAD_TRIP(5),
        DEALS(6),
        LOCATIONS(7)
    }

    /**
     * Holds the current card kind. Posting through it defers the visibility switch to the main
     * thread, and init observes it for the card's whole life.
     */
    private val type = MutableLiveData<Type>()

    lateinit var cardLayout: LinearLayout
    lateinit var cardHeaderLayout: RelativeLayout
    lateinit var discountLinear: LinearLayout
    lateinit var iconsLayout: LinearLayout
    lateinit var featuredLinear: LinearLayout
    lateinit var eventDateLinear: LinearLayout
    lateinit var image: ImageView
    lateinit var discountText: CustomTextView
    lateinit var saveText: CustomTextView
    lateinit var titleText: CustomTextView
    lateinit var cityNameText: CustomTextView
    lateinit var packagePriceText: CustomTextView
    lateinit var eventTo: CustomTextView
    lateinit var eventFrom: CustomTextView
    lateinit var activityCategory: CustomTextView
    lateinit var cityRateName: CustomTextView
    lateinit var bottomRelative: RelativeLayout
    lateinit var favoriteImage: ImageView
    lateinit var cardFavoriteLottie: LottieAnimationView
    lateinit var shareImage: ImageView
    lateinit var dotView: View

    lateinit var urlLinear: LinearLayout
    lateinit var urlName: CustomTextView
    lateinit var urlImage: ImageView
    lateinit var ratingLinear: LinearLayout
    lateinit var rateBar: AppCompatRatingBar
    lateinit var getDirectionsButton: CustomButtonView
    lateinit var restaurantCost: CustomTextView
    lateinit var restaurantCuisine: CustomTextView

    lateinit var roadTripLinear: LinearLayout
    lateinit var distance: CustomTextView
    lateinit var duration: CustomTextView

    lateinit var cardDescription: CustomTextView

    /**
     * Each branch shows the sections for one kind and hides the others it lists. Views a branch
     * does not mention keep their earlier visibility. For example, HOTEL hides bottomRelative and
     * PACKAGE never touches it, so a card switched from HOTEL to PACKAGE still has bottomRelative
     * gone.
     */
    private fun checkType(currentType: Type) {
        when (currentType) {
            Type.PACKAGE -> {
                packagePriceText?.visibility = View.VISIBLE
                featuredLinear?.visibility = View.GONE
                eventDateLinear?.visibility = View.GONE
                activityCategory?.visibility = View.GONE
                urlLinear?.visibility = View.GONE
                ratingLinear?.visibility = View.GONE
                roadTripLinear?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                getDirectionsButton?.visibility = View.GONE
                cardDescription?.visibility = View.GONE
            }
            Type.EVENT -> {
                eventDateLinear?.visibility = View.VISIBLE
                packagePriceText?.visibility = View.GONE
                discountLinear?.visibility = View.GONE
                activityCategory?.visibility = View.GONE
                urlLinear?.visibility = View.GONE
                ratingLinear?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                roadTripLinear?.visibility = View.GONE
                getDirectionsButton?.visibility = View.GONE
                cardDescription?.visibility = View.GONE
            }
            Type.ACTIVITY -> {
                activityCategory?.visibility = View.VISIBLE
                eventDateLinear?.visibility = View.GONE
                discountLinear?.visibility = View.GONE
                featuredLinear?.visibility = View.GONE
                packagePriceText?.visibility = View.GONE
                urlLinear?.visibility = View.GONE
                ratingLinear?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                roadTripLinear?.visibility = View.GONE
                getDirectionsButton?.visibility = View.GONE
                cardDescription?.visibility = View.GONE
            }
            Type.HOTEL -> {
                urlLinear?.visibility = View.VISIBLE
                ratingLinear?.visibility = View.VISIBLE
                rateBar?.visibility = View.VISIBLE
                restaurantCuisine?.visibility = View.GONE
                restaurantCost?.visibility = View.GONE
                activityCategory?.visibility = View.GONE
                bottomRelative?.visibility = View.GONE
                eventDateLinear?.visibility = View.GONE
                discountLinear?.visibility = View.GONE
                featuredLinear?.visibility = View.GONE
                packagePriceText?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                roadTripLinear?.visibility = View.GONE
                getDirectionsButton?.visibility = View.GONE
                cardDescription?.visibility = View.GONE
            }
            Type.RESTAURANT -> {
                urlLinear?.visibility = View.VISIBLE
                ratingLinear?.visibility = View.VISIBLE
                restaurantCost?.visibility = View.VISIBLE
                restaurantCuisine?.visibility = View.VISIBLE
                // Only the restaurant branch overwrites the link label, here with the
                // VISIT_WEBSITE string resource. Other kinds keep whatever setUrlName last wrote.
                urlName?.text = mContext.resources.getString(R.string.VISIT_WEBSITE)
                rateBar?.visibility = View.GONE
                activityCategory?.visibility = View.GONE
                bottomRelative?.visibility = View.GONE
                eventDateLinear?.visibility = View.GONE
                discountLinear?.visibility = View.GONE
                featuredLinear?.visibility = View.GONE
                packagePriceText?.visibility = View.GONE
                roadTripLinear?.visibility = View.GONE
                getDirectionsButton?.visibility = View.GONE
                cardDescription?.visibility = View.GONE
            }
            Type.ROAD_TRIP -> {
                eventDateLinear?.visibility = View.GONE
                featuredLinear?.visibility = View.GONE
                packagePriceText?.visibility = View.GONE
                discountLinear?.visibility = View.GONE
                activityCategory?.visibility = View.GONE
                urlLinear?.visibility = View.GONE
                ratingLinear?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                roadTripLinear?.visibility = View.VISIBLE
                getDirectionsButton?.visibility = View.GONE
                cardDescription?.visibility = View.GONE
            }
            Type.DEALS -> {
                urlLinear?.visibility = View.VISIBLE
                cardDescription?.visibility = View.VISIBLE
                ratingLinear?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                restaurantCost?.visibility = View.GONE
                activityCategory?.visibility = View.GONE
                bottomRelative?.visibility = View.GONE
                eventDateLinear?.visibility = View.GONE
                discountLinear?.visibility = View.GONE
                featuredLinear?.visibility = View.GONE
                packagePriceText?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                roadTripLinear?.visibility = View.GONE
                getDirectionsButton?.visibility = View.GONE
            }
            Type.LOCATIONS -> {
                image?.visibility = View.VISIBLE
                activityCategory?.visibility = View.VISIBLE
                titleText?.visibility = View.VISIBLE
                urlLinear?.visibility = View.GONE
                ratingLinear?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                // The button label is set through the translate extension with a key, before the
                // button is made visible below.
                getDirectionsButton?.translate("GET_DIRECTIONS")
                restaurantCost?.visibility = View.GONE
                bottomRelative?.visibility = View.GONE
                eventDateLinear?.visibility = View.GONE
                discountLinear?.visibility = View.GONE
                featuredLinear?.visibility = View.GONE
                packagePriceText?.visibility = View.GONE
                restaurantCuisine?.visibility = View.GONE
                roadTripLinear?.visibility = View.GONE
                getDirectionsButton?.visibility = View.VISIBLE
                cardDescription?.visibility = View.GONE
            }
        }

        // Runs after every branch, so the share and favorite icons go through isFeature with their
        // feature keys each time the type changes.
        shareImage.isFeature(AppFeatures.SHARE_ITEM_FEAT)
        favoriteImage.isFeature(AppFeatures.ADD_TO_FAVORITE_FEAT)
    }

    /**
     * Both constructors route into init, so every instance inflates and binds the same way.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Must finish before any setter is used, because every setter reads a lateinit view bound
     * here.
     */
    private fun init(context: Context) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated layout's views as children of the card,
        // which is why findViewById on the card finds them.
        inflater.inflate(R.layout.card_component, this)

        // In a layout preview the card stops after inflation. Views stay unbound and no observer
        // is registered, so setters must not run in edit mode.
        if (isInEditMode) return
        initUI()

        // observeForever has no lifecycle owner, so this observer stays registered. Observers are
        // called on the main thread, and the null check skips an empty value.
        type.observeForever {
            it?.let { currentType ->
                checkType(currentType)
            }
        }

    }

    /**
     * Binds each lateinit field to its id in card_component. The safe calls used elsewhere do not
     * protect an unbound lateinit, which would throw UninitializedPropertyAccessException.
     */
    private fun initUI() {
        cardHeaderLayout = findViewById(R.id.cardHeaderLayout)
        image = findViewById(R.id.cardImage)
        discountLinear = findViewById(R.id.cardDiscountLinear)
        discountText = findViewById(R.id.cardDiscountText)
        saveText = findViewById(R.id.cardSaveText)
        packagePriceText = findViewById(R.id.cardPackagePrice)
        titleText = findViewById(R.id.cardTitle)
        bottomRelative = findViewById(R.id.cardBottomLinear)
        cityNameText = findViewById(R.id.cardCityName)
        iconsLayout = findViewById(R.id.iconsLayout)
        favoriteImage = findViewById(R.id.favoriteImage)
        cardFavoriteLottie = findViewById(R.id.cardFavorite)
        shareImage = findViewById(R.id.cardShare)
        featuredLinear = findViewById(R.id.cardFeaturedLinear)
        eventDateLinear = findViewById(R.id.cardEventDateLinear)
        eventTo = findViewById(R.id.cardEventTo)
        eventFrom = findViewById(R.id.cardEventFrom)
        dotView = findViewById(R.id.dotView)

        activityCategory = findViewById(R.id.cardActivityCategory)
        urlLinear = findViewById(R.id.cardUrlLinear)
        urlName = findViewById(R.id.cardUrlName)
        urlImage = findViewById(R.id.cardUrlImage)
        ratingLinear = findViewById(R.id.cardRatingLinear)
        cityRateName = findViewById(R.id.cardCityRateName)
        rateBar = findViewById(R.id.cardRateBar)
        restaurantCost = findViewById(R.id.cardRestaurantCost)
        restaurantCuisine = findViewById(R.id.cardRestaurantCuisine)
        cardLayout = findViewById(R.id.cardLayout)

        roadTripLinear = findViewById(R.id.cardRoadTripLinear)
        distance = findViewById(R.id.roadTripDistance)
        duration = findViewById(R.id.roadTripDuration)
        getDirectionsButton = findViewById(R.id.getDirectionsButton)

        cardDescription = findViewById(R.id.cardDescription)


    }

    // FUNCTIONS TO SET CARD PROPERTIES

    @SuppressLint("ResourceType")
    fun checkFavorite(isFavorite: Boolean) {
        // Swaps between two static heart drawables with no animation, unlike setFavorite, which
        // goes through the Lottie view.
        favoriteImage?.setImageResource(if (isFavorite) R.drawable.favorite_heart_filled else R.drawable.favorite_heart)
    }

    fun hideIconsLayout() {
        iconsLayout?.visibility = View.GONE
    }

    /**
     * Treats null, empty and the literal text "null" as no category and hides the label. Otherwise
     * the first character is uppercased, so "museum" shows as "Museum".
     */
    fun setActivityCategory(category: String? = null) {
        if (category.isNullOrEmpty() || category == "null") {
            activityCategory?.visibility = View.GONE
            return
        }
        activityCategory?.visibility = View.VISIBLE
        activityCategory?.text = ""
        activityCategory?.text = category?.replaceFirstChar { it.uppercase() }
    }

    fun setAllDealsLayout() {
        // Converts 216 dp to pixels. Adding 0.5 before toInt truncates gives rounding, so density
        // 2.0 gives 432.5, which becomes 432 px.
        val height = (200 + 16) * mContext.resources.displayMetrics.density + 0.5f
        cardHeaderLayout?.apply {
            layoutParams.height = height.toInt()
        }
    }

    fun setCardDescription(description: String? = "") {
        // The description is rendered through the setHtml extension rather than as plain text.
        cardDescription?.setHtml(description)
    }

    /**
     * The flag chooses which image-loading extension handles the url. The two paths are exclusive.
     */
    fun setCardImage(url: String? = "", isStaImage: Boolean = false) {
        if (isStaImage) {
            image.setSTAImage(url)
            return
        }
        image.setFileStackImage(url)
    }

    fun setCityName(cityName: String? = "") {
        // A missing city hides the label entirely instead of leaving blank space.
        if (cityName.isNullOrEmpty()) {
            cityNameText?.visibility = View.GONE
            return
        }

        cityNameText?.visibility = View.VISIBLE
        cityNameText?.text = cityName
    }

    /**
     * An empty string hides the discount badge. The EVENT, ACTIVITY, HOTEL, RESTAURANT, ROAD_TRIP,
     * DEALS and LOCATIONS branches of checkType hide it again later, whatever is set here.
     */
    fun setDiscountText(discount: String) {
        if (discount.isEmpty()) {
            discountLinear?.visibility = View.GONE
            return
        }

        discountLinear?.visibility = View.VISIBLE
        discountText?.text = discount
    }

    fun setEventFrom(date: String?) {
        // A missing start date clears the text, so a reused card does not keep an earlier date.
        if (date.isNullOrEmpty()) {
            eventFrom?.text = ""
            return
        }
        eventFrom?.text = DateUtils.getFormattedDate(date)
    }

    /**
     * A missing end date also hides dotView. This class only ever hides dotView and never shows it
     * again.
     */
    fun setEventTo(date: String?) {
        if (date.isNullOrEmpty()) {
            eventTo?.text = ""
            dotView?.visibility = View.GONE
            return
        }
        eventTo?.text = DateUtils.getFormattedDate(date)
    }

    /**
     * Only the change to favorite is animated. The other call leaves isFavorite at the extension's
     * default.
     */
    fun setFavorite(isFavorite: Boolean) {
        if (isFavorite) cardFavoriteLottie.setFavorite(
            isAnimate = true,
            isFavorite = true,
            favoriteImage = favoriteImage
        )
        else cardFavoriteLottie.setFavorite(
            isAnimate = false,
            favoriteImage = favoriteImage
        )
    }

    fun setIsFeatured(isFeatured: Boolean?) {
        // A null flag counts as not featured.
        if (isFeatured == true) featuredLinear?.visibility = View.VISIBLE
        else featuredLinear?.visibility = View.GONE
    }

    fun setPackagePrice(packagePrice: String) {
        packagePriceText?.text = packagePrice
    }

    fun setRateCityName(cityName: String) {
        cityRateName?.text = cityName
    }

    fun setRating(rating: Float) {
        rateBar?.rating = rating
    }

    fun setRestaurantCost(cost: String) {
        restaurantCost?.text = cost
    }

    fun setRestaurantCuisine(cuisine: String) {
        restaurantCuisine?.text = cuisine
    }

    /**
     * Two input modes. With isDAYS set, the float distanceIntValue is used: 2400f becomes 2.4 and
     * rounds to "2" kilometres, while 850f passes as "850.0" metres. A value of exactly 1000 stays
     * in metres. Without isDAYS, the string distanceValue is parsed with toFloat, which throws
     * NumberFormatException on non-numeric text. "1500" becomes 1.5 and rounds to "2" km, while
     * "700" is passed on unchanged as metres.
     */
    fun setRoadDistance(distanceValue: String?, isDAYS: Boolean = false, distanceIntValue: Float? = null) {
        // Cleared first so a null input leaves the field blank rather than showing a reused card's
        // old distance.
        distance?.text = ""
        var data: String
        if (isDAYS) {
            distanceIntValue?.let {
                data = it.toString()
                if (it > 1000) {
                    data = (it / 1000).roundToInt().toString()
                    distance?.translateWithParams(
                        "KILO_METER",
                        data
                    )
                    return
                }
                distance?.translateWithParams(
                    "METERS",
                    data
                )
            }
            // Ends the isDAYS mode even when distanceIntValue is null, so distanceValue is then
            // ignored.
            return
        }

        if (distanceValue == null) return
        if (distanceValue.toFloat() > 1000) {
            data = (distanceValue.toFloat() / 1000).roundToInt().toString()
            distance?.translateWithParams(
                "KILO_METER",
                data
            )
            return
        }
        distance?.translateWithParams(
            "METERS",
            distanceValue
        )
    }

    /**
     * The number picks between the DAY and DAYS keys through translateWithNumber, and isDAYS is
     * forwarded as its before flag. A null number leaves the field cleared.
     */
    fun setRoadDuration(text: Int?, isDAYS: Boolean = false) {
        duration?.text = ""
        text?.let {
            duration?.translateWithNumber(
                constant = "DAY",
                constants = "DAYS",
                number = it, before = isDAYS
            )
        }
    }

    /**
     * Writes into the same duration view that setRoadDuration uses, so whichever of the two runs
     * last decides the text.
     */
    fun setRoadName(text: String) {
        duration?.text = text
    }

    fun setSaveText(save: String) {
        saveText?.text = save
    }

    fun setSmallLayout() {
        // Shrinks the header to 90 dp, converted to pixels with the same rounding as
        // setAllDealsLayout.
        val height = 90 * mContext.resources.displayMetrics.density + 0.5f
        cardHeaderLayout?.apply {
            layoutParams.height = height.toInt()
        }
    }

    fun setTitle(title: String? = "") {
        titleText?.text = title
    }

    /**
     * postValue can be called from any thread, but the switch happens later on the main thread.
     * Several posts before that dispatch collapse into the last one.
     */
    fun setType(currentType: Type) {
        this.type.postValue(currentType)
    }

    /**
     * A null or empty name keeps the label already shown, such as VISIT_WEBSITE set by the
     * restaurant branch.
     */
    fun setUrlName(urlName: String? = "") {
        if (urlName.isNullOrEmpty()) {
            return
        }
        this.urlName?.text = urlName
    }

    /**
     * Sends the add or remove request to FavoriteManager and forwards its boolean result to
     * updated. Nothing here touches the card's views, so the caller has to refresh the heart from
     * that callback, for example with setFavorite.
     */
    fun updateFavorite(
        id: String,
        type: Constants.FavoriteType,
        isFavorite: Boolean,
        updated: ((isFavorite: Boolean) -> Unit)
    ) {
        // A false isFavorite means the item should be removed, and true means it should be added.
        if (!isFavorite) {
            FavoriteManager.removeFromFavorites(id, type) { updated(it) }
        } else {
            FavoriteManager.addToFavorites(
                id,
                type,
                true
            ) { updated(it) }
        }
    }
}
