/*
 * Lists the mbox names the app uses, one string per constant in mboxName. TargetConverters maps
 * attraction tags and essential titles onto six of these constants and reads their mboxName.
 */
package sa.gov.lanlelin.sauditourism.utils.adobeTarget

enum class TargetMbox(val mboxName:String) {

    BANNER("homepage-banner"),
    CITY("city-mbox"),
    PACKAGES("packages-mbox"),
    HOTELS("hotels-mbox"),
    DEALS("car-rental-mbox"),
    ATTRACTION_TRENDING("trending-mbox"),
    ATTRACTION_ADVENTURE("trending-adventure-mbox"),
    ATTRACTION_CULTURE("trending-culture-mbox"),
    ATTRACTION_DINING("food-trending-mbox"),


    MODE_OF_TRANSPORT("mode-transports-mbox"),
    CLIMATE_SEASONS("climate-mbox"),

    ITINERARY("create-mbox"),
    CALENDAR("calendar-events-mbox"),

    SEARCH_BAR("search-bar-mbox")

}
