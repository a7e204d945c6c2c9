/*
 * Collects the app's shared constants in one singleton: string keys for values passed between
 * screens and notification handling, fixed strings matched against server or filter data, enums
 * for typed choices, and integer ids for text, button, field-state and theme styles. Most members
 * are const val and are inlined into each caller at build time, so reading them neither goes
 * through the object nor initializes it. The few plain val and var members are computed when the
 * object first initializes and then stay shared by the whole process. Several integer groups reuse
 * the same numbers, so a value only has meaning inside its own group.
 */
package sa.gov.lanlelin.sauditourism.utils

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.extensions.px

/**
 * A Kotlin object is created once, on first access to a non-const member. Changing a const value
 * only reaches callers that are rebuilt, because each caller holds its own inlined copy.
 */
object Constants {

    const val LANG_ARABIC = "ar"
    const val LANG_ENGLISH = "en"


    const val LOADMORE_LIMIT = 10

    /**
     * The type property is a var, and enum entries are singletons, so assigning to it changes the
     * value every holder of that entry sees for the rest of the process.
     */
    enum class AppType(var type: String) {
        ANDROID("android"),
        HUAWEI("all")
    }

    /**
     * The entries carry no payload. name() returns them exactly as written, mixed case included,
     * so LoginRefresh gives "LoginRefresh". Reordering them changes their ordinals.
     */
    enum class NotificationType {
        LoginRefresh,
        VERIFY_NUMBER_COMPLETED,
        HALA_YALLA_ID,
        PROFILE_UPDATE,
        REDEEMED,
        ACTION_CITY_NAMES_UPDATED,

    }

    enum class LocationPermission {
        GRANTED,
        NOT_GRANTED,
        RATIONAL,
        MOCKED,
        GPS
    }

    /**
     * valueOf on this enum is case-sensitive and throws IllegalArgumentException for any unlisted
     * name. Singular and plural spellings such as DESTINATION and DESTINATIONS are separate
     * entries, so a lookup must match the exact spelling.
     */
    enum class FeaturedType {
        ROADTRIPS,
        PACKAGES,
        DESTINATIONS,
        SEEDO,
        PLANYOURTRIP,
        MEETSAUDI,
        HIGHLIGHT,
        FESTIVALSEVENTS,
        ATTRACTIONS,
        CAMPAIGN,
        LEGAL,
        CONTENT,
        EVENT,
        PANYOURTRIP,
        DESTINATION,
        REGION,
        CITY,
        TOP,
        ARTICLE

    }


    enum class PageType {
        PRIVACY_POLICY, TERMS_CONDITIONS, FAQ
    }

    /**
     * valueOf matches the entry name, not type, so finding an entry from a server string means
     * searching entries by type. Most type values are lower case or hyphenated, but CALENDAR's is
     * upper case, so a case-sensitive match needs "CALENDAR" there.
     */
    enum class NavigationType(val type: String) {
        CITY("city"),
        CONTACT("contact"),
        CRUISE("cruise"),
        LEGAL("legal"),
        TOUR_PACKAGE("tourPackage"),
        CONTENT("content"),
        REGION("region"),
        SEASONAL_CAMPAIGN("seasonal-campaign"),
        PACKAGE("package"),
        EVENT("event"),
        CALENDAR("CALENDAR"),
        INTERNAL("internal"),
        EXTERNAL("external"),
        HIGHLIGHT("highlight"),
        TOP("top"),
        VISA_REGULATIONS("visa-regulations")
    }

    /**
     * Stored with the leading plus sign, so code that joins it to a local number should not add
     * another.
     */
    const val TELEPHONE_SAUDI_COUNTRY_CODE = "+966"


    const val WEB_TITLE = "WEB_TITLE"
    const val PAGE_TYPE = "PAGE_TYPE"


    /** ---------------------- Intent Argument Keys----------------**/

    const val IS_SSP = "IS_SSP"
    const val LOCATIONS="LOCATIONS"
    const val SEASONS="SEASONS"
    const val AUDIENCES="AUDIENCES"

    const val COMING_FROM = "COMING_FROM"
    const val ENTERTAINER_CITIES = "ENTERTAINER_CITIES"
    const val FROM_EVENTS = "FROM_EVENTS"

    const val QUOTED = "QUOTED"

    const val FRAGMENT_IS_DB_ONLY = "FRAGMENT_IS_DB_ONLY"
    const val FRAGMENT_IMAGE = "FRAGMENT_IMAGE"
    const val FRAGMENT_SUB_TITLE = "FRAGMENT_SUB_TITLE"

    const val FRAGMENT_TITLE = "FRAGMENT_TITLE"
    /**
     * Unlike the upper-case keys around it, this value is lower case and sits in the same style as
     * the FILTERS_* values further down.
     */
    const val FILTERS_DATE_CUSTOM = "custom"
    const val ACTION_DESTINATION = "ACTION_DESTINATION"

    const val ANNOUNCEMENT = "ANNOUNCEMENT"

    const val ABOUT = "ABOUT"
    const val ATTRACTION_LIST = "ATTRACTION_LIST"
    const val BY_CAR = "BY_CAR"
    const val CLOSE_APP_MESSAGE = "CLOSE_APP_MESSAGE"
    const val CREATE_TRIP_OBJECT = "CREATE_TRIP_OBJECT"
    const val ESSENTIAL_PAGE = "ESSENTIAL_PAGE"
    const val PATH = "PATH"
    const val SAME_POINT = "SAME_POINT"
    const val TAG = "TAG"
    const val TYPE = "TYPE"
    /**
     * These are Int values placed among the string keys. They share one Int space with the other
     * numeric constants, so equal numbers elsewhere do not imply any link.
     */
    const val AUTH_REQ = 20
    const val FILTER = 5

    // Notification Keys

    const val FCM_SERVICE_DATA = "FCM_SERVICE_DATA"
    const val NOTIFICATION_RECEIVED_BROADCAST = "NOTIFICATION_RECEIVED_BROADCAST"

    const val COUNTRY = "COUNTRY"
    const val COUNTRY_CODE = "COUNTRY_CODE"


    const val DAY = "DAY"
    const val IS_CATEGORY = "IS_CATEGORY"
    const val EMPTY = "EMPTY"


    const val DAY_NUMBER = "DAY_NUMBER"
    const val SELECTED_CITY_POSITION = "SELECTED_CITY_POSITION"
    const val SELECTED_DAY_POSITION = "SELECTED_DAY_POSITION"
    const val USER_LOCATION = "USER_LOCATION"
    const val LOCATION_ID = "LOCATION_ID"
    const val ROUTE_BODY = "ROUTE_BODY"

    const val QUERY_SEARCH = "QUERY_SEARCH"
    const val OFFER_NAME = "OFFER_NAME"
    const val OFFER_MESSAGE = "OFFER_MESSAGE"
    const val REFUND_POLICY_TITLE = "REFUND_POLICY_TITLE"
    const val REFUND_POLICY_DESCRIPTION = "REFUND_POLICY_DESCRIPTION"
    const val CALENDAR_DETAILS = "CALENDAR_DETAILS"
    const val MERCHANT_OBJECT = "MERCHANT_OBJECT"
    const val MERCHANT_ID = "MERCHANT_ID"
    const val OUTLET_ID = "OUTLET_ID"
    const val PARTNER_OBJECT = "PARTNER_OBJECT"
    const val BOOKING_OBJECT = "BOOKING_OBJECT"
    const val BOOKING_TYPE = "BOOKING_TYPE"
    const val BOOKING_CREATED = "BOOKING_CREATED"
    const val IS_SEARCH = "IS_SEARCH"
    const val PROFILE_CODE = 30

    //Calender
    const val CALENDER = "CALENDER"
    const val CALENDER_FILTER = "CALENDER_FILTER"
    const val CALENDER_FILTER_PATH = "CALENDER_FILTER_PATH"

    //region Notifications Constants
    const val FCM_MSG = "FCM_MSG"
    const val FCM_TITLE = "FCM_TITLE"

    /*** API Keys */
    const val API_URL = "API_URL" // like the base url
    /**
     * Lower-case hyphenated values, in the same style as TODAY below.
     */
    const val THIS_WEEK = "this-week"
    const val THIS_MONTH = "this-month"

    // Road Trip
    const val ROADTRIPS = "ROADTRIPS"
    const val FROM_DATE = "FROM_DATE"
    const val TO_DATE = "TO_DATE"

    const val TOP_ATTRACTIONS_TYPE = "top-attractions"
    const val DEALS_TYPE = "deals"
    const val CLIMATE_SEASONS = "climate-seasons"
    const val GETTING_AROUND = "getting-around"
    const val FOOD_DRINKS = "FOOD_DRINKS"
    const val SHOPPING = "SHOPPING"

    /** Seedo Home Filters */
    const val SEEDO_ROADTRIPS = "ROADTRIPS"
    /**
     * These strings equal FeaturedType entry names for DESTINATIONS and ATTRACTIONS, so
     * FeaturedType.valueOf accepts them. It throws for "MAP" and "ATTRACTIONSTYPES", which match
     * no entry.
     */
    const val SEEDO_DESTINATIONS = "DESTINATIONS"
    const val SEEDO_MAP = "MAP"
    const val SEEDO_TOPATTRACTIONS = "ATTRACTIONS"
    const val SEEDO_ATTRACTIONSBYTYPE = "ATTRACTIONSTYPES"


    /**
     * The template is filled in once, at object initialization, giving "/cards?type=deals".
     * Because this is a var, any later reassignment is what both the property and
     * requireDealsAPILink return.
     */
    var dealsAPILink: String = "/cards?type=${DEALS_TYPE}"

    // The call form some callers use; the JVM name keeps it apart from the property getter.
    @JvmName("requireDealsAPILink")
    fun getDealsAPILink(): String = dealsAPILink
    const val HOTELS_TYPE = "hotels"
    const val RESTAURANT_TYPE = "restaurants"
    const val HOTELS = "HOTELS"
    const val FEATURED_HOTELS = "FEATURED_HOTELS"
    const val POINTS = "POINTS"
    const val SEEDO = "SEEDO"


    const val IS_WEB_BOOKING = "IS_WEB_BOOKING"
    const val IS_BREAKDOWN = "IS_BREAKDOWN"
    const val HOTELS_FILTER_AREA = "area"


    const val IS_FLAT = "IS_FLAT"


    // Road Trip
    const val ROAD_TRIP_GUIDANCE = "ROAD_TRIP_GUIDANCE"
    const val ROAD_TRIP_IMAGE = "ROAD_TRIP_IMAGE"
    const val ROAD_TRIP_DAYS = "ROAD_TRIP_DAYS"
    const val ROAD_TRIP_DAYS_LIST = "ROAD_TRIP_DAYS_LIST"
    const val ROAD_TRIP_DISTANCE = "ROAD_TRIP_DISTANCE"
    const val ROAD_TRIP_AUTHOR_BUSINESS = "ROAD_TRIP_AUTHOR_BUSINESS"
    const val ROAD_TRIP_AUTHOR_IMAGE = "ROAD_TRIP_AUTHOR_IMAGE"
    const val ROAD_TRIP_AUTHOR_NAME = "ROAD_TRIP_AUTHOR_NAME"
    const val ROAD_TRIP_USER_ID = "ROAD_TRIP_USER_ID"
    const val ROAD_TRIP_START_CITY = "ROAD_TRIP_START_CITY"
    const val ROAD_TRIP_CATEGORIES = "ROAD_TRIP_CATEGORIES"
    const val ROAD_TRIP_TRANSPORTATION = "ROAD_TRIP_TRANSPORTATION"
    const val ROAD_TRIP_AUTHOR_LIST = "ROAD_TRIP_AUTHOR_LIST"
    const val IS_AUTHOR = "IS_AUTHOR"
    const val IS_DRIVING = "IS_DRIVING"
    /**
     * The language is read from App.preferenceManager once, when the object first initializes, so
     * that object must be usable at that moment. A later language change does not alter the string
     * unless code reassigns this var.
     */
    var roadTripAPILink: String = "/roadtrip?locale=${App.preferenceManager.language}"

    /**
     * Unlike the const values, this is computed once during object initialization and stored;
     * later reads do not recompute it.
     */
    val SMALL_ADAPTER_HEIGHT: Int = 260.px
    /** Add Trip filters Key Constants **/
    enum class RoadTripsFilterKeyType constructor(val key: String) {
        /**
         * The DISTANCE key holds two names joined by a comma, unlike the other entries' single
         * names. Code that uses key as one parameter name gets the whole joined string.
         */
        TRANSPORT("transport"), DISTANCE("minDistance,maxDistance"),
        DURATION("duration"), CATEGORIES("categories"), START_CITY("start_city")
    }

    const val DATA_LIST = "DATA_LIST"
    const val EVENTS_TYPE = "events"

    const val CITY_ID = "CITY_ID"
    const val CITY_LAN = "CITY_LAN"
    const val CITY_DETAILS = "CITY_DETAILS"
    const val CITY_LON = "CITY_LON"
    const val CITY_IMAGE = "CITY_IMAGE"
    const val CITY_DESCRIPTION = "CITY_DESCRIPTION"


    enum class EntertainerStatusType {
        SUCCESS, FAILURE, REWARD
    }

    const val ENTERTAINER_STATUS = "ENTERTAINER_STATUS"
    /**
     * In this group the PACKAGE_ prefix is only part of the constant name. The stored strings,
     * such as "LOCATION" and "CITY_NAME", drop it, and so does PACKAGE_SHARE_LINK below.
     */
    const val PACKAGE_IS_INCLUDED = "IS_INCLUDED"
    const val PACKAGE_AGE_GROUP = "AGE_GROUP"
    const val PACKAGE_ITINERARY_LIST = "PACKAGE_ITINERARY_LIST"
    const val PACKAGE_INCLUDED_LIST = "INCLUDED_LIST"
    const val PACKAGE_LOCATION = "LOCATION"
    const val PACKAGE_CITY_NAME = "CITY_NAME"
    const val PACKAGE_LAT_LNG = "LAT_LNG"
    const val PACKAGE_URL = "PACKAGE_URL"
    const val PACKAGES_TYPE = "packages"
    const val PACKAGES = "PACKAGES"

    const val PHOTO_INDEX = "PHOTO_INDEX"
    const val PHOTOS_LIST = "PHOTOS_LIST"


    // Entertainer Details
    enum class EntertainerDetailsSection(var sectionKey: String) {
        /**
         * Each sectionKey equals its entry name, so name and sectionKey currently give the same
         * string.
         */
        ENTERTAINMENT("ENTERTAINMENT"),
        FEATURED_OFFERS("FEATURED_OFFERS"),
        BROWSE_BY_CATEGORY("BROWSE_BY_CATEGORY"),
        OTHER_CITIES("OTHER_CITIES")
    }

    const val DEALS = "DEALS"
    const val ENTERTAINER_DEALS = "ENTERTAINER_DEALS"



    const val TODAY = "today"


    // SCHEMES Links
    const val HALA_YALLA_HELP_SUPPORT = "https://halayalla.com/sa-en/contact"
    /**
     * This and the next constant differ only in the language path segment, matching the
     * LANG_ENGLISH and LANG_ARABIC codes.
     */
    const val VISIT_SAUDI_HELP_SUPPORT_EN = "https://legacyweb.tourism-portal.example/en/help-support"
    const val VISIT_SAUDI_HELP_SUPPORT_AR = "https://legacyweb.tourism-portal.example/ar/help-support"
    const val HALA_YALLA_TERMS = "https://halayalla.com/terms.php"
    const val PACKAGE_SHARE_LINK = "SHARE_LINK"
    const val EVENT_SHARE_LINK = "EVENT_SHARE_LINK"



    const val VISA_RESPONSE_CODE = "VISA_RESPONSE_CODE"
    const val NAME = "NAME"
    const val MOBILE = "MOBILE"
    const val SIZE = "SIZE"
    const val CATEGORY_ID = "CATEGORY_ID"
    const val PACKAGE_ID = "PACKAGE_ID"
    const val DESTINATION = "DESTINATION"
    const val QUOTE_BEFORE = 17



    /**
    Radio Filters constants
     **/
    const val FILTERS_DATE = "dateRange"
    /**
     * Filter kind strings; together with FILTERS_DATE and FILTERS_DATE_CUSTOM they are compared as
     * exact, case-sensitive values.
     */
    const val FILTERS_CHECKBOX = "checkbox"
    const val FILTERS_RADIO_BUTTONS = "radioButton"
    const val FILTERS_RANGE = "range"
    const val FILTERS_BOOLEAN = "boolean"
    const val CAROUSEL = "CAROUSEL"
    const val CARDS = "CARDS"
    const val DATA = "DATA"
    const val SECOND_CITY = "SECOND_CITY"



    /**
     * Together with HEADING_* and the related Ints further down, these form one numbering of text
     * styles. QUOTE and NEW_TITLE_LARGE are both 18, so a when over the Int takes whichever branch
     * comes first for that value.
     */
    const val TAGLINE = 20


    const val COMPAT = 13
    const val MENU_ITEM = 16
    const val QUOTE = 18
    const val NEW_TITLE_LARGE = 18
    const val BUTTON = 19
    const val REGULAR_TINY = 21



const val EXTERNAL_LINK = "EXTERNAL_LINK"
    const val IS_FEATURED = "IS_FEATURED"

    const val TRANSACTION_REDEEM_ID = "TRANSACTION_REDEEM_ID"


    enum class ContactsCTAType(val key: String){
        WHATSAPP("whatsapp"),
        PHONE("phone")
    }


    const val HAS_DAYS="HAS_DAYS"
    const val HAS_LOCATIONS="HAS_LOCATIONS"


    enum class FavoriteType{
        FestivalsEvents,Roadtrips,Packages,SeeDo,Bookings
    }

    const val FAVORITE_DATA="FAVORITE_DATA"
    const val FAVORITE_TYPE="FAVORITE_TYPE"

    const val ID="ID"
    /**
     * Field states run from 0 to 4 in this order. They overlap the numbers of other groups, so
     * they only mean something where a field state is expected.
     */
    const val STATE_DISABLED = 0
    const val STATE_HINT = 1
    const val STATE_FILLED = 2
    const val STATE_FOCUSED = 3
    const val STATE_ERROR = 4

    const val TRIP_CITIES = "TRIP_CITIES"
    const val TRIP_DETAILS = "TRIP_DETAILS"

    /**
     * Text-style ids continue here. TITLE_LARGE is 7, REGULAR 8 and TITLE_SMALL 9, so the
     * declaration order does not match the numeric order.
     */
    const val HEADING_1 = 0
    const val HEADING_2 = 1
    const val HEADING_3 = 2
    const val HEADING_4 = 3
    const val HEADING_5 = 4
    const val HEADING_6 = 5
    const val HEADING_7 = 6
    const val TITLE_LARGE =7
    const val TITLE_SMALL = 9
    const val REGULAR = 8
    const val SUBTITLE_LARGE = 11
    const val SUBTITLE_SMALL = 12
    const val LABEL_COMPAT = 15
    const val LABEL_REGULAR = 14
    /**
     * Button-style ids restart at 0, overlapping the HEADING values, so an Int alone does not say
     * which group it came from. No constant here uses 5.
     */
    const val PRIMARY = 0
    const val PRIMARY_WHITE = 1
    const val SECONDARY = 2
    const val SECONDARY_BLACK = 3
    const val SECONDARY_WHITE = 4
    const val PRIMARY_RED = 6
    const val SECONDARY_NO_TINT = 7
    const val PRIMARY_BLUE_BORDER = 8
    const val SECONDARY_RED = 9
    const val TINY = 10


     /**
      * The theme ids cover 0 to 4 with Theme_BLUE as 0, but they are declared out of numeric
      * order.
      */
     const val THEME_GREEN = 1
     const val THEME_RED = 3
     const val THEME_PURPLE = 4
     const val THEME_ORANGE = 2

    const val Theme_BLUE = 0

    /**
     * At -1, this lies outside every group above, all of which start at 0.
     */
    const val RESET_STATE = -1

    const val EVENT_TITLE="EVENT_TITLE"
    const val EVENT_DESCRIPTION="EVENT_DESCRIPTION"

    const val IS_FAVORITE="IS_FAVORITE"


    const val LOAD_MAX_LIMIT = 1000 // LOAD MAX ITEMS LOAD LIMIT
    const val SECTION_LIMIT_OBJECT  = 5

    const val POSITION = "POSITION"

    const val IS_ROAD_TRIP_MAP="IS_ROAD_TRIP_MAP"
    const val IS_HORIZONTAL="IS_HORIZONTAL"

    const val TRIP_IS_CREATED="TRIP_IS_CREATED"
    const val TRIP_IS_HISTORY="TRIP_IS_HISTORY"



    const val LATITUDE="LATITUDE"
    const val LONGITUDE="LONGITUDE"
    const val START_DATE = "startDate"
    const val END_DATE = "endDate"
    /**
     * Declared as a Long literal, so it fits Long parameters without conversion.
     */
    const val TARGET_UI_UPDATE = 1500L
    const val ESSENTIALS = "ESSENTIALS"
    const val ESSENTIALS_BANNER = "ESSENTIALS_BANNER"
    /**
     * The two request codes differ, so a callback that compares request codes can tell the two
     * requests apart.
     */
    const val PERMISSION_REQUEST_CODE = 100
    const val PERMISSION_REQUEST_BACKGROUND = 200

    const val DATE="DATE"
    const val START_TIME="START_TIME"
    const val END_TIME="END_TIME"
    const val TIME="TIME"


    enum class BookingType{
        PAST,CANCELLED,UPCOMING
    }

    enum class EditTripType{
        INFO,CITIES,DAYS
    }

    /**
     * value is a var and is separate from the ordinal. Both currently run from 0 to 3, but
     * reordering the entries changes the ordinals and leaves value unchanged. Mapping an Int back
     * to an entry means searching by value.
     */
    enum class OfferRedeemability(var value: Int) {
        NOT_REDEEMBALE(0),
        REDEEMED(1),
        REDEEMABLE(2),
        REUSABLE(3)
    }

    const val TIME_SLOTS="TIME_SLOTS"


    const val IS_INIT="IS_INIT"
    const val FROM_PROFILE="FROM_PROFILE"
    const val FROM_ACTIVITY="FROM_ACTIVITY"
    const val FROM_KEYBOARD="FROM_KEYBOARD"
/*******************LOCATION**************************/
const val GEOFENCE_RADIUS = 100000.0f

    // Map zoom levels
    const val minZoomPreferences:Float=5.0f
    /**
     * All the zoom levels below fall between the minimum of 5 and this maximum of 22.
     * countryZoomLevel sits at the minimum, and cityZoomLevel and destinationZoomLevel share 7.
     */
    const val maxZoomPreferences:Float=22.0f
    const val countryZoomLevel:Float=5.0f
    const val cityZoomLevel:Float=7.0f
    const val destinationZoomLevel:Float=7.0f
    const val eventZoomLevel:Float=14.0f
    const val indoorZoomLevel:Float=15.0f
     const val outDoorZoomLevel:Float=10.0f

    const val SLOGAN_FRAGMENT="SLOGAN_FRAGMENT"

}
