/*
 * Bridges app data and mbox content by translating city and category slugs to and from mbox ids,
 * building request parameters from the stored profile, deriving hashed card ids, and turning mbox
 * JSON into the app's bean lists. Each parser unwraps the data list of a matching wrapper bean.
 * getProfileParams reads App.preferenceManager at call time, so it sends whatever user and
 * language are stored then.
 */
package sa.gov.lanlelin.sauditourism.utils.adobeTarget

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.security.MessageDigest

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.CalendarBean
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetAttractionsBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetBannerBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetCalendarBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetCitiesBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetDealsBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetEssentialBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetHotelsBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetItineraryBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetPackagesBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetSearchBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetTopAttractionsBean
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetTopCalendarBean
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage

object TargetConverters {

    /**
     * Shared by every *FromJson method; getProfileInterestJson builds its own Gson instead.
     */
    private val gson = Gson()

    /*
   Kaec:'King Abdullah Economic CIty'
   Madina:'The City of the Prophet'
   */
    fun getCitiesforInterest(cityID: String?): String? {
        // "king-abdullah-economic-city" becomes "kaec" and "madinah" becomes "medina". The false
        // argument keeps both matches case-sensitive, so "Madinah", null and any other id pass
        // through unchanged.
        val tempCityID = if (cityID != null && cityID.equals("king-abdullah-economic-city", false)) {
            "kaec"
        } else if (cityID != null && cityID.equals("madinah", false)) {
            "medina"
        } else {
            cityID
        }
        return tempCityID
    }


    /**
     * Builds a new map on each call with two entries: "language" from preferences and "ints"
     * holding the interests as a JSON array string, for example ["food","culture"].
     */
    fun getProfileParams(): HashMap<String, String> {
        var params = HashMap<String, String>()
        var interestJSon: String = getProfileInterestJson()
        params.put("language", App.preferenceManager.getLanguage())
        //interest or null
        interestJSon = if (interestJSon.equals("null", false)) "" else interestJSon
        params.put("ints", interestJSon)
        return params
    }


    /**
     * Hex-encodes the SHA-256 digest of the UTF-8 bytes and keeps the first 10 hex digits, which
     * are the first 5 bytes. Every result is "card-items-" plus 10 lowercase hex characters, 21 in
     * all, and equal inputs give equal ids.
     */
    fun getSHA256HashFromString(hashStr: String): String {
        val bytes = hashStr.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        var catId = ""
        for (it in digest)
            // %02x pads each byte to two digits and prints a negative byte such as -1 as "ff",
            // giving 64 characters for the whole digest.
            catId = "$catId${String.format("%02x", it)}"
        catId = "card-items-${catId.substring(0, 10)}"
        return catId
    }


    /**
     * Reverses getCitiesforInterest in place with the same case-sensitive matching: "kaec" becomes
     * "king-abdullah-economic-city" and "medina" becomes "madinah".
     */
    fun updateCitiesList(it: DiscoverDestination) {
        if (it.id.equals("kaec", false)) {
            it.id = "king-abdullah-economic-city"
        } else if (it.id.equals("medina", false)) {
            it.id = "madinah"

        }
    }


    /**
     * An empty string makes Gson return null, and the cast then throws. Malformed JSON throws a
     * JsonSyntaxException, and JSON without a "data" list a NullPointerException. The same holds
     * for every *FromJson method here.
     */
    fun getAttractionsTrendingFromJson(deals: String): ArrayList<Attraction> =
            (gson.fromJson(deals, object : TypeToken<TargetAttractionsBean>() {}.type) as TargetAttractionsBean).data!!

    fun getBannersFromJson(banners: String): ArrayList<Carousel> =
            (gson.fromJson(banners, object : TypeToken<TargetBannerBean>() {}.type) as TargetBannerBean).data!!

    fun getCalendarFromJson(events: String): ArrayList<CalendarBean.Section.Data> =
            (gson.fromJson(events, object : TypeToken<TargetCalendarBean>() {}.type) as TargetCalendarBean).data!!


    /**
     * Only "dining" gets its own id, and any other value falls back to "trending".
     */
    fun getCatgIdforAttraction(categoryID: String): String {
        return if (categoryID == "dining")
            "foodanddrink"
        else "trending"

    }

    /**
     * A null or unlisted category gives an empty string, not null.
     */
    fun getCatgIdforEssentials(categoryID: String?): String =
            if (categoryID == "getting-around")
                "transportmode"
            else if (categoryID == "climate-seasons")
                "climateseason"
            else ""

    fun getCitiesFromJson(cities: String): ArrayList<DiscoverDestination> =
            (gson.fromJson(cities, object : TypeToken<TargetCitiesBean>() {}.type) as TargetCitiesBean).data!!

    fun getDealsFromJson(deals: String): ArrayList<TopDeals> =
            (gson.fromJson(deals, object : TypeToken<TargetDealsBean>() {}.type) as TargetDealsBean).data!!

    fun getEssentialTrendingFromJson(essential: String): ArrayList<Carousel> =
            (gson.fromJson(essential, object : TypeToken<TargetEssentialBean>() {}.type) as TargetEssentialBean).data!!

    fun getHotelsFromJson(hotels: String): ArrayList<TopHotel> =
            (gson.fromJson(hotels, object : TypeToken<TargetHotelsBean>() {}.type) as TargetHotelsBean).data!!

    fun getItineraryFromJson(activities: String): ArrayList<CityActivitiesBean.CityActivity> =
            (gson.fromJson(activities, object : TypeToken<TargetItineraryBean>() {}.type) as TargetItineraryBean).data!!

    /**
     * Uppercasing makes the match ignore case, so "dining" and "Dining" both give the dining mbox.
     * An unmapped tag comes back unchanged.
     */
    fun getMboxNameForAttraction(tag: String): String =
            when (tag.uppercase()) {
                "CULTURE" -> TargetMbox.ATTRACTION_CULTURE.mboxName
                "TRENDING" -> TargetMbox.ATTRACTION_TRENDING.mboxName
                "DINING" -> TargetMbox.ATTRACTION_DINING.mboxName
                "ADVENTURE" -> TargetMbox.ATTRACTION_ADVENTURE.mboxName

                else -> tag
            }

    /**
     * This match is case-sensitive, and an unknown title gives an empty string.
     */
    fun getMboxNameForEssential(title: String): String =
            when (title) {
                "getting-around" -> TargetMbox.MODE_OF_TRANSPORT.mboxName
                "climate-seasons" -> TargetMbox.CLIMATE_SEASONS.mboxName
                else -> ""
            }

    fun getPackagesFromJson(packages: String): ArrayList<TopPackage> =
            (gson.fromJson(packages, object : TypeToken<TargetPackagesBean>() {}.type) as TargetPackagesBean).data!!

    /**
     * When the user, profile or interest list is null, the result is the text "null".
     */
    fun getProfileInterestJson(): String {
        val user = App.preferenceManager.getUser()
        val interestsList: List<String>? = user?.profile?.interests
        return Gson().toJson(interestsList)
    }


    fun getSearchEventsFromJson(searchEvents: String): ArrayList<SearchConfigBean.PillBlock.Pills> =
            (gson.fromJson(searchEvents, object : TypeToken<TargetSearchBean>() {}.type) as TargetSearchBean).data!!

    fun getTopAttractionsTrendingFromJson(deals: String): ArrayList<AttractionModel> =
            (gson.fromJson(deals, object : TypeToken<TargetTopAttractionsBean>() {}.type) as TargetTopAttractionsBean).data!!


    fun getTopCalendarFromJson(events: String): ArrayList<Events> =
            (gson.fromJson(events, object : TypeToken<TargetTopCalendarBean>() {}.type) as TargetTopCalendarBean).data!!

    /**
     * Matches five tags, ignoring case. A null tag makes the subject null and gives false.
     */
    fun isMboxExistForAttraction(tag: String?): Boolean =
            when (tag?.uppercase()) {
                "CULTURE & VISUAL ARTS",
                "TRENDING",
                "CULTURE",
                "DINING",
                "ADVENTURE" -> true
                else -> false
            }


}
