/*
 * Drives the header of an event details screen: image, title, city, a favorite toggle and a share
 * action. newInstance packs the event's fields into the arguments. When the view is created, init
 * reads them, stores the favorite id in eventID and wires the city and share rows to the static
 * companion handlers. It then calls checkFavorite, which asks FavoriteManager for the saved state,
 * sets the heart icon from the reply and installs the toggle listener through handleFav.
 * isFavorite is shared by that reply callback and the click listener, so a tap made before the
 * reply arrives flips from the default false.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentSaudiCalendarDetailsHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.setFavorite
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.navigateTo
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter

/**
 * This class controls the header of the Saudi Calendar event details screen
 */
@AndroidEntryPoint(Fragment::class)
class SaudiCalendarDetailsHeaderFragment : Hilt_SaudiCalendarDetailsHeaderFragment() {
    private var _binding: FragmentSaudiCalendarDetailsHeaderBinding? = null
    /**
     * Mirrors the heart currently shown and is flipped locally on each tap.
     */
    var isFavorite = false
    /**
     * Stays empty when the ID argument is absent, and is still passed to FavoriteManager in that
     * case.
     */
    var eventID = ""

    private val binding get() = _binding!!

    companion object {
        /** The city row (also ViewHolderClickListener). */
        @JvmStatic
        fun onCityClicked(fragment: SaudiCalendarDetailsHeaderFragment, view: View?) {
            // Opens the city screen with the CITY_ID argument, which is passed on unchanged even
            // when null.
            fragment.requireActivity().navigateTo(
                Constants.NavigationType.CITY.type,
                fragment.requireArguments().getString("CITY_ID"),
                null,
                null,
                false)
        }

        /** The share button (also TargetClickListener). */
        @JvmStatic
        fun onShareClicked(fragment: SaudiCalendarDetailsHeaderFragment, view: View?) {
            // Without a share link, the tap does nothing and no analytics event is sent.
            val shareLink = fragment.requireArguments().getString("EVENT_SHARE_LINK")
            if(shareLink!= null) {
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.shareEvent)
                // The full URL is the environment's SHARE_URL value followed by the link, so a
                // base X and a link Y give XY.
                val sharedUrl =
                    "${
                        App.getInstance().environmentManager.getVariable(EnvironmentKeys.SHARE_URL)
                    }$shareLink"
                GlobalFunctions.showShareDialog(sharedUrl)

            }
        }

        @JvmStatic
        fun newInstance(event: Events): SaudiCalendarDetailsHeaderFragment =
            SaudiCalendarDetailsHeaderFragment().apply {
                arguments = Bundle().apply {
                    putString("ID", event.favId)
                    putString("FRAGMENT_TITLE", event.title)
                    putString("CITY_ID", event.cityID)
                    putString("CITY_NAME", event.city)
                    // An empty image is left out, so the null check in init skips image loading.
                    if (event.image.isNotEmpty()) {
                        putString("CITY_IMAGE", event.image)
                    }
                    putBoolean("IS_FAVORITE", false)
                    putString("EVENT_SHARE_LINK", event.link)
                }
            }
    }

    /**
     * Checks if the festival is already in the favorited list
     */
    private fun checkFavorite() {

        // The callback stores the reply in the field and picks the filled or the outline heart to
        // match.
        FavoriteManager.checkFavorite(eventID) { isFavorite ->
            this@SaudiCalendarDetailsHeaderFragment.isFavorite = isFavorite
            if (isFavorite) {
                binding.favoriteImage.setImageResource(R.drawable.favorite_heart_filled)
            } else {
                binding.favoriteImage.setImageResource(R.drawable.favorite_heart)
            }
        }
        // Runs right after the request is made, without waiting for the callback.
        handleFav()
    }

    /**
     * Adds handler clicks for favorites
     */
    private fun handleFav() {
        binding.favoriteImage.setOnClickListener {
            // The state is flipped before saving; a newly set favorite plays the animated heart,
            // while clearing it just sets the outline icon.
            isFavorite = !isFavorite
            if (isFavorite) {
                binding.favoriteLottie.setFavorite(isFavorite, true,
                    binding.favoriteImage,
                    true)
            } else {
                binding.favoriteImage.setImageResource(R.drawable.favorite_heart)
            }
            // The trailing lambda returns isAdded, whether the fragment is still attached to its
            // activity.
            FavoriteManager.updateFavorite(
                eventID ,
                Constants.FavoriteType.FestivalsEvents , isFavorite) {
                isAdded
            }
            // A "FestivalsEvents" notification is posted after every toggle, so observers
            // registered under that name can react.
            NotificationCenter.postNotification(requireContext(),
                "FestivalsEvents", null)
        }
    }

    private fun init() = binding.run{

        requireArguments().getString("CITY_IMAGE")?.let { image ->
            packageImage.setFileStackImage(StringBuilder(image).append("?\$AppPreset\$").toString())
        }

        requireArguments().getString("FRAGMENT_TITLE")?.let { fragmentTitle ->
            packageTitle.text = fragmentTitle
        }

        requireArguments().getString("CITY_NAME")?.let { cityNameValue ->
            cityName.text = cityNameValue
        }
        // The ID key holds the event's favId, which is used for all favorite lookups and updates.
        requireArguments().getString("ID")?.let { id ->
            eventID = id
        }

        cityLayout.setOnClickListener { onCityClicked(this@SaudiCalendarDetailsHeaderFragment, it) }

        tvFavorites.translate("FAVORITES")
        tvShare.translate("SHARE")

        // Each layout is passed to isFeature with its own feature constant.
        favoritesLayout.isFeature(AppFeatures.ADD_TO_FAVORITE_FEAT)
        shareLayout.isFeature(AppFeatures.SHARE_ITEM_FEAT)

        // Must come after eventID is set above, or the lookup would use an empty id.
        checkFavorite()

        shareLayout.setOnClickListener { onShareClicked(this@SaudiCalendarDetailsHeaderFragment, it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated without attaching it, because the fragment manager adds the
        // returned root.
        _binding = FragmentSaudiCalendarDetailsHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so late favorite callbacks cannot reach a destroyed view through
        // it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }
}
