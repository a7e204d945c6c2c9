/*
 * Lists the switchable features with the names the feature list uses, and lets a view show or hide
 * itself depending on whether its feature is on.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.view.View
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager

/**
 * The app's switchable features. [type] is the name the feature list (remote config, or the local
 * AppFeature list) carries for it.
 */
enum class AppFeatures(val type: String) {
    /**
     * checkFeature receives each constant's string, not the enum. Renaming a constant changes
     * nothing, but changing its string changes which feature it looks up.
     */
    ADD_TO_FAVORITE_FEAT("add_to_favorite_feat"),
    ADOBE_TARGET("adobe_target"),
    BOOKING_FEAT("booking_feat"),
    CALENDAR_FEAT("calendar_feat"),
    DESTINATIONS_FEAT("destinations_feat"),
    DIRECT_BOOKING("direct_booking"),
    ENTERTAINER("entertainer"),
    LOYALTY_FEAT("loyalty_feat"),
    MAPS_FEAT("maps_feat"),
    MY_TRIP_FEAT("my_trip_feat"),
    PACKAGES_FEAT("packages_feat"),
    ROAD_TRIPS_FEAT("road_trips_feat"),
    SEARCH_FEAT("search_feat"),
    SEE_DO_FEAT("see_do_feat"),
    SHARE_ITEM_FEAT("share_item_feat"),
    SHOW_PROVINCE("show_province"),
    SHOW_SEASONS_FEAT("show_seasons_feat"),
    SMART_PASS_FEAT("smart_pass_feat"),
    VIEW_PROFILE("view_profile")
}

/**
 * Shows the view only while [feature] is on.
 */
fun View.isFeature(feature: AppFeatures) {
    // GONE, not INVISIBLE, so a disabled feature takes no space. The check happens only when this
    // is called, so a later change to the features needs another call.
    visibility = if (AppFeaturesManager.checkFeature(feature.type)) View.VISIBLE else View.GONE
}
