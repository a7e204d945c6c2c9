/*
 * Shows one tour package and books it. The package comes either from the JSON in the "API_URL"
 * extra, shown at once, or from a request by id through PackageDetailsActivityViewModel, whose
 * LiveData result drives the shimmer, the content and the error dialog. showPackage runs only once
 * per screen; it fills the title, the price bar and the favourite state, then stacks the section
 * fragments. The view model is also shared state: it carries the header's shown or hidden flag,
 * set from scrolling, and the favourite flag. favImage reads the header title's visibility, so the
 * heart is redrawn every time the header flips.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityPackageDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.formatToInt
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.setFavorite
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.booking.HalaYalaLoaderActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.booking.UserVerifyMobileNumberActivity
import sa.gov.lanlelin.sauditourism.ui.details.common.AboutFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.EmbeddedMapFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageDetailsHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageIncludedFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageItineraryFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageRefundPolicyFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageRelatedPackagesFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments.PackageSuitableForFragment
import sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel.PackageDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper

/**
 * One tour package. It is loaded by the "ID" extra, or shown straight from the package JSON in
 * the "API_URL" extra. The sections are fragments stacked in order; the bottom bar shows the
 * price and books the package.
 */
class PackageDetailsActivity : BaseActivity() {

    /**
     * Created on first use, which is inside init(); both init() and handleHeader() observe its
     * LiveData with this activity as owner.
     */
    private val packageDetailsViewModel: PackageDetailsActivityViewModel by lazy {
        obtainViewModel(PackageDetailsActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    private lateinit var binding: ActivityPackageDetailsBinding
    /**
     * Starts as the "ID" extra (empty when it is missing) and is replaced by data.id once a
     * package is shown. The retry, the favourite save and the favourite check all use the current
     * value.
     */
    private var packageId = ""
    /**
     * Null until the first showPackage. It is the guard that stops a second stacking of fragments,
     * and booking does nothing while it is null.
     */
    private var packageDetails: PackageDetailsBean.Data? = null
    /**
     * Written by onFavoriteClick, checkFavorite and the model's favourite observer; favImage only
     * reads it.
     */
    var isFavorite = false

    companion object {
        // The favourite key of a package, as on the package cards: "experienceId=42".
        private const val TOURISM_PACKAGE_PREFIX = "experienceId="

        /**
         * Books the package: a signed-out user signs in first; a user without a verified mobile
         * number adds or verifies it; then a web-booked package opens its page and the others go
         * to the in-app booking.
         */
        @JvmStatic
        fun onBookNowClick(activity: PackageDetailsActivity, view: View) {
            val details = activity.packageDetails ?: return
            // isDMC must be exactly false to force web booking; null or true books in-app unless
            // the direct-booking feature is off. Example: isDMC null with the feature on gives
            // isWebBooking false.
            val isWebBooking = details.isDMC == false ||
                    !AppFeaturesManager.checkFeature(AppFeatures.DIRECT_BOOKING.type)
            // A signed-out user, or one with no stored profile, only gets the sign-in page; the
            // booking is not resumed here, so the button must be tapped again.
            if (!App.preferenceManager.isLoggedIn) {
                SSIDHelper.openSSIDWeb()
                return
            }
            val user = App.preferenceManager.user?.profile
            if (user == null) {
                SSIDHelper.openSSIDWeb()
                return
            }
            when {
                // The empty-number case is tested first, so the verify screen always gets a
                // non-empty MOBILE.
                user.mobileNumber.isEmpty() -> {
                    val intent = Intent(activity, UserMobileNumberActivity::class.java)
                    // Both mobile screens get the same ID, PACKAGE_URL, NAME and IS_WEB_BOOKING
                    // extras as putBookingExtras writes.
                    activity.putBookingExtras(intent, details, isWebBooking)
                    activity.startActivity(intent)
                }

                !user.isMobileVerified -> {
                    val intent = Intent(activity, UserVerifyMobileNumberActivity::class.java)
                    intent.putExtra("MOBILE", user.mobileNumber)
                    intent.putExtra("COUNTRY_CODE", user.countryCode)
                    activity.putBookingExtras(intent, details, isWebBooking)
                    activity.startActivity(intent)
                }

                // Reached only by a signed-in user whose number is present and verified.
                isWebBooking -> GlobalFunctions.openLink(details.packageURL, details.name)

                else -> {
                    // The in-app booking screen gets only the package id, without the URL or name
                    // extras.
                    val intent = Intent(activity, HalaYalaLoaderActivity::class.java)
                    intent.putExtra("ID", details.id)
                    activity.startActivity(intent)
                }
            }
        }

        /**
         * Flips the favourite, saves it and tells the header and the favourites lists.
         */
        @JvmStatic
        fun onFavoriteClick(activity: PackageDetailsActivity, view: View) {
            // Flipped first, so favImage and the save below both see the new state.
            activity.isFavorite = !activity.isFavorite
            // The animation plays only on becoming a favourite; the last argument is true while
            // the header title is hidden, that is, while the heart sits over the picture.
            if (activity.isFavorite) {
                activity.binding.favoriteLottie.setFavorite(
                    true,
                    true,
                    activity.binding.favoriteImage,
                    activity.binding.headerTitleLayout.visibility != View.VISIBLE
                )
            }
            activity.favImage()
            // Saved under the bare package id with the Packages type; the completion callback does
            // nothing.
            FavoriteManager.updateFavorite(
                activity.packageId,
                Constants.FavoriteType.Packages,
                activity.isFavorite
            ) {}
            // Posting here also reaches the observer in init, which sets the same value again and
            // redraws the heart.
            activity.packageDetailsViewModel.mutableFavoriteChanged.postValue(activity.isFavorite)
            NotificationCenter.postNotification(activity, "Packages", null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPackageDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read before init(), because init() may request the package by this id.
        packageId = intent.getStringExtra("ID").orEmpty()
        init()
        handleHeader()
    }

    private fun init() {
        GlobalFunctions.addUIMargin(binding.bottomLayout)
        binding.bottomLayout.visibility = View.GONE
        binding.backArrow.setOnClickListener { finish() }
        binding.favoriteImage.isFeature(AppFeatures.ADD_TO_FAVORITE_FEAT)
        binding.favoriteImage.setOnClickListener { onFavoriteClick(this, it) }
        binding.bookNowButton.translate("BOOK_NOW")
        binding.bookNowButton.setOnClickListener { onBookNowClick(this, it) }
        // The passed name fills the title while loading; showPackage overwrites it with data.name.
        intent.getStringExtra("NAME")?.let { binding.titleTV.text = it }

        // The header fragment's favourite changes reach the toolbar heart through the model.
        packageDetailsViewModel.isFavoriteChanged().observe(this) {
            isFavorite = it
            favImage()
        }

        packageDetailsViewModel.getPackageDetailsLiveData().observe(this) {
            when (it.status) {
                ApiResult.Status.LOADING -> handleLoading(true)

                ApiResult.Status.SUCCESS -> {
                    handleLoading(false)
                    it.data?.let { data -> showPackage(data) }
                }

                ApiResult.Status.ERROR -> {
                    handleLoading(false)
                    // The message is stored on App before the dialog opens. A null error becomes
                    // the text "null" through toString.
                    App.instance.setCurrentErrorMessage(it.error?.message.toString())
                    // A retry requests the current packageId again; declining closes the screen.
                    AlertManager.showErrorDialog(this, it.error ?: Throwable(), true) { isRetry ->
                        if (isRetry) packageDetailsViewModel.getPackageDetails(packageId)
                        else finish()
                    }
                }
            }
        }

        // The JSON extra wins over the id. If it is absent or converts to null, the id is
        // requested; with neither, nothing is requested or shown.
        val passedDetails = intent.getStringExtra("API_URL")?.let {
            Converters.getPackagesDetailsBeanFromJson(it)
        }
        if (passedDetails != null) {
            // There is no request here, so the content is revealed and the shimmer stopped
            // directly.
            handleLoading(false)
            showPackage(passedDetails)
        } else if (packageId.isNotEmpty()) {
            packageDetailsViewModel.getPackageDetails(packageId)
        }
    }

    /**
     * The shimmer and the scroll content are always shown exclusively, never together.
     */
    private fun handleLoading(isLoading: Boolean) {
        binding.shimmeringLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.scrollMain.visibility = if (isLoading) View.GONE else View.VISIBLE
        if (isLoading) binding.shimmeringLayout.startShimmer() else binding.shimmeringLayout.stopShimmer()
    }

    private fun showPackage(data: PackageDetailsBean.Data) {
        // A package shown once is not stacked again when the same result is delivered anew.
        if (packageDetails != null) return
        packageDetails = data
        // A package without an id keeps the id from the extra.
        data.id?.let { packageId = it }
        App.instance.currentPackageId = packageId
        // The name kept on App falls back to "N/A", while the title falls back to an empty string.
        App.instance.currentPackageName = data.name ?: "N/A"
        binding.titleTV.text = data.name.orEmpty()
        binding.subTitleTV.text = data.primaryDestination.orEmpty()
        handlePrice(data)
        // Runs after packageId is updated, so the check uses the loaded id.
        checkFavorite()
        addFragments(data)
    }

    /**
     * The price bar, worked out as on the package cards: with a discount the starting price is
     * the discounted one and the saving and percentage are shown.
     */
    private fun handlePrice(data: PackageDetailsBean.Data) {
        // Example: list 500 and discounted 400 give offPercent 100 - 40000/500 = 20, a from price
        // of 400 and a saving of 100. A missing discounted price equals the list price, so
        // offPercent is 0. A missing list price becomes 0, which is never above the discounted
        // price, so the bar shows 0 and no discount.
        val listPrice = data.listPrice ?: 0.0
        val discountedPrice = data.discountedPrice ?: listPrice
        val offPercent =
            if (listPrice > discountedPrice) 100.0 - (discountedPrice * 100.0) / listPrice else 0.0
        val fromPrice =
            if (offPercent > 0.0) discountedPrice.toInt().decimalCase() else listPrice.toInt().decimalCase()

        // The language lookups run in a coroutine tied to the activity lifecycle; the texts are
        // set when it runs.
        lifecycleScope.launch {
            val sar = LanguageManager.getLanguageKey("SAR")
            val isArabic = LanguageManager.getCurrentLanguage() == "lang_arabic"
            binding.priceLabel.text = LanguageManager.getLanguageKey("FROM_PRICE_PACKAGE")
            // In Arabic the currency follows the amount; in other languages it precedes it.
            binding.packagePriceLabel.text = if (isArabic) "$fromPrice $sar" else "$sar $fromPrice"
            if (offPercent > 0.0) {
                val saved = (listPrice - discountedPrice).toInt().decimalCase()
                binding.discountTV.text =
                    "${offPercent.formatToInt()}% ${LanguageManager.getLanguageKey("OFF")}"
                binding.saveTV.text = "${LanguageManager.getLanguageKey("SAVE")} " +
                        if (isArabic) "$saved $sar" else "$sar $saved"
                binding.discountLayout.visibility = View.VISIBLE
            } else {
                binding.discountLayout.visibility = View.GONE
            }
        }
        // The bar is shown right away, without waiting for the coroutine to set the labels.
        binding.bottomLayout.visibility = View.VISIBLE
    }

    /**
     * Each section gets a fixed index from 1 to 9 and a tag, and is added in index order. The
     * header is always present; every other section is added only when its data exist.
     */
    private fun addFragments(data: PackageDetailsBean.Data) {
        val detailsWidgets = mutableListOf<DetailsWidget>()
        detailsWidgets.add(
            DetailsWidget(1, PackageDetailsHeaderFragment.newInstance(data), "PackageDetailsHeaderFragment")
        )
        data.description?.takeIf { it.isNotEmpty() }?.let {
            detailsWidgets.add(DetailsWidget(2, AboutFragment.newInstance(it), "AboutFragment"))
        }
        if (!data.ageFrom.isNullOrEmpty() || !data.ageTo.isNullOrEmpty()) {
            detailsWidgets.add(
                DetailsWidget(3, PackageSuitableForFragment.newInstance(data), "PackageSuitableForFragment")
            )
        }
        // Included and excluded items use the same fragment class with a true or false flag, and
        // different tags so both can be added.
        if (data.included.isNotEmpty()) {
            detailsWidgets.add(
                DetailsWidget(4, PackageIncludedFragment.newInstance(data, true), "PackageIncludedFragment")
            )
        }
        if (data.excluded.isNotEmpty()) {
            detailsWidgets.add(
                DetailsWidget(5, PackageIncludedFragment.newInstance(data, false), "PackageExcludedFragment")
            )
        }
        if (!data.itinerary.isNullOrEmpty()) {
            detailsWidgets.add(
                DetailsWidget(6, PackageItineraryFragment.newInstance(data), "PackageItineraryFragment")
            )
        }
        if (!data.refundPolicy.isNullOrEmpty() || data.refund_policy_details != null) {
            detailsWidgets.add(
                DetailsWidget(7, PackageRefundPolicyFragment.newInstance(data), "PackageRefundPolicyFragment")
            )
        }
        // The map is added only when coordinates exist and Google Play services are available on
        // the device.
        if (!data.latlng.isNullOrEmpty() && GlobalFunctions.isGooglePlayServiceAvailable(this)) {
            detailsWidgets.add(
                DetailsWidget(8, EmbeddedMapFragment.newInstance(packageDetails = data), "EmbeddedMapFragment")
            )
        }
        if (!data.cityId.isNullOrEmpty()) {
            detailsWidgets.add(
                DetailsWidget(9, PackageRelatedPackagesFragment.newInstance(data), "PackageRelatedPackagesFragment")
            )
        }
        detailsWidgets.forEach {
            // Each fragment is added into the scroll container with its index and tag.
            GlobalFunctions.addFragment(this, it.index, it.fragment, it.fragmentId, binding.detailsContainerScroll)
        }
    }

    private fun putBookingExtras(intent: Intent, details: PackageDetailsBean.Data, isWebBooking: Boolean) {
        intent.putExtra("ID", details.id)
        intent.putExtra("PACKAGE_URL", details.packageURL)
        intent.putExtra("NAME", details.name)
        intent.putExtra("IS_WEB_BOOKING", isWebBooking)
    }

    private fun checkFavorite() {
        // The key carries the prefix; the callback sets the state and redraws the heart.
        FavoriteManager.checkFavorite(TOURISM_PACKAGE_PREFIX + packageId) {
            isFavorite = it
            favImage()
        }
    }

    private fun handleHeader() {
        // A shown header means a white background, a visible title and a grey back arrow. favImage
        // is called last because it reads the title visibility just set.
        packageDetailsViewModel.isShowHeader().observe(this) { isShow ->
            binding.headerContainer.setBackgroundResource(if (isShow) R.color.white else R.color.transparent)
            binding.headerTitleLayout.visibility = if (isShow) View.VISIBLE else View.GONE
            ImageViewCompat.setImageTintList(
                binding.backArrow,
                ColorStateList.valueOf(
                    ContextCompat.getColor(this, if (isShow) R.color.solid_grey1 else R.color.white)
                )
            )
            favImage()
        }
        // The solid header shows once the content has scrolled past 200dp.
        binding.scrollMain.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            packageDetailsViewModel.showHeader.postValue(scrollY > 200.getPx())
        }
        GlobalFunctions.addUIPadding(binding.headerContainer)
    }

    /**
     * On the white header the heart shows the state (grey, or blue when a favourite); over the
     * picture it is white.
     */
    private fun favImage() {
        binding.favoriteImage.setImageResource(
            if (isFavorite) R.drawable.favorite_heart_filled else R.drawable.favorite_heart
        )
        // The header state is taken from the title's visibility, so this must run after
        // handleHeader's observer has changed it.
        val isHeaderShown = binding.headerTitleLayout.visibility == View.VISIBLE
        val tint = when {
            !isHeaderShown -> R.color.white
            isFavorite -> R.color.blue_theme_base
            else -> R.color.solid_grey1
        }
        ImageViewCompat.setImageTintList(
            binding.favoriteImage,
            ColorStateList.valueOf(ContextCompat.getColor(this, tint))
        )
    }
}
