/*
 * Declares one object whose members are all compile-time String constants, with no functions and
 * no mutable state. In most entries the value is the constant's own name spelled character for
 * character, so the string can be read straight off the identifier. A smaller set of entries hold
 * a value that names something else, and several of those share their value with another constant,
 * which makes the two interchangeable at runtime. Because every member is a const val, the
 * compiler copies the literal into each place that reads it, so a changed value only reaches code
 * that is recompiled after the change. Comparisons on these strings are exact and case sensitive,
 * which matters for the lowercase and mixed-case values.
 */
package sa.gov.lanlelin.sauditourism.utils

/**
 * A Kotlin object with only const members: nothing is constructed per use, and since const vals
 * are inlined, reading one never touches or initializes the object's instance. Adding a plain val
 * or var here would introduce state that is set up on the object's first access, unlike the
 * existing entries. The const form also lets any of these values appear where Kotlin requires a
 * compile-time constant, such as annotation arguments or when branch conditions.
 */
object LanguageConstants {
    /**
     * The compiler does not check that values are unique, so a new entry whose string already
     * exists silently becomes an alias of the older one. Several pairs below already share one
     * value, for example SESSION_EXPIRED_MESSAGE and TOKEN_EXPIRED.
     */
    const val GO_SAUDI = "GO_SAUDI"
    const val GO_SAUDI_FREQUENTLY_QUESTIONS = "GO_SAUDI_FREQUENTLY_QUESTIONS"
    const val GO_SAUDI_HOW_TO_EARN_POINTS = "GO_SAUDI_HOW_TO_EARN_POINTS"
    /**
     * The value repeats the identifier letter for letter, so renaming the constant with an IDE
     * refactor leaves the string unchanged, while editing the quoted text changes what every
     * reader receives.
     */
    const val GO_SAUDI_HOW_TO_REDEAM_POINTS = "GO_SAUDI_HOW_TO_REDEAM_POINTS"
    const val GO_SAUDI_ABOUT_GO = "GO_SAUDI_ABOUT_GO"
    const val GO_SAUDI_ABOUT_TITLE = "GO_SAUDI_ABOUT_TITLE"
    const val GO_SAUDI_ABOUT_DESCRIPTION = "GO_SAUDI_ABOUT_DESCRIPTION"
    /**
     * Distinct from ENTERTAINER_MORE_LOCATIONS further down: the two strings differ after their
     * prefix is taken into account, so an equality check against one never matches the other.
     */
    const val PARTNER_MORE_LOCATIONS = "PARTNER_MORE_LOCATIONS"

    /**
     * APP_LANGUAGE, LANGUAGE and SELECT_A_LANGUAGE are three separate strings; code testing for
     * one of them does not match the others.
     */
    const val APP_LANGUAGE = "APP_LANGUAGE"

    const val DIRECTIONS = "DIRECTIONS"

    const val TRIPS = "TRIPS"

    const val DURATION = "DURATION"

    /**
     * MIN and MINUTES (further down) are different values, so "MIN" and "MINUTES" are not
     * interchangeable when compared.
     */
    const val MIN = "MIN"

    const val BACK = "BACK"

    /**
     * DAY_ITINERARY and ITINERARY_DETAILS further down are separate strings, even though both
     * mention the itinerary.
     */
    const val DAY_ITINERARY = "DAY_ITINERARY"

    const val TRIP_DETAILS = "TRIP_DETAILS"

    /**
     * DETAIL_DIRECTIONS, DIRECTIONS, GET_DIRECTIONS, EVENT_GET_DIRECTIONS and
     * LOCATION_DETAILS_DIRECTIONS_BUTTON each hold their own name, giving five different strings.
     */
    const val DETAIL_DIRECTIONS = "DETAIL_DIRECTIONS"

    const val LANGUAGE = "LANGUAGE"

    /**
     * TOKEN_EXPIRED holds this exact same string, so the two constants compare equal: an == check
     * cannot tell which one a caller passed, and in a when over both, the first matching branch
     * takes the value. Editing this literal without editing TOKEN_EXPIRED turns them into two
     * different strings.
     */
    const val SESSION_EXPIRED_MESSAGE = "SESSION_EXPIRED_MESSAGE"

    /**
     * The CREATE_TRIP_ group keeps name and value equal; the related ENTER_A_NAME_FOR_YOUR_TRIP
     * and CREATE_TRIP_ENTER_NAME are still two different strings.
     */
    const val CREATE_TRIP_CREATE = "CREATE_TRIP_CREATE"

    const val CREATE_TRIP_LOADING_TITLE = "CREATE_TRIP_LOADING_TITLE"

    const val CREATE_TRIP_LOADING_SUBTITLE = "CREATE_TRIP_LOADING_SUBTITLE"

    const val CREATE_TRIP_TRIP_NAME = "CREATE_TRIP_TRIP_NAME"

    const val CREATE_TRIP_ENTER_NAME = "CREATE_TRIP_ENTER_NAME"

    const val CREATE_TRIP_START_DATE = "CREATE_TRIP_START_DATE"

    const val CREATE_TRIP_SELECT_DATE_PLACE_HOLDER = "CREATE_TRIP_SELECT_DATE_PLACE_HOLDER"

    const val CREATE_TRIP_HOW_MANY_DAYS = "CREATE_TRIP_HOW_MANY_DAYS"

    const val CANCEL = "CANCEL"

    /**
     * The value is not the identifier: DELETE yields "DELETE_TRIP_DELETE". Typing the literal
     * "DELETE" elsewhere therefore produces a different string from this constant, and no other
     * entry in this object holds "DELETE".
     */
    const val DELETE = "DELETE_TRIP_DELETE"

    /**
     * UPDATE_ALERT yields "EDIT_TRIP_UPDATE_BUTTON", whereas UPDATE further down yields "UPDATE",
     * so the two update entries never compare equal.
     */
    const val UPDATE_ALERT = "EDIT_TRIP_UPDATE_BUTTON"

    /**
     * MY_BOOKING, BOOKING_UPCOMING and UPCOMING_BOOKINGS are three distinct strings; the word
     * order in the last two matters because matching is exact.
     */
    const val MY_BOOKING = "MY_BOOKING"

    const val UPCOMING_BOOKINGS = "UPCOMING_BOOKINGS"

    const val BOOKING_CANCELLED = "BOOKING_CANCELLED"

    /**
     * The empty-list entries for bookings come in separate strings per list:
     * NO_UPCOMING_BOOKINGS_FOUND here, NO_PREVIOUS_BOOKINGS_FOUND and NO_CANCELLED_BOOKINGS_FOUND
     * below, plus EMPTY_UPCOMING_BOOKINGS, which is yet another value.
     */
    const val NO_UPCOMING_BOOKINGS_FOUND = "NO_UPCOMING_BOOKINGS_FOUND"

    /**
     * The declaration wraps onto two lines only because of its length; the value is still exactly
     * the identifier, and the same holds for the other wrapped entries in this object.
     */
    const val YOUR_UPCOMING_BOOKINGS_WILL_APPEAR_HERE =
        "YOUR_UPCOMING_BOOKINGS_WILL_APPEAR_HERE"

    const val TO_VIEW_YOUR_BOOKINGS_YOU_NEED_TO_LOGIN_TO_YOUR_ACCOUNT =
        "TO_VIEW_YOUR_BOOKINGS_YOU_NEED_TO_LOGIN_TO_YOUR_ACCOUNT"

    const val YOUR_PAST_BOOKINGS_WILL_APPEAR_HERE = "YOUR_PAST_BOOKINGS_WILL_APPEAR_HERE"

    const val NO_PREVIOUS_BOOKINGS_FOUND = "NO_PREVIOUS_BOOKINGS_FOUND"

    /**
     * FAVORITE, FAVORITES and MY_FAVORITES hold three different values; the singular and plural
     * forms are separate strings rather than one value with a count.
     */
    const val FAVORITE = "FAVORITE"

    const val MY_TRIPS = "MY_TRIPS"

    const val MY_TRIPS_EMPTY_TITLE = "MY_TRIPS_EMPTY_TITLE"

    const val MY_TRIPS_EMPTY_BODY = "MY_TRIPS_EMPTY_BODY"

    const val MY_TRIPS_EMPTY_ACTION = "MY_TRIPS_EMPTY_ACTION"

    /**
     * HALA_YALLA keeps an underscore between its parts, whereas POWERED_BY_HALAYALLA and the value
     * "HALAYALLA_CONTACT" run them together, so the spellings are different strings under exact
     * matching.
     */
    const val HALA_YALLA = "HALA_YALLA"

    const val USE_GO_SAUDI = "USE_GO_SAUDI"

    const val MY_FAVORITES = "MY_FAVORITES"

    const val PENDING_VERIFICATION = "PENDING_VERIFICATION"

    const val MOBILE_NUMBER = "MOBILE_NUMBER"

    const val TERMS_AND_CONDITIONS = "TERMS_AND_CONDITIONS"

    const val REFER_A_FRIEND = "REFER_A_FRIEND"

    const val HELP_CENTER = "HELP_CENTER"

    const val SELECT_YOUR_INTERESTS = "SELECT_YOUR_INTERESTS"

    const val READ_MORE = "READ_MORE"

    const val NATURE = "NATURE"

    const val PERMANENTLY_DELETE_ACCOUNT = "PERMANENTLY_DELETE_ACCOUNT"

    const val PERSONAL_INFORMATION = "PERSONAL_INFORMATION"

    const val VAT_NUMBER = "VAT_NUMBER"

    const val SIGN_OUT = "SIGN_OUT"

    const val FIRST_NAME = "FIRST_NAME"

    const val LAST_NAME = "LAST_NAME"

    const val PHONE_NUMBER = "PHONE_NUMBER"

    const val DATE_OF_BIRTH = "DATE_OF_BIRTH"

    const val GENDER = "GENDER"

    const val UPDATE_PROFILE = "UPDATE_PROFILE"

    const val MY_ACCOUNT = "MY_ACCOUNT"

    /**
     * LOG_IN, LOGOUT, SIGN_OUT and LOG_IN_SIGN_UP are four separate values; LOGOUT and SIGN_OUT do
     * not alias each other.
     */
    const val LOG_IN = "LOG_IN"

    const val LOGOUT = "LOGOUT"

    const val JOIN = "JOIN"

    const val MORE = "MORE"

    const val CLEAR_ALL = "CLEAR_ALL"

    const val PEOPLE = "PEOPLE"

    const val SAVE = "SAVE"

    const val VIEW_OFFER = "VIEW_OFFER"

    const val NO_RESULTS_FOUND = "NO_RESULTS_FOUND"

    const val TRY_UPDATING_FILTERS = "TRY_UPDATING_FILTERS"

    const val FILTERS = "FILTERS"


    const val MAP = "MAP"

    /**
     * FROM_PRICE further down holds this same string, so FROM_PRICE and FROM_PRICE_PACKAGE are
     * interchangeable at runtime, and editing this one literal alone would split them.
     */
    const val FROM_PRICE_PACKAGE = "FROM_PRICE_PACKAGE"

    const val DAYS = "DAYS"

    const val OTHER_DESTINATIONS = "OTHER_DESTINATIONS"

    const val CATEGORIES = "CATEGORIES"

    /**
     * The value has no underscore between its words, matching the identifier exactly, so a value
     * built with one, such as "TRAVEL_EXPERT", matches nothing here.
     */
    const val TRAVELEXPERT = "TRAVELEXPERT"

    const val BLOGGER = "BLOGGER"

    const val EDITORIAL = "EDITORIAL"


    const val TRAVELLER = "TRAVELLER"

    const val READ_LESS = "READ_LESS"

    const val ALL_ARTICLES = "ALL_ARTICLES"

    const val CATEGORY = "CATEGORY"

    const val VIEW_ALL = "VIEW_ALL"

    const val SEE_AND_DO = "SEE_AND_DO"

    const val SHOPPING_RETAIL = "SHOPPING_RETAIL"

    const val DINING = "DINING"

    const val HOTELS = "HOTELS"

    const val FEATURED = "FEATURED"

    const val HOTEL_CHAIN = "HOTEL_CHAIN"

    const val BRAND = "BRAND"

    const val PACKAGE = "PACKAGE"

    const val TOTAL_DISTANCE = "TOTAL_DISTANCE"

    /**
     * HOUR_MINUTE and DAY_HOUR_MINUTE (further down) are distinct values, so one cannot stand in
     * for the other in a comparison.
     */
    const val HOUR_MINUTE = "HOUR_MINUTE"



    /**
     * UNEXPECTED_ERROR_HAS_OCCURRED, ERROR_MESSAGE, NETWORK_ERROR and
     * AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION are four separate strings.
     */
    const val UNEXPECTED_ERROR_HAS_OCCURRED = "UNEXPECTED_ERROR_HAS_OCCURRED"


    const val SECURITY_ALERT = "SECURITY_ALERT"

    const val SECURITY_MSG = "SECURITY_MSG"

    const val LETS_GET_STARTED = "LETS_GET_STARTED"

    const val SEE_AND_DO_EXPLORE = "SEE_AND_DO_EXPLORE"

    const val DESTINATIONS = "DESTINATIONS"

    /**
     * COUNTRY_CODE is distinct from TELEPHONE_SAUDI_COUNTRY_CODE_VALUE and
     * TELEPHONE_SAUDI_COUNTRY_CODE_LABEL further down; all three keep value equal to name.
     */
    const val COUNTRY_CODE = "COUNTRY_CODE"

    const val CITIES = "CITIES"

    const val CITIES_OF = "CITIES_OF"

    /**
     * OF, CITIES_OF and STEP_OF are separate values; none of them is built from another at
     * runtime, since each is a fixed literal.
     */
    const val OF = "OF"

    const val MOBILE_USED_BY_ANOTHER_ACCOUNT = "MOBILE_USED_BY_ANOTHER_ACCOUNT"

    const val ENTER_PHONE_NUMBER = "ENTER_PHONE_NUMBER"

    const val VERIFY_NUMBER = "VERIFY_NUMBER"

    const val VERIFY = "VERIFY"

    const val VERIFIED = "VERIFIED"

    const val WE_SENT_VERIFICATION_CODE_TO = "WE_SENT_VERIFICATION_CODE_TO"

    const val RESEND_CODE = "RESEND_CODE"

    const val FINDING_AVAILABLE_DATES = "FINDING_AVAILABLE_DATES"

    const val START_DATE = "START_DATE"

    const val END_DATE = "END_DATE"

    const val TOMORROW = "TOMORROW"

    /**
     * TODAY and TOMORROW are fixed literals like every entry here, so they carry no date logic;
     * whatever date they relate to is decided by whoever reads them.
     */
    const val TODAY = "TODAY"

    const val DAY = "DAY"

    /**
     * OFF is declared without a blank line before NEXT_DAY; spacing has no effect on the
     * constants.
     */
    const val OFF = "OFF"
    const val NEXT_DAY = "NEXT_DAY"

    const val PREVIOUS_DAY = "PREVIOUS_DAY"

    const val BACK_TO_HOMEPAGE = "BACK_TO_HOMEPAGE"

    const val WE_ARE_SORRY = "WE_ARE_SORRY"

    const val DONE = "DONE"

    const val BOOKING_NUMBER_OF_PEOPLE = "BOOKING_NUMBER_OF_PEOPLE"

    const val BOOKING_SELECT_DATE_AND_TIME = "BOOKING_SELECT_DATE_AND_TIME"

    const val BOOKING_SELECT_DATE = "BOOKING_SELECT_DATE"

    /**
     * The numbered error entries all follow the pattern "BOOKING_ERROR_CODE_" plus the same number
     * as the identifier. The numbers come in blocks with gaps: 1–5, 100–122, 200–210, 300–327,
     * 400–402, 500–503 and 600–601, 76 entries in all. A string formed from a number outside those
     * blocks, for example 6 or 123, equals none of these constants.
     */
    const val BOOKING_ERROR_CODE_1 = "BOOKING_ERROR_CODE_1"

    const val BOOKING_ERROR_CODE_2 = "BOOKING_ERROR_CODE_2"

    const val BOOKING_ERROR_CODE_3 = "BOOKING_ERROR_CODE_3"

    const val BOOKING_ERROR_CODE_4 = "BOOKING_ERROR_CODE_4"

    const val BOOKING_ERROR_CODE_5 = "BOOKING_ERROR_CODE_5"

    /**
     * Start of the 100 block, 23 entries running without a gap through 122; the next entry jumps
     * to 200.
     */
    const val BOOKING_ERROR_CODE_100 = "BOOKING_ERROR_CODE_100"

    const val BOOKING_ERROR_CODE_101 = "BOOKING_ERROR_CODE_101"

    const val BOOKING_ERROR_CODE_102 = "BOOKING_ERROR_CODE_102"

    const val BOOKING_ERROR_CODE_103 = "BOOKING_ERROR_CODE_103"

    const val BOOKING_ERROR_CODE_104 = "BOOKING_ERROR_CODE_104"

    const val BOOKING_ERROR_CODE_105 = "BOOKING_ERROR_CODE_105"

    const val BOOKING_ERROR_CODE_106 = "BOOKING_ERROR_CODE_106"

    const val BOOKING_ERROR_CODE_107 = "BOOKING_ERROR_CODE_107"

    const val BOOKING_ERROR_CODE_108 = "BOOKING_ERROR_CODE_108"

    const val BOOKING_ERROR_CODE_109 = "BOOKING_ERROR_CODE_109"

    const val BOOKING_ERROR_CODE_110 = "BOOKING_ERROR_CODE_110"

    const val BOOKING_ERROR_CODE_111 = "BOOKING_ERROR_CODE_111"

    const val BOOKING_ERROR_CODE_112 = "BOOKING_ERROR_CODE_112"

    const val BOOKING_ERROR_CODE_113 = "BOOKING_ERROR_CODE_113"

    const val BOOKING_ERROR_CODE_114 = "BOOKING_ERROR_CODE_114"

    const val BOOKING_ERROR_CODE_115 = "BOOKING_ERROR_CODE_115"

    const val BOOKING_ERROR_CODE_116 = "BOOKING_ERROR_CODE_116"

    const val BOOKING_ERROR_CODE_117 = "BOOKING_ERROR_CODE_117"

    const val BOOKING_ERROR_CODE_118 = "BOOKING_ERROR_CODE_118"

    const val BOOKING_ERROR_CODE_119 = "BOOKING_ERROR_CODE_119"

    const val BOOKING_ERROR_CODE_120 = "BOOKING_ERROR_CODE_120"

    const val BOOKING_ERROR_CODE_121 = "BOOKING_ERROR_CODE_121"

    const val BOOKING_ERROR_CODE_122 = "BOOKING_ERROR_CODE_122"

    /**
     * Start of the 200 block, 11 entries through 210.
     */
    const val BOOKING_ERROR_CODE_200 = "BOOKING_ERROR_CODE_200"

    const val BOOKING_ERROR_CODE_201 = "BOOKING_ERROR_CODE_201"

    const val BOOKING_ERROR_CODE_202 = "BOOKING_ERROR_CODE_202"

    const val BOOKING_ERROR_CODE_203 = "BOOKING_ERROR_CODE_203"

    const val BOOKING_ERROR_CODE_204 = "BOOKING_ERROR_CODE_204"

    const val BOOKING_ERROR_CODE_205 = "BOOKING_ERROR_CODE_205"

    const val BOOKING_ERROR_CODE_206 = "BOOKING_ERROR_CODE_206"

    const val BOOKING_ERROR_CODE_207 = "BOOKING_ERROR_CODE_207"

    const val BOOKING_ERROR_CODE_208 = "BOOKING_ERROR_CODE_208"

    const val BOOKING_ERROR_CODE_209 = "BOOKING_ERROR_CODE_209"

    const val BOOKING_ERROR_CODE_210 = "BOOKING_ERROR_CODE_210"

    /**
     * Start of the 300 block, the longest, with 28 entries through 327.
     */
    const val BOOKING_ERROR_CODE_300 = "BOOKING_ERROR_CODE_300"

    const val BOOKING_ERROR_CODE_301 = "BOOKING_ERROR_CODE_301"

    const val BOOKING_ERROR_CODE_302 = "BOOKING_ERROR_CODE_302"

    const val BOOKING_ERROR_CODE_303 = "BOOKING_ERROR_CODE_303"

    const val BOOKING_ERROR_CODE_304 = "BOOKING_ERROR_CODE_304"

    const val BOOKING_ERROR_CODE_305 = "BOOKING_ERROR_CODE_305"

    const val BOOKING_ERROR_CODE_306 = "BOOKING_ERROR_CODE_306"

    const val BOOKING_ERROR_CODE_307 = "BOOKING_ERROR_CODE_307"

    const val BOOKING_ERROR_CODE_308 = "BOOKING_ERROR_CODE_308"

    const val BOOKING_ERROR_CODE_309 = "BOOKING_ERROR_CODE_309"

    const val BOOKING_ERROR_CODE_310 = "BOOKING_ERROR_CODE_310"

    const val BOOKING_ERROR_CODE_311 = "BOOKING_ERROR_CODE_311"

    const val BOOKING_ERROR_CODE_312 = "BOOKING_ERROR_CODE_312"

    const val BOOKING_ERROR_CODE_313 = "BOOKING_ERROR_CODE_313"

    const val BOOKING_ERROR_CODE_314 = "BOOKING_ERROR_CODE_314"

    const val BOOKING_ERROR_CODE_315 = "BOOKING_ERROR_CODE_315"

    const val BOOKING_ERROR_CODE_316 = "BOOKING_ERROR_CODE_316"

    const val BOOKING_ERROR_CODE_317 = "BOOKING_ERROR_CODE_317"

    const val BOOKING_ERROR_CODE_318 = "BOOKING_ERROR_CODE_318"

    const val BOOKING_ERROR_CODE_319 = "BOOKING_ERROR_CODE_319"

    const val BOOKING_ERROR_CODE_320 = "BOOKING_ERROR_CODE_320"

    const val BOOKING_ERROR_CODE_321 = "BOOKING_ERROR_CODE_321"

    const val BOOKING_ERROR_CODE_322 = "BOOKING_ERROR_CODE_322"

    const val BOOKING_ERROR_CODE_323 = "BOOKING_ERROR_CODE_323"

    const val BOOKING_ERROR_CODE_324 = "BOOKING_ERROR_CODE_324"

    const val BOOKING_ERROR_CODE_325 = "BOOKING_ERROR_CODE_325"

    const val BOOKING_ERROR_CODE_326 = "BOOKING_ERROR_CODE_326"

    const val BOOKING_ERROR_CODE_327 = "BOOKING_ERROR_CODE_327"

    /**
     * The 400 block holds only 400, 401 and 402; the series then resumes at 500.
     */
    const val BOOKING_ERROR_CODE_400 = "BOOKING_ERROR_CODE_400"

    const val BOOKING_ERROR_CODE_401 = "BOOKING_ERROR_CODE_401"

    const val BOOKING_ERROR_CODE_402 = "BOOKING_ERROR_CODE_402"

    /**
     * The 500 block covers 500 through 503, four entries.
     */
    const val BOOKING_ERROR_CODE_500 = "BOOKING_ERROR_CODE_500"

    const val BOOKING_ERROR_CODE_501 = "BOOKING_ERROR_CODE_501"

    const val BOOKING_ERROR_CODE_502 = "BOOKING_ERROR_CODE_502"

    const val BOOKING_ERROR_CODE_503 = "BOOKING_ERROR_CODE_503"

    /**
     * The last numbered block holds just 600 and 601.
     */
    const val BOOKING_ERROR_CODE_600 = "BOOKING_ERROR_CODE_600"

    const val BOOKING_ERROR_CODE_601 = "BOOKING_ERROR_CODE_601"

    /**
     * Outside the numbered series: "BOOKING_ERROR_DESCRIPTION" cannot be produced by appending any
     * number to "BOOKING_ERROR_CODE_".
     */
    const val BOOKING_ERROR_DESCRIPTION = "BOOKING_ERROR_DESCRIPTION"

    const val INVALID_NUMBER = "INVALID_NUMBER"

    const val START = "START"

    const val ACCOUNT = "ACCOUNT"

    /**
     * The value drops PLAN: EDIT_TRIP_PLAN_TITLE yields "EDIT_TRIP_TITLE", so the identifier
     * cannot be used to guess the string.
     */
    const val EDIT_TRIP_PLAN_TITLE = "EDIT_TRIP_TITLE"

    /**
     * The identifier says DESCRIPTION but the value ends in MESSAGE: EDIT_TRIP_ALERT_DESCRIPTION
     * yields "EDIT_TRIP_ALERT_MESSAGE".
     */
    const val EDIT_TRIP_ALERT_DESCRIPTION = "EDIT_TRIP_ALERT_MESSAGE"

    const val ACCOUNT_DESCRIPTION = "ACCOUNT_DESCRIPTION"

    const val ACCOUNT_DELETE_ACCOUNT = "ACCOUNT_DELETE_ACCOUNT"

    const val LOGIN_REQUIRED = "LOGIN_REQUIRED"

    const val SEARCH_HERE = "SEARCH_HERE"

    const val IN_THIS_AREA = "IN_THIS_AREA"

    const val EXPLORE_NOW = "EXPLORE_NOW"

    const val HAPPENING_IN = "HAPPENING_IN"

    const val TOP_ATTRACTION = "TOP_ATTRACTION"

    /**
     * ITEM and ITEMS are separate singular and plural strings, as are POINT/POINTS,
     * ENTERTAINER_OFFER/ENTERTAINER_OFFERS and BOOKING_DETAILS_TICKET/BOOKING_DETAILS_TICKETS; the
     * constants hold no rule for choosing between them.
     */
    const val ITEM = "ITEM"

    const val ITEMS = "ITEMS"

    const val NO_ITEMS_AVAILABLE = "NO_ITEMS_AVAILABLE"

    const val TOTAL_AMOUNT = "TOTAL_AMOUNT"

    const val EVENTS = "EVENTS"

    const val EVENTS_BUY_TICKETS = "EVENTS_BUY_TICKETS"

    const val ALL_PACKAGES = "ALL_PACKAGES"

    const val CALENDAR = "CALENDAR"

    const val FILTER = "FILTER"

    const val VIEW_ALL_RESULTS = "VIEW_ALL_RESULTS"

    const val PACKAGES = "PACKAGES"

    const val ALL_CONTINENTS = "ALL_CONTINENTS"

    const val ALL_DESTINATIONS = "ALL_DESTINATIONS"

    const val ALL_HOTELS = "ALL_HOTELS"

    const val ALL_EVENTS = "ALL_EVENTS"

    const val APPLY = "APPLY"

    const val CONTINENTS = "CONTINENTS"

    const val LOAD_MORE = "LOAD_MORE"

    const val ALL_ATTRACTIONS = "ALL_ATTRACTIONS"

    const val SHOPPING = "SHOPPING"

    const val EVENT_START_DATE = "EVENT_START_DATE"

    const val EVENT_END_DATE = "EVENT_END_DATE"

    const val PAID_EVENT = "PAID_EVENT"

    /**
     * FREE, FREE_EVENT and EVENTS_FREE_EVENT are three different values, and PAID_EVENT is a
     * fourth.
     */
    const val FREE = "FREE"

    const val THEMED_ATTRACTIONS = "THEMED_ATTRACTIONS"

    const val MORE_ATTRACTIONS = "MORE_ATTRACTIONS"

    const val RESTUNRANTS_AND_CAFES = "RESTUNRANTS_AND_CAFES"

    /**
     * N_HOTELS, HOTEL, HOTELS and ALL_HOTELS each keep their own value, so none of them aliases
     * another.
     */
    const val N_HOTELS = "N_HOTELS"

    const val HOTEL = "HOTEL"

    const val MORE_SETTINGS = "MORE_SETTINGS"

    const val GENERAL_SETTINGS = "GENERAL_SETTINGS"

    const val GENERAL_LINKS = "GENERAL_LINKS"

    const val TOP_NAV_MAP = "TOP_NAV_MAP"

    /**
     * KM, KILO_METER and KM_AWAY are three distinct strings, and METERS and METERS_AWAY are two
     * more.
     */
    const val KM = "KM"

    const val NA = "NA"

    const val TOP_NAV_SEARCH = "TOP_NAV_SEARCH"


    const val KILO_METER = "KILO_METER"

    const val VIEW_DETAILS = "VIEW_DETAILS"

    const val TRANSPORTATION = "TRANSPORTATION"

    const val TAXIS = "TAXIS"

    const val RIDE_HAILING_APP = "RIDE_HAILING_APP"

    const val LEGAL = "LEGAL"

    const val PRIVACY_POLICY = "PRIVACY_POLICY"

    const val BY_CAR = "BY_CAR"

    const val CAR_RENTAL = "CAR_RENTAL"

    const val RENT_A_CAR = "RENT_A_CAR"

    const val MINUTES = "MINUTES"

    const val METERS_AWAY = "METERS_AWAY"

    const val BOOK_A_RIDE = "BOOK_A_RIDE"

    const val BOOK_NOW = "BOOK_NOW"

    const val APPLY_FILTERS = "APPLY_FILTERS"

    const val ACCOMIDATIONS = "ACCOMIDATIONS"

    const val HELP_AND_SUPPORT = "HELP_AND_SUPPORT"

    const val SAUDI_SMART_ID = "SAUDI_SMART_ID"

    const val VISIT_WEBSITE = "VISIT_WEBSITE"

    /**
     * STEP_1 to STEP_3 hold their names with an underscore before the digit, while
     * GAME_STEP1_TITLE and its neighbors have none; STEP and STEP_OF are further separate values.
     */
    const val STEP_1 = "STEP_1"

    const val STEP_2 = "STEP_2"

    const val STEP_3 = "STEP_3"


    const val PAY_CREDIT_BUTTON_TITLE = "PAY_CREDIT_BUTTON_TITLE"

    const val APPLE_PAY_BUTTON_TITLE = "APPLE_PAY_BUTTON_TITLE"

    const val OFFERS_BY_CITY_SECTION_TITLE = "OFFERS_BY_CITY_SECTION_TITLE"

    const val TRADE_OFFER_VIEW_ALL_TITLE = "TRADE_OFFER_VIEW_ALL_TITLE"

    const val TRADE_OFFERS_SECTION_TITLE = "TRADE_OFFERS_SECTION_TITLE"

    const val TRADE_OFFER_VIEW_ALL_SUB_TITLE_1 = "TRADE_OFFER_VIEW_ALL_SUB_TITLE_1"

    const val TRADE_OFFER_VIEW_ALL_SUB_TITLE_2 = "TRADE_OFFER_VIEW_ALL_SUB_TITLE_2"

    const val TELEPHONE_PROVIDERS_TITLE = "TELEPHONE_PROVIDERS_TITLE"

    const val CONNECT_TO_INTERNET = "CONNECT_TO_INTERNET"

    /**
     * FORCE_UPDATE_TO_LATEST_VERSION further down is a different string from
     * UPDATE_TO_LATEST_VERSION, although one name contains the other.
     */
    const val UPDATE_TO_LATEST_VERSION = "UPDATE_TO_LATEST_VERSION"

    const val NO_TRIPS_FOUND = "NO_TRIPS_FOUND"

    const val NO_TRIPS_FOUND_DESCRIPTION = "NO_TRIPS_FOUND_DESCRIPTION"

    const val ENABLE_GPS = "ENABLE_GPS"

    const val ENABLE_GPS_DESCRIPTION = "ENABLE_GPS_DESCRIPTION"

    const val PROFILE_UPDATED_TITLE = "PROFILE_UPDATED_TITLE"

    const val PROFILE_UPDATED_BODY = "PROFILE_UPDATED_BODY"

    const val LOGOUT_ALERT_TITLE = "LOGOUT_ALERT_TITLE"

    const val LOGOUT_ALERT_DESCRIPTION = "LOGOUT_ALERT_DESCRIPTION"

    const val FAKE_LOCATION_TITLE = "FAKE_LOCATION_TITLE"

    const val FAKE_LOCATION_MESSAGE = "FAKE_LOCATION_MESSAGE"

    const val ENABLE_RATIONAL_SETTINGS_TITLE = "ENABLE_RATIONAL_SETTINGS_TITLE"

    const val ENABLE_RATIONAL_SETTINGS_DESCRIPTION = "ENABLE_RATIONAL_SETTINGS_DESCRIPTION"

    const val LOADING = "LOADING"

    const val LOADING_PLEASE_WAIT = "LOADING_PLEASE_WAIT"

    const val LEARN_MORE = "LEARN_MORE"

    /**
     * The value does not follow the identifier: DELETE_TRIP_PLAN_DESCRIPTION yields
     * "DELETE_TRIP_ALERT_MESSAGE", matching the MESSAGE suffix used by the edit alert above.
     */
    const val DELETE_TRIP_PLAN_DESCRIPTION = "DELETE_TRIP_ALERT_MESSAGE"

    /**
     * DELETE_TRIP_PLAN_TITLE yields "DELETE_TRIP_ALERT_TITLE"; together with the entry above, this
     * makes the delete alert's two strings share the DELETE_TRIP_ALERT_ prefix.
     */
    const val DELETE_TRIP_PLAN_TITLE = "DELETE_TRIP_ALERT_TITLE"

    const val FOLLOW_STEPS = "FOLLOW_STEPS"

    const val NEW_VERSION_AVAILABLE = "NEW_VERSION_AVAILABLE"

    const val LOCATION_DETAILS_DIRECTIONS_BUTTON = "LOCATION_DETAILS_DIRECTIONS_BUTTON"

    const val CALL = "CALL"

    const val EVENT_TIME_STARTING = "EVENT_TIME_STARTING"

    const val EVENT_TIME_ENDING = "EVENT_TIME_ENDING"

    const val EVENT_GET_DIRECTIONS = "EVENT_GET_DIRECTIONS"

    const val EVENT_RELATED_EVENTS = "EVENT_RELATED_EVENTS"

    const val EVENT_AUDIENCE = "EVENT_AUDIENCE"

    const val EVENT_SEASON = "EVENT_SEASON"

    const val EVENT_ABOUT = "EVENT_ABOUT"

    const val EVENTS_FREE_EVENT = "EVENTS_FREE_EVENT"

    const val LOCATIONS = "LOCATIONS"

    const val PHOTOS = "PHOTOS"

    const val PHOTO_GALLERY = "PHOTO_GALLERY"

    const val FACILITIES = "FACILITIES"

    const val LOCATION = "LOCATION"

    const val ATTRACTIONS = "ATTRACTIONS"

    const val CREATE_TRIP_DRAG_HINT = "CREATE_TRIP_DRAG_HINT"

    const val COPIED_TO_CLIPBOARD = "COPIED_TO_CLIPBOARD"

    const val MY_SMART_PASS_ID = "MY_SMART_PASS_ID"

    const val COPY_MY_ID = "COPY_MY_ID"

    const val SMART_PASS_TITLE = "SMART_PASS_TITLE"

    const val SMART_PASS_DESCRIPTION = "SMART_PASS_DESCRIPTION"

    const val SCAN_MY_PASS = "SCAN_MY_PASS"

    const val VIEW_SMART_PASS = "VIEW_SMART_PASS"


    /**
     * Same value as SESSION_EXPIRED_MESSAGE, not "TOKEN_EXPIRED": both constants yield
     * "SESSION_EXPIRED_MESSAGE" and compare equal.
     */
    const val TOKEN_EXPIRED = "SESSION_EXPIRED_MESSAGE"

    const val SAUDI_AMBULANCE = "SAUDI_AMBULANCE"

    const val HIGHWAY_PORTAL = "HIGHWAY_PORTAL"

    const val POLICE = "POLICE"

    const val TRAFFIC_ACCIDENTS = "TRAFFIC_ACCIDENTS"

    const val CIVIL_DEFENCE = "CIVIL_DEFENCE"

    const val EMERGENCY_NUMBERS = "EMERGENCY_NUMBERS"

    const val PROVIDER_CONTACT_NUMBER = "PROVIDER_CONTACT_NUMBER"

    const val USEFUL_CONTACTS = "USEFUL_CONTACTS"

    const val CALL_TOURISM_HOTLINE = "CALL_TOURISM_HOTLINE"

    const val CHAT_TO_US_ON_WHATSAPP = "CHAT_TO_US_ON_WHATSAPP"

    const val SEARCH_FOR_A_COUNTRY = "SEARCH_FOR_A_COUNTRY"

    const val EVISA_QUESTIONS_TITLE = "EVISA_QUESTIONS_TITLE"

    const val EVISA_QUESTIONS_SUB_TITLE = "EVISA_QUESTIONS_SUB_TITLE"

    const val EVISA_WHAT_IS_YOUR_NATIONALITY = "EVISA_WHAT_IS_YOUR_NATIONALITY"

    const val DID_YOU_MEAN = "DID_YOU_MEAN"

    const val EVISA_SEARCH_FOR_A_COUNTRY = "EVISA_SEARCH_FOR_A_COUNTRY"

    const val EVISA_VISA_REGULATION = "EVISA_VISA_REGULATION"

    const val EVISA_REQUIRED_DOCUMENTS = "EVISA_REQUIRED_DOCUMENTS"

    const val EVISA_DOWNLOAD_APPS = "EVISA_DOWNLOAD_APPS"

    /**
     * Distinct from ENTERTAINER_TRY_SEARCHING_FOR_SOMETHIMG_ELSE further down; apart from their
     * prefixes the two values are spelled the same, but the prefixes keep them different strings.
     */
    const val EVISA_TRY_SEARCHING_FOR_SOMETHIMG_ELSE = "EVISA_TRY_SEARCHING_FOR_SOMETHIMG_ELSE"

    const val COUNTRIES = "COUNTRIES"

    const val SELECT_A_LANGUAGE = "SELECT_A_LANGUAGE"

    const val SELECT_ALL = "SELECT_ALL"

    /**
     * One of the few lowercase values; because String equality is case sensitive, "DEGREE_CELSIUS"
     * would not match it.
     */
    const val degree_celsius = "degree_celsius"

    const val WEATHER = "WEATHER"

    const val GO_BALANCE = "GO_BALANCE"

    const val ESSENTIALS = "ESSENTIALS"

    const val UPCOMING_MONTHS = "UPCOMING_MONTHS"

    const val THIS_WEEK = "THIS_WEEK"

    const val THIS_MONTH = "THIS_MONTH"

    const val OK = "OK"

    const val EXPLORE_SEASONS = "EXPLORE_SEASONS"

    /**
     * EXPLORE_CITY, EXPLORE_NOW, EXPLORE_SEASONS and EXPLORE_DESTINATIONS are separate values;
     * none is composed from a shared prefix at runtime.
     */
    const val EXPLORE_CITY = "EXPLORE_CITY"

    const val EVENTS_GET_TICKETS = "EVENTS_GET_TICKETS"

    const val EVENTS_FILTERS_NO_FOUND_TITLE = "EVENTS_FILTERS_NO_FOUND_TITLE"

    const val EVENTS_FILTERS_NO_FOUND_BODY = "EVENTS_FILTERS_NO_FOUND_BODY"

    const val EVENTS_FEATURED = "EVENTS_FEATURED"

    const val AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION =
        "AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION"

    const val MORE_IN_THIS_AREA = "MORE_IN_THIS_AREA"

    const val VIEW_ON_MAP = "VIEW_ON_MAP"

    const val PARKINGS = "PARKINGS"

    const val YOU_MIGHT_LIKE = "YOU_MIGHT_LIKE"

    const val DISCOVER_ACTIVITIES_ON_MAP_MESSAGE = "DISCOVER_ACTIVITIES_ON_MAP_MESSAGE"

    const val STEP = "STEP"

    const val GET_THIS_DEAL = "GET_THIS_DEAL"

    const val VIEW_PARTNERS = "VIEW_PARTNERS"

    const val MALE = "MALE"

    const val FEMALE = "FEMALE"

    const val REMOVE_CODE = "REMOVE_CODE"

    const val CONTACT_HALAYALLA_SUPPORT = "HALAYALLA_CONTACT"

    const val POWERED_BY_HALAYALLA = "POWERED_BY_HALAYALLA"

    const val SHOW_SAUDI_DATE_TIME_TEXT = "SHOW_SAUDI_DATE_TIME_TEXT"

    const val FREE_EVENT = "FREE_EVENT"

    const val EVENT_DETAILS_LOCATION = "EVENT_DETAILS_LOCATION"

    const val IN_THIS_TRIP = "IN_THIS_TRIP"

    const val MY_TRIP_NO_FAVORITES_TITLE = "MY_TRIP_NO_FAVORITES_TITLE"

    const val SEARCH_FOR_YOUR_COUNTRY = "SEARCH_FOR_YOUR_COUNTRY"

    const val SEARCH_FOR_YOUR_EMBASSY = "SEARCH_FOR_YOUR_EMBASSY"

    const val WELCOME = "WELCOME"

    const val AUTHOR = "AUTHOR"

    const val DETAILS = "DETAILS"

    const val RELATED_PACKAGES = "RELATED_PACKAGES"

    const val TOP_PACKAGES = "TOP_PACKAGES"

    /**
     * Mixed case in the value, with "And" in title case between uppercase words; exact matching
     * means an all-uppercase spelling is a different string. CONVENTIONS_And_EXHIBITIONS further
     * down has the same shape.
     */
    const val PERFORMING_ARTS_And_SHOWS = "PERFORMING_ARTS_And_SHOWS"
    const val CULTURE = "CULTURE"
    const val SPORT = "SPORT"
    const val OPEN_NOW = "OPEN_NOW"
    const val TRENDING = "TRENDING"
    const val WEBSITE = "WEBSITE"
    const val SHOW_FAVORITES_ONLY = "SHOW_FAVORITES_ONLY"
    const val NOT_NOW = "NOT_NOW"
    const val FROM_DATE = "FROM_DATE"
    const val TO_DATE = "TO_DATE"
    /**
     * The only value here containing spaces and an ampersand, so it does not follow the underscore
     * form of the identifier; CULTURE_VISUAL_ARTS yields "CULTURE & VISUAL ARTS", while
     * CULTURE_ARTS on the next line yields "CULTURE_ARTS".
     */
    const val CULTURE_VISUAL_ARTS = "CULTURE & VISUAL ARTS"
    const val CULTURE_ARTS = "CULTURE_ARTS"
    const val RESULTS = "RESULTS"
    /**
     * The value mixes cases exactly like the identifier and is a different string from
     * EXPLORE_NOW.
     */
    const val CalendarEXPLORE_NOW = "CalendarEXPLORE_NOW"
    const val BOOKING_PROMO_CODE = "BOOKING_PROMO_CODE"
    const val BOOKING_TICKET_PURCHASED_ON = "BOOKING_TICKET_PURCHASED_ON"
    const val BOOKING_REFERENCE = "BOOKING_REFERENCE"
    /**
     * Pairs with THANKS_FOR_BOOKING further down, whose value is "BOOKING_CONFIRMATION_TITLE"; the
     * identifiers differ in style, but the values share the BOOKING_CONFIRMATION_ prefix.
     */
    const val BOOKING_CONFIRMATION_DESCRIPTION = "BOOKING_CONFIRMATION_DESCRIPTION"
    const val BOOKING_ADD_TO_WALLET = "BOOKING_ADD_TO_WALLET"
    const val BOOKING_EVENT_ENDS_ON = "BOOKING_EVENT_ENDS_ON"
    const val BOOKING_LOCATION = "BOOKING_LOCATION"
    const val BOOKING_DETAILS_ABOUT = "BOOKING_DETAILS_ABOUT"
    const val BOOKING_DETAILS = "BOOKING_DETAILS"
    const val BOOKING_DETAILS_DATE = "BOOKING_DETAILS_DATE"
    const val BOOKING_DETAILS_TIME = "BOOKING_DETAILS_TIME"
    const val BOOKING_DETAILS_PRICE = "BOOKING_DETAILS_PRICE"
    const val BOOKING_DETAILS_STATUS = "BOOKING_DETAILS_STATUS"
    const val BOOKING_DETAILS_CITY = "BOOKING_DETAILS_CITY"
    const val BOOKING_DETAILS_TICKET = "BOOKING_DETAILS_TICKET"
    const val BOOKING_DETAILS_TICKETS = "BOOKING_DETAILS_TICKETS"
    const val BOOKING_DISCOUNT = "BOOKING_DISCOUNT"
    const val BOOKING_ENTER_PROMO_CODE = "BOOKING_ENTER_PROMO_CODE"
    const val BOOKING_EXCLUDING_VAT = "BOOKING_EXCLUDING_VAT"
    const val BOOKING_PRICES_PER_PERSON = "BOOKING_PRICES_PER_PERSON"
    const val BOOKING_SUBTOTAL = "BOOKING_SUBTOTAL"
    const val BOOKING_TOTAL = "BOOKING_TOTAL"
    const val BOOKING_OPTIONS_TITLE = "BOOKING_OPTIONS_TITLE"
    /**
     * VAT, VAT_NUMBER and BOOKING_EXCLUDING_VAT are three distinct strings.
     */
    const val VAT = "VAT"
    const val PAGE_GAME_TITLE = "PAGE_GAME_TITLE"
    const val PAGE_GAME_SECONDARY_TITLE = "PAGE_GAME_SECONDARY_TITLE"
    const val PAGE_GAME_DESCRIPTION = "PAGE_GAME_DESCRIPTION"
    const val PAGE_GAME_BANNER_TEXT = "PAGE_GAME_BANNER_TEXT"
    const val PAGE_GAME_BANNER_LABEL = "PAGE_GAME_BANNER_LABEL"
    const val PAGE_GAME_BUTTON_CHECKIN = "PAGE_GAME_BUTTON_CHECKIN"
    const val PAGE_GAME_BUTTON_START = "PAGE_GAME_BUTTON_START"
    const val GAME_ALERT_TITLE = "GAME_ALERT_TITLE"
    const val GAME_ALERT_DESCRIPTION = "GAME_ALERT_DESCRIPTION"
    const val GAME_START_SUCCESS_TITLE = "GAME_START_SUCCESS_TITLE"
    const val GAME_START_SUCCESS_DESCRIPTION = "GAME_START_SUCCESS_DESCRIPTION"
    const val GAME_START_FAIL_DESCRIPTION = "GAME_START_FAIL_DESCRIPTION"
    const val GAME_IN_PROGRESS_STATUS = "GAME_IN_PROGRESS_STATUS"
    const val GAME_COMPLETED_STATUS = "GAME_COMPLETED_STATUS"
    const val GAME_CHECK_ARRIVAL_MESSAGE = "GAME_CHECK_ARRIVAL_MESSAGE"
    const val GAME_STEP1_TITLE = "GAME_STEP1_TITLE"
    const val GAME_STEP1_DESCRIPTION = "GAME_STEP1_DESCRIPTION"
    const val GAME_STEP2_TITLE = "GAME_STEP2_TITLE"
    const val GAME_STEP2_DESCRIPTION = "GAME_STEP2_DESCRIPTION"
    const val GAME_STEP3_TITLE = "GAME_STEP3_TITLE"
    const val GAME_STEP3_DESCRIPTION = "GAME_STEP3_DESCRIPTION"
    const val GAME_FINISH_SUCCESS_TITLE = "GAME_FINISH_SUCCESS_TITLE"
    const val GAME_FINISH_SUCCESS_DESCRIPTION = "GAME_FINISH_SUCCESS_DESCRIPTION"
    const val GAME_FINISH_FAIL_TITLE = "GAME_FINISH_FAIL_TITLE"
    const val GAME_FINISH_FAIL_DESCRIPTION = "GAME_FINISH_FAIL_DESCRIPTION"
    const val GAME_INTERMEDIATE_SUCCESS_DESCRIPTION = "GAME_INTERMEDIATE_SUCCESS_DESCRIPTION"
    const val GAME_NEXT_DESTINATION_ANNOUNCEMENT = "GAME_NEXT_DESTINATION_ANNOUNCEMENT"
    const val GAME_BUTTON_REDEEM = "GAME_BUTTON_REDEEM"
    const val ROAD_TRIP_TWITTER = "ROAD_TRIP_TWITTER"
    const val ROAD_TRIP_INSTAGRAM = "ROAD_TRIP_INSTAGRAM"
    const val ROAD_TRIP_FACEBOOK = "ROAD_TRIP_FACEBOOK"
    const val ROAD_TRIP_LINKEDIN = "ROAD_TRIP_LINKEDIN"
    const val ERROR_MESSAGE = "ERROR_MESSAGE"
    const val ROAD_TRIPS = "ROAD_TRIPS"
    const val GUIDED = "GUIDED"
    const val SELF_GUIDED = "SELF_GUIDED"
    /**
     * The value keeps "Departure" in title case inside otherwise uppercase text, so an
     * all-uppercase spelling would not match it.
     */
    const val ROAD_TRIP_Departure_FROM = "ROAD_TRIP_Departure_FROM"
    const val BY_BICYCLE = "BY_BICYCLE"
    const val DISCOVER_ROAD_TRIP = "DISCOVER_ROAD_TRIP"
    const val CONTENETS = "CONTENETS"
    const val BICYCLING = "BICYCLING"
    const val NETWORK_ERROR = "NETWORK_ERROR"
    const val RESULT = "RESULT"

    // region Explore Page Content
    const val EXPLORE_SAUDI_ARABIA = "EXPLORE_SAUDI_ARABIA"
    const val EXPLORE_DESTINATIONS = "EXPLORE_DESTINATIONS"
    // endregion

    const val CAR = "CAR"
    const val ON_FOOT = "ON_FOOT"
    const val TRANSIT = "TRANSIT"
    const val WALKING = "WALKING"
    const val TRAINS = "TRAINS"
    const val BUS = "BUS"
    const val BUSES = "BUSES"

    // region Location Details Page Explore Content
    const val IT_IS_REQUIRED_TO_COMPLETE_YOUR_PROCESS = "IT_IS_REQUIRED_TO_COMPLETE_YOUR_PROCESS"

    // endregion

    const val APP_VERSION = "APP_VERSION"

    // region City Packages Page Content
    const val RELOAD = "RELOAD"
    // endregion

    const val VERIFICATION_CODE = "VERIFICATION_CODE"
    /**
     * VERIFY_CODE_REQUIRED and VERIFY_CODE_NOT_VALID are separate values, as are VERIFY, VERIFIED,
     * VERIFY_NUMBER and ENTER_VERIFICATION_CODE.
     */
    const val VERIFY_CODE_REQUIRED = "VERIFY_CODE_REQUIRED"
    const val TRIP_OVERVIEW = "TRIP_OVERVIEW"
    const val TRIP_PLANNER_CREATE_TRIP = "TRIP_PLANNER_CREATE_TRIP"
    const val TRIP_PLANNER_VIEW_HISTORY = "TRIP_PLANNER_VIEW_HISTORY"
    const val TRIP_PLANNER_MY_TRIPS = "TRIP_PLANNER_MY_TRIPS"
    const val TRIP_PLANNER_EXPLORE_TRIPS_TITLE = "TRIP_PLANNER_EXPLORE_TRIPS_TITLE"
    const val TRIP_PLANNER_TRIP_STARTS_HERE = "TRIP_PLANNER_TRIP_STARTS_HERE"
    const val VERIFY_CODE_NOT_VALID = "VERIFY_CODE_NOT_VALID"
    const val INTERROGATION_SYMBOL = "INTERROGATION_SYMBOL"
    const val TRIP_HISTORY_BODY = "TRIP_HISTORY_BODY"
    const val TRIP_HISTORY_TITLE = "TRIP_HISTORY_TITLE"
    const val TRIP_NAME_SHOULD_NOT_BE_EMPTY = "TRIP_NAME_SHOULD_NOT_BE_EMPTY"

    // region Get Directions
    const val GET_DIRECTIONS = "GET_DIRECTIONS"
    const val GET_DIRECTIONS_ON_MAP = "GET_DIRECTIONS_ON_MAP"
    const val DIRECTIONS_TO = "DIRECTIONS_TO"
    const val NO_ROUTE = "NO_ROUTE"
    // endregion

    // region Transfer Points Page Content & Transaction Details
    const val TRANSFER_POINTS = "TRANSFER_POINTS"
    const val CONTINUE = "CONTINUE"
    /**
     * The value carries a BOOKING_ prefix that the identifier lacks: REFUND_POLICY yields
     * "BOOKING_REFUND_POLICY".
     */
    const val REFUND_POLICY = "BOOKING_REFUND_POLICY"
    const val OR = "OR"
    const val POINTS = "POINTS"
    // endregion

    const val TRIP_INFO = "TRIP_INFO"

    // region Explore User Location Popup
    const val EXPLORE_USER_LOCATION_TITLE = "EXPLORE_USER_LOCATION_TITLE"
    const val EXPLORE_USER_LOCATION_ASK_SUBTITLE_TITLE =
        "EXPLORE_USER_LOCATION_ASK_SUBTITLE_TITLE"
    const val EXPLORE_MY_CURRENT_LOCATION_SUBTITLE = "EXPLORE_MY_CURRENT_LOCATION_SUBTITLE"
    const val EXPLORE_OUTSIDE_KSA_SUBTITLE = "EXPLORE_OUTSIDE_KSA_SUBTITLE"
    // endregion

    //region Explore Loyalty Banner Components Content
    const val LOYALTY_BANNER_TITLE = "LOYALTY_BANNER_TITLE"
    const val LOYALTY_BANNER_SUBTITLE = "LOYALTY_BANNER_SUBTITLE"
    const val LOYALTY_EXPLORE_GO_SAUDI = "LOYALTY_EXPLORE_GO_SAUDI"
    const val LOYALTY_JOIN_GO_SAUDI = "LOYALTY_JOIN_GO_SAUDI"
    const val LOYALTY_TERMS_AND_CONDITIONS = "LOYALTY_TERMS_AND_CONDITIONS"
    const val LOYALTY_BY_JOIN_TERMS_AND_CONDITIONS = "LOYALTY_BY_JOIN_TERMS_AND_CONDITIONS"
    //end region
    // region Loyalty Page Content
    const val LOYALTY_DESCRIPTION = "LOYALTY_DESCRIPTION"
    /**
     * POINT here and POINTS in the transfer region above are separate singular and plural strings.
     */
    const val POINT = "POINT"
    const val LOYALTY_LOCATIONS = "LOYALTY_LOCATIONS"
    const val LOYALTY_ALL_PARTNERS = "LOYALTY_ALL_PARTNERS"
    const val ENROLLMENT_COMPLETE_TITLE = "ENROLLMENT_COMPLETE_TITLE"
    const val ENROLLMENT_COMPLETE_SUBTITLE = "ENROLLMENT_COMPLETE_SUBTITLE"
    // endregion

    // region Regular Partner Content
    const val PARTNER_ABOUT = "PARTNER_ABOUT"
    const val PARTNER_EARN = "PARTNER_EARN"
    const val PARTNER_SPEND = "PARTNER_SPEND"
    const val PARTNER_SCAN_TO_EARN = "PARTNER_SCAN_TO_EARN"
    const val PARTNER_COPY_ID = "PARTNER_COPY_ID"
    const val PARTNER_HOW_TO_COLLECT_POINTS = "PARTNER_HOW_TO_COLLECT_POINTS"
    const val PARTNER_LOCATIONS = "PARTNER_LOCATIONS"
    const val PARTNER_TAP_TO_VIEW_LOCATIONS = "PARTNER_TAP_TO_VIEW_LOCATIONS"
    const val PARTNER_NEAREST_BRANCH = "PARTNER_NEAREST_BRANCH"
    const val PARTNER_RULES_AND_REGULATIONS = "PARTNER_RULES_AND_REGULATIONS"
    const val PARTNER_VISIT_WEBSITE = "PARTNER_VISIT_WEBSITE"
    const val PARTNER_GO_POINTS = "PARTNER_GO_POINTS"
    const val PARTNER_REDEEM_GIFTS = "PARTNER_REDEEM_GIFTS"
    // endregion

    const val POINTS_HISTORY = "POINTS_HISTORY"
    /**
     * POINT_EXPIRING_ON and POINTS_EXPIRING_ON differ by one letter; matching is exact, so each
     * must be referenced separately.
     */
    const val POINT_EXPIRING_ON = "POINT_EXPIRING_ON"
    const val POINTS_EXPIRING_ON = "POINTS_EXPIRING_ON"

    // region Transaction Details
    const val ENTERTAINER_SUCCESSFULLY_TRANSACTION_ID = "ENTERTAINER_SUCCESSFULLY_TRANSACTION_ID"
    const val ENTERTAINER_SO_FAR = "ENTERTAINER_SO_FAR"
    const val ENTERTAINER_VIEW_HISTORY = "ENTERTAINER_VIEW_HISTORY"
    /**
     * The value follows a different scheme from the identifier: THANKS_FOR_BOOKING yields
     * "BOOKING_CONFIRMATION_TITLE".
     */
    const val THANKS_FOR_BOOKING = "BOOKING_CONFIRMATION_TITLE"
    // endregion

    // region Chauffeur
    const val CHAUFFEUR = "CHAUFFEUR"
    const val BOOK_A_RIDE_WITH_UBER = "BOOK_A_RIDE_WITH_UBER"
    const val BOOK_A_RIDE_DESCRIPTION = "BOOK_A_RIDE_DESCRIPTION"
    // endregion

    //region registration Configuration
    const val ENTER_FIRST_NAME = "ENTER_FIRST_NAME"
    const val ENTER_VALID_FIRST_NAME = "ENTER_VALID_FIRST_NAME"
    const val ENTER_LAST_NAME = "ENTER_LAST_NAME"
    const val ENTER_VALID_LAST_NAME = "ENTER_VALID_LAST_NAME"
    const val ENTER_DATE_OF_BIRTH = "ENTER_DATE_OF_BIRTH"

    //region QR Code
    const val RELOAD_QR_CODE = "RELOAD_QR_CODE"

    const val PLEASE_CONTACT_HALAYALLA = "PLEASE_CONTACT_HALAYALLA"

    //region Result Page
    const val MAP_SEARCH_BODY = "MAP_SEARCH_BODY"

    //region Sightseeing
    const val SIGHTSEEING = "SIGHTSEEING"

    //region Payment Methods
    const val BOOKING_SUPPORTED_METHODS_TITLE = "BOOKING_SUPPORTED_METHODS_TITLE"

    /**
     * The VALUE and LABEL entries are two different strings even though their names differ only in
     * the suffix.
     */
    const val TELEPHONE_SAUDI_COUNTRY_CODE_VALUE = "TELEPHONE_SAUDI_COUNTRY_CODE_VALUE"
    const val TELEPHONE_SAUDI_COUNTRY_CODE_LABEL = "TELEPHONE_SAUDI_COUNTRY_CODE_LABEL"

    const val ENTERTAINER_MY_REWARDS = "ENTERTAINER_MY_REWARDS"
    const val ENTERTAINER_NO_REWARDS_FOUND = "ENTERTAINER_NO_REWARDS_FOUND"
    const val ENTERTAINER_TRY_UPDATING_YOUR_SEARCH_FOR_SOMETHING_ELSE = "ENTERTAINER_TRY_UPDATING_YOUR_SEARCH_FOR_SOMETHING_ELSE"
    const val ENTERTAINER_REWARD_HISTORY = "ENTERTAINER_REWARD_HISTORY"
    const val ENTERTAINER_NO_REWARD_REDEEM = "ENTERTAINER_NO_REWARD_REDEEM"
    const val ENTERTAINER_REWARDS_YOU_UNLOCKED_IN = "ENTERTAINER_REWARDS_YOU_UNLOCKED_IN"
    const val ENTERTAINER_SEARCH_FOR_A_CITY = "ENTERTAINER_SEARCH_FOR_A_CITY"



    //region Entertainer

    const val ENTERTAINER_TITLE = "GAMES_HOMEPAGE_TITLE"
    const val ENTERTAINER_SUB_TITLE = "GAMES_HOMEPAGE_DESCRIPTION"
    const val ENTERTAINER_ENROLL_NOW = "ENTERTAINER_ENROLL_NOW"

    const val ENTERTAINER_LOCATION_MONITOR = "ENTERTAINER_LOCATION_MONITOR"
    const val ENTERTAINER_OFFER = "ENTERTAINER_OFFER"
    const val ENTERTAINER_OFFERS = "ENTERTAINER_OFFERS"
    const val ENTERTAINER_NEW = "ENTERTAINER_NEW"
    /**
     * ENTERTAINER_REWARDS_IN and ENTERTAINER_REWARDS_YOU_UNLOCKED_IN are separate values.
     */
    const val ENTERTAINER_REWARDS_IN = "ENTERTAINER_REWARDS_IN"
    const val ENTERTAINER_REWARD_PROGRESS_TITLE = "ENTERTAINER_REWARD_PROGRESS_TITLE"
    const val ENTERTAINER_REWARD_PROGRESS_SUBTITLE = "ENTERTAINER_REWARD_PROGRESS_SUBTITLE"
    const val ENTERTAINER_REWARD_PROGRESS_CITY = "ENTERTAINER_REWARD_PROGRESS_CITY"
    const val ENTERTAINER_REWARD_PROGRESS_CITIES = "ENTERTAINER_REWARD_PROGRESS_CITIES"
    const val ENTERTAINER_BROWSE_BY_CATEGORIES = "ENTERTAINER_BROWSE_BY_CATEGORIES"
    const val ENTERTAINER_SELECT_CITY = "ENTERTAINER_SELECT_CITY"
    const val ENTERTAINER_FEATURED_OFFERS = "ENTERTAINER_FEATURED_OFFERS"
    const val ENTERTAINER_ALL_OFFERS = "ENTERTAINER_ALL_OFFERS"

    //region Entertainer Enrollment Complete
    const val ENTERTAINER_ENROLLMENT_COMPLETE_TITLE = "ENTERTAINER_ENROLLMENT_COMPLETE_TITLE"
    const val ENTERTAINER_ENROLLMENT_COMPLETE_SUBTITLE = "ENTERTAINER_ENROLLMENT_COMPLETE_SUBTITLE"

    //region Entertainer Enter Code
    const val ENTERTAINER_ENTER_CODE_TITLE = "ENTERTAINER_ENTER_CODE_TITLE"
    const val ENTERTAINER_ENTER_CODE_DESCRIPTION = "ENTERTAINER_ENTER_CODE_DESCRIPTION"
    const val ENTERTAINER_ENTER_CODE_HINT = "ENTERTAINER_ENTER_CODE_HINT"
    const val ENTERTAINER_ENTER_CODE_ERROR = "ENTERTAINER_ENTER_CODE_ERROR"

    const val ENTERTAINER_SEARCH = "ENTERTAINER_SEARCH"
    const val ENTERTAINER_VISIT_TO_UNLOCK = "ENTERTAINER_VISIT_TO_UNLOCK"
    const val ENTERTAINER_TRAVEL_TO = "ENTERTAINER_TRAVEL_TO"
    const val ENTERTAINER_TRAVEL_TO_UNLOCK_REWARDS = "ENTERTAINER_TRAVEL_TO_UNLOCK_REWARDS"
    const val ENTERTAINER_GO_TO_SETTINGS = "ENTERTAINER_GO_TO_SETTINGS"

    const val ENTERTAINER_ENTER_CITY_NOTIFICATION_TITLE = "ENTERTAINER_ENTER_CITY_NOTIFICATION_TITLE"
    const val ENTERTAINER_ENTER_CITY_NOTIFICATION_DESCRIPTION = "ENTERTAINER_ENTER_CITY_NOTIFICATION_DESCRIPTION"


    const val ENTERTAINER_ENABLE_LOCATION_ALERT_TITLE = "ENTERTAINER_ENABLE_LOCATION_ALERT_TITLE"
    const val ENTERTAINER_ENABLE_LOCATION_ALERT_DESCRIPTION = "ENTERTAINER_ENABLE_LOCATION_ALERT_DESCRIPTION"
    const val ENTERTAINER_ENABLE_LOCATION = "ENTERTAINER_ENABLE_LOCATION"

    const val ENTERTAINER_BACKGROUND_LOCATION_ALERT_TITLE = "ENTERTAINER_BACKGROUND_LOCATION_ALERT_TITLE"
    const val ENTERTAINER_BACKGROUND_LOCATION_ALERT_DESCRIPTION = "ENTERTAINER_BACKGROUND_LOCATION_ALERT_DESCRIPTION"

    const val ENTERTAINER_ONBOARDING_LOCATION_TITLE = "ENTERTAINER_ONBOARDING_LOCATION_TITLE"
    const val ENTERTAINER_ONBOARDING_LOCATION_DESCRIPTION = "ENTERTAINER_ONBOARDING_LOCATION_DESCRIPTION"
    const val ENTERTAINER_ONBOARDING_WANT_TOO_SEE = "ENTERTAINER_ONBOARDING_WANT_TOO_SEE"
    const val ENTERTAINER_ONBOARDING_VIEW_OFFERS = "ENTERTAINER_ONBOARDING_VIEW_OFFERS"

    const val GIFT_CARDS = "GIFT_CARDS"
    const val EXIT_DRIVING_MODE = "EXIT_DRIVING_MODE"
    const val START_DRIVING = "START_DRIVING"
    const val START_DRIVING_MODE = "START_DRIVING_MODE"
    const val FAVORITES = "FAVORITES"
    const val FAVORITES_SIGNIN_MESSAGE = "FAVORITES_SIGNIN_MESSAGE"
    const val YOU_DONT_HAVE_ANY_FAVORITE_YET =
        "YOU_DONT_HAVE_ANY_FAVORITE_YET"
    const val YOU_HAVENT_ADDED_ANY_FAVORITE_YET =
        "YOU_HAVENT_ADDED_ANY_FAVORITE_YET"
    const val THE_ADDED_FAVORITES_APPEAR_HERE =
        "THE_ADDED_FAVORITES_APPEAR_HERE"

    const val ENTERTAINER_REDEEM_BUTTON = "ENTERTAINER_REDEEM_BUTTON"
    const val ENTERTAINER_VERIFIED = "ENTERTAINER_VERIFIED"
    const val ENTERTAINER_REDEEM_REWARD = "ENTERTAINER_REDEEM_REWARD"
    const val ENTERTAINER_TRANSACTION_DETAILS = "ENTERTAINER_TRANSACTION_DETAILS"


    const val ENTERTAINER_CONFIRM = "ENTERTAINER_CONFIRM"

    /**
     * BOOKING_UPCOMING and BOOKING_PAST sit apart from UPCOMING_BOOKINGS and from the
     * NO_…_BOOKINGS_FOUND entries; each is its own string.
     */
    const val BOOKING_UPCOMING = "BOOKING_UPCOMING"
    const val BOOKING_PAST = "BOOKING_PAST"

    const val ENTERTAINER_LOCATION = "ENTERTAINER_LOCATION"
    const val ENTERTAINER_MORE_LOCATIONS = "ENTERTAINER_MORE_LOCATIONS"
    const val ENTERTAINER_DATE_TIME = "ENTERTAINER_DATE_TIME"
    const val ENTERTAINER_CONGRATULATIONS = "ENTERTAINER_CONGRATULATIONS"
    const val ENTERTAINER_CONGRATULATIONS_DESCRIPTION = "ENTERTAINER_CONGRATULATIONS_DESCRIPTION"
    //endregion

    const val BOOKING_HELP = "BOOKING_HELP"

    const val BOOKING_SUMMARY = "BOOKING_SUMMARY"

    const val SUITABLE_FOR = "SUITABLE_FOR"
    const val WHERE_TO_HAVE_FUN = "WHERE_TO_HAVE_FUN"
    const val STARTING = "STARTING"
    const val WHATS_IN = "WHATS_IN"

    //region WHATS_IN Page
    const val WHATS_INCLUDED = "WHATS_INCLUDED"
    const val WHATS_NOT_INCLUDED = "WHATS_NOT_INCLUDED"

    const val JOIN_VISIT_SAUDI = "JOIN_VISIT_SAUDI"
    const val EVENT = "EVENT"

    const val GUIDANCE = "GUIDANCE"
    //endregion

    const val UPDATE = "UPDATE"

    /**
     * Completes the cancelled-list pair, which mirrors the upcoming and past pairs with NO_…_FOUND
     * and YOUR_…_WILL_APPEAR_HERE entries.
     */
    const val NO_CANCELLED_BOOKINGS_FOUND = "NO_CANCELLED_BOOKINGS_FOUND"
    const val YOUR_CANCELLED_BOOKINGS_WILL_APPEAR_HERE = "YOUR_CANCELLED_BOOKINGS_WILL_APPEAR_HERE"

    /**
     * ABOUT, ABOUT_GO and GO_SAUDI_ABOUT_GO are three distinct strings.
     */
    const val ABOUT = "ABOUT"
    const val ABOUT_GO = "ABOUT_GO"
    /**
     * ADD_TO_ITENARY below holds this same value, so both identifiers yield "ACTIVITY_DETAILS_ADD"
     * and compare equal.
     */
    const val ACTIVITY_DETAILS_ADD = "ACTIVITY_DETAILS_ADD"
    /**
     * REMOVE_FROM_ITENARY below holds this same value, while REMOVE_FROM_TRIP is a different
     * string.
     */
    const val ACTIVITY_DETAILS_REMOVE = "ACTIVITY_DETAILS_REMOVE"
    const val ACTIVITY_DETAILS_TITLE = "ACTIVITY_DETAILS_TITLE"
    const val ACTIVITY_LOCATION_DETAILS_TITLE = "ACTIVITY_LOCATION_DETAILS_TITLE"
    const val ADD_TO_CALENDAR = "ADD_TO_CALENDAR"
    /**
     * An alias: the value is "ACTIVITY_DETAILS_ADD", identical to ACTIVITY_DETAILS_ADD above, so
     * editing only one of the two literals separates them.
     */
    const val ADD_TO_ITENARY = "ACTIVITY_DETAILS_ADD"
    const val ADVENTURE = "ADVENTURE"
    const val ARRIVES_ON = "ARRIVES_ON"
    const val ATTRACTIONS_BY_TYPE = "ATTRACTIONS_BY_TYPE"
    const val BOARDED_GUARD = "BOARDED_GUARD"
    const val BOOKING_SCAN_QR_CODE = "BOOKING_SCAN_QR_CODE"
    const val BOOKING_TERMS = "BOOKING_TERMS"
    /**
     * The value adds a word that the identifier leaves out: BUS_STOPS_TAXIS yields
     * "BUS_STOPS_AND_TAXIS".
     */
    const val BUS_STOPS_TAXIS = "BUS_STOPS_AND_TAXIS"
    const val CHOOSE_AN_APP = "CHOOSE_AN_APP"
    const val CHOOSE_AN_APP_DESC = "CHOOSE_AN_APP_DESC"
    const val CLOSE = "CLOSE"
    const val CLOSED = "CLOSED"
    const val CONFIGURATIONS = "CONFIGURATIONS"
    const val CONVENTIONS_And_EXHIBITIONS = "CONVENTIONS_And_EXHIBITIONS"
    const val CREATE_TRIP_SELECT_DATE_TITLE = "CREATE_TRIP_SELECT_DATE_TITLE"
    const val CREATE_TRIP_WHERE_ARE_YOU_GOING = "CREATE_TRIP_WHERE_ARE_YOU_GOING"
    const val DATE = "DATE"
    const val DAY_HOUR_MINUTE = "DAY_HOUR_MINUTE"
    const val DEALS = "DEALS"
    const val DEALS_WITHOUT_LOCATION_SUBTITLE = "DEALS_WITHOUT_LOCATION_SUBTITLE"
    const val DEALS_WITHOUT_LOCATION_TITLE = "DEALS_WITHOUT_LOCATION_TITLE"
    const val DESTINATION = "DESTINATION"
    const val DISCOVER = "DISCOVER"
    /**
     * A separate value from NO_UPCOMING_BOOKINGS_FOUND; the two do not alias each other.
     */
    const val EMPTY_UPCOMING_BOOKINGS = "EMPTY_UPCOMING_BOOKINGS"
    const val ENTERTAINER_APPLY_FILTER = "ENTERTAINER_APPLY_FILTER"
    const val ENTERTAINER_MERCHANT_NAME = "ENTERTAINER_MERCHANT_NAME"
    const val ENTERTAINER_MERCHANT_SCREEN_AVAILABLE_OFFERS = "ENTERTAINER_MERCHANT_SCREEN_AVAILABLE_OFFERS"
    const val ENTERTAINER_MERCHANT_SCREEN_SELECT_OFFERS = "ENTERTAINER_MERCHANT_SCREEN_SELECT_OFFERS"
    const val ENTERTAINER_TRAVEL_NOW_DESCRIPTION = "ENTERTAINER_TRAVEL_NOW_DESCRIPTION"
    const val ENTERTAINER_TRAVEL_NOW_TITLE = "ENTERTAINER_TRAVEL_NOW_TITLE"
    const val ENTERTAINER_TRY_SEARCHING_FOR_SOMETHIMG_ELSE = "ENTERTAINER_TRY_SEARCHING_FOR_SOMETHIMG_ELSE"
    const val ENTER_A_NAME_FOR_YOUR_TRIP = "ENTER_A_NAME_FOR_YOUR_TRIP"
    const val ENTER_PHONE_NUMBER_PALCEHOLDER = "ENTER_PHONE_NUMBER_PALCEHOLDER"
    const val ENTER_VERIFICATION_CODE = "ENTER_VERIFICATION_CODE"
    const val ENTER_YOUR_PHONE_NUMBER = "ENTER_YOUR_PHONE_NUMBER"
    const val ENTRANCES = "ENTRANCES"
    const val ENVIRONMENTS = "ENVIRONMENTS"
    const val EXIT = "EXIT"
    const val EXPLORE_DEALS = "EXPLORE_DEALS"
    const val EXPLORE_ENABLE_LOCATION_ALERT_DESCRIPTION = "EXPLORE_ENABLE_LOCATION_ALERT_DESCRIPTION"
    const val EXPLORE_ENABLE_LOCATION_ALERT_TITLE = "EXPLORE_ENABLE_LOCATION_ALERT_TITLE"
    const val EXPLORE_GO_TO_SETTINGS = "EXPLORE_GO_TO_SETTINGS"
    const val EXPLORE_SAUDI_MAP = "EXPLORE_SAUDI_MAP"
    /**
     * The value mixes cases as written and is unrelated to ESSENTIALS under exact matching.
     */
    const val EssentialsGETTING_AROUND = "EssentialsGETTING_AROUND"
    const val FORCE_UPDATE_TO_LATEST_VERSION = "FORCE_UPDATE_TO_LATEST_VERSION"
    /**
     * An alias of FROM_PRICE_PACKAGE: both yield "FROM_PRICE_PACKAGE", so the shorter identifier
     * does not give a shorter string.
     */
    const val FROM_PRICE = "FROM_PRICE_PACKAGE"
    const val GET_STARTED = "GET_STARTED"
    const val ITINERARY_DETAILS = "ITINERARY_DETAILS"
    const val IT_IS_REQUIRED_TO_COMPLETE_YOUR_BOOKING = "IT_IS_REQUIRED_TO_COMPLETE_YOUR_BOOKING"
    const val KM_AWAY = "KM_AWAY"
    const val LOG_IN_SIGN_UP = "LOG_IN_SIGN_UP"
    const val METERS = "METERS"
    const val MOBILE_ALREADY_VERIFIED = "MOBILE_ALREADY_VERIFIED"
    const val MY_TRIP = "MY_TRIP"
    const val PHONE_NUMBER_REQUIRED = "PHONE_NUMBER_REQUIRED"
    const val PHOTO = "PHOTO"
    const val REFUNDED = "REFUNDED"
    /**
     * An alias: the value is "ACTIVITY_DETAILS_REMOVE", the same as ACTIVITY_DETAILS_REMOVE above.
     */
    const val REMOVE_FROM_ITENARY = "ACTIVITY_DETAILS_REMOVE"
    const val REMOVE_FROM_TRIP = "REMOVE_FROM_TRIP"
    const val RETRY = "RETRY"
    const val SAR = "SAR"
    const val SAUDI_SMART_PASS = "SAUDI_SMART_PASS"
    const val SAVE_CHANGES = "SAVE_CHANGES"
    const val SELECT_COUNTRY = "SELECT_COUNTRY"
    const val SETTINGS_PRIVACY = "SETTINGS_PRIVACY"
    const val SHARE = "SHARE"
    const val STARTS_FROM = "STARTS_FROM"
    const val STEP_OF = "STEP_OF"
    const val TAP_TO_EDIT_PROFILE = "TAP_TO_EDIT_PROFILE"
    const val TAP_TO_VIEW = "TAP_TO_VIEW"
    const val THIS_BOOKING_IS_BY_OUR_OPERATOR = "THIS_BOOKING_IS_BY_OUR_OPERATOR"
    const val TOP_EVENTS_AND_ATTRACTIONS_ALL_IN_ONE_PLACE = "TOP_EVENTS_AND_ATTRACTIONS_ALL_IN_ONE_PLACE"
    const val TRAVEL_PARTNER = "TRAVEL_PARTNER"
    const val TRIP = "TRIP"
    const val TRIP_PLANNER_SIGNIN_MESSAGE = "TRIP_PLANNER_SIGNIN_MESSAGE"
    const val TRIP_PLAN_DAY_DELETE_DESCRIPTION = "TRIP_PLAN_DAY_DELETE_DESCRIPTION"
    const val TRIP_PLAN_DAY_DELETE_TITLE = "TRIP_PLAN_DAY_DELETE_TITLE"
    const val TRIP_PLAN_DAY_SCHEDULE_ADD_ACTIVITY = "TRIP_PLAN_DAY_SCHEDULE_ADD_ACTIVITY"
    const val TRIP_PLAN_DAY_SCHEDULE_DELETE_ACTIVITY_DESCRIPTION = "TRIP_PLAN_DAY_SCHEDULE_DELETE_ACTIVITY_DESCRIPTION"
    const val TRIP_PLAN_DAY_SCHEDULE_DELETE_ACTIVITY_TITLE = "TRIP_PLAN_DAY_SCHEDULE_DELETE_ACTIVITY_TITLE"
    const val TRIP_PLAN_DAY_SCHEDULE_EMPTY_DESCRIPTION = "TRIP_PLAN_DAY_SCHEDULE_EMPTY_DESCRIPTION"
    const val TRIP_PLAN_DAY_SCHEDULE_EMPTY_TITLE = "TRIP_PLAN_DAY_SCHEDULE_EMPTY_TITLE"
    const val TRIP_PLAN_DAY_SCHEDULE_FULL_DESCRIPTION = "TRIP_PLAN_DAY_SCHEDULE_FULL_DESCRIPTION"
    const val TRIP_PLAN_DAY_SCHEDULE_FULL_TITLE = "TRIP_PLAN_DAY_SCHEDULE_FULL_TITLE"
    const val VIEW_PROFILE = "VIEW_PROFILE"
    const val VIEW_THE_TRIP_LOCATIONS_ON_THE_MAP = "VIEW_THE_TRIP_LOCATIONS_ON_THE_MAP"
    /**
     * VISIT_TO_UNLOCK and ENTERTAINER_VISIT_TO_UNLOCK are distinct strings; the prefix is part of
     * the value.
     */
    const val VISIT_TO_UNLOCK = "VISIT_TO_UNLOCK"
    const val WHERE_TO_EAT = "WHERE_TO_EAT"
    const val WHERE_TO_STAY = "WHERE_TO_STAY"
    const val YEARS_OLD = "YEARS_OLD"
    const val YOU_MUST_BE_LOGGED_IN_BOOKINGS = "YOU_MUST_BE_LOGGED_IN_BOOKINGS"

    /**
     * The lang_ entries are lowercase in both identifier and value, unlike most of this object;
     * case-sensitive matching means "LANG_ARABIC" matches none of them. Each of the eight values
     * is distinct.
     */
    const val lang_arabic = "lang_arabic"
    const val lang_chinese = "lang_chinese"
    const val lang_english = "lang_english"
    const val lang_espanol = "lang_espanol"
    const val lang_french = "lang_french"
    const val lang_german = "lang_german"
    const val lang_japanese = "lang_japanese"
    const val lang_russian = "lang_russian"
}
