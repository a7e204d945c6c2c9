/*
 * Gathers the string keys for environment settings such as server URLs, tokens and payment and map
 * credentials.
 */
package sa.gov.lanlelin.sauditourism.utils

/**
 * Because these are plain vals in an object rather than const, Java callers reach them through
 * EnvironmentKeys.INSTANCE getters.
 */
object EnvironmentKeys {

     /**
      * Each value is the key name itself, not the setting. When a key is passed to
      * EnvironmentManager.getVariable, it must exist in the current environment's section of the
      * config, or getString throws JSONException.
      */
     val BASE_URL = "BASE_URL"
    val BASE_URL_V3 = "BASE_URL_V3"
    val BASE_URL_CHINA = "BASE_URL_CHINA"

    val BASE_URL_CHINA_V3 = "BASE_URL_CHINA_V3"
    val SERVER_URL_CHINA = "SERVER_URL_CHINA"
    val SERVER_URL = "SERVER_URL"
    val ADJUST_TOKEN = "ADJUST_TOKEN"
    val AI_TOKEN = "AI_TOKEN"
    val AI_ENVIRONMENT_ID = "AI_ENVIRONMENT_ID"
    val WEATHER_API_URL = "WEATHER_API_URL"
    val WEATHER_API_KEY = "WEATHER_API_KEY"
    val HALA_YALLA_API_URL = "HALA_YALLA_API_URL"
    val HALA_YALLA_API_TOKEN  = "HALA_YALLA_API_TOKEN"
    val MIDDLE_WARE_URL = "MIDDLE_WARE_URL"
    // The single sign-on server (AppAuth login, token, user info, logout).
    val SSID_URL = "SSID_URL"
    val ENTERTAINER_BFF_URL = "ENTERTAINER_BFF_URL"
    val SEARCH_BASE_URL = "SEARCH_BASE_URL"
    val GUIDE_SERVER_URL = "GUIDE_SERVER_URL"
    /**
     * Evisa is the only mixed-case key, and its value must match the config entry's spelling
     * exactly, since JSON keys are case-sensitive.
     */
    val Evisa = "Evisa"
    val SHARE_URL = "SHARE_URL"
    val ROUTES_URL = "ROUTES_URL"
    val PAYTABS_SERVER_KEY = "PAYTABS_SERVER_KEY"
    val PAYTABS_MERCHANT_IDENTIFIER= "PAYTABS_MERCHANT_IDENTIFIER"
    val PAYTABS_PROFILE_ID= "PAYTABS_PROFILE_ID"
    val PAYTABS_CLIENT_KEY= "PAYTABS_CLIENT_KEY"
    val PAYTABS_MERCHANT_NAME= "PAYTABS_MERCHANT_NAME"
    val HALAYALLA_WHATSAPP = "HALAYALLA_WHATSAPP"
    val ENTERTAINER_COMPANY_URL = "ENTERTAINER_COMPANY_URL"
    val ENTERTAINER_COMPANY_KEY = "ENTERTAINER_COMPANY_KEY"
    val MAPS_BASE_URL = "MAPS_BASE_URL"
    val MAPS_CLIENT_ID = "MAPS_CLIENT_ID"
    val MAPS_CLIENT_SECRET = "MAPS_CLIENT_SECRET"
    // Base64 AES key (16, 24 or 32 bytes) for the values GlobalFunctions.encrypt stores and sends.
    val ENCRYPTION_KEY = "ENCRYPTION_KEY"


}
