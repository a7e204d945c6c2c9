/*
 * Converts API response beans for packages, road trips, attractions, events and hotels into the
 * repository entity objects used by the app, building localized display strings along the way.
 * Each mapper walks its input in order and adds one entity per element to a new ArrayList, so the
 * output has the same size and order as the input. Favourite status comes from
 * FavoriteManager.checkFavorite through a callback that sets a local flag before the entity is
 * built, so the flag reflects the answer only if the callback has run by then. Labels come from
 * LanguageManager and image URLs from GlobalFunctions, and the object keeps no state besides two
 * key prefixes.
 */
package sa.gov.lanlelin.sauditourism.utils

import java.util.Locale

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.RoadTripsBean
import sa.gov.lanlelin.sauditourism.beans.TopCalenderBean
import sa.gov.lanlelin.sauditourism.beans.TopHotelsBean
import sa.gov.lanlelin.sauditourism.beans.TopPackageBean
import sa.gov.lanlelin.sauditourism.extensions.decimalCase
import sa.gov.lanlelin.sauditourism.extensions.formatToInt
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage

object MapperManager {
    /**
     * Joined with a package id to form its favourite key, so id 42 gives "experienceId=42".
     */
    private const val TOURISM_PACKAGE_PREFIX = "experienceId="
    /**
     * Joined with a road trip's scenarioId to form its favourite key, so scenarioId 7 gives
     * "roadtrip_7".
     */
    private const val ROADTRIP_PREFIX = "roadtrip_"

    /**
     * Derives destination, discount, saving and starting-price text for each package, and copies
     * total unchanged into every entity.
     */
    suspend fun mapPackages(
        packagesList: List<TopPackageBean.Package>,
        total: Int
    ): ArrayList<TopPackage> {
        val list = ArrayList<TopPackage>()

        for (element in packagesList) {

            val ratePlanName = element.primaryDestination
            // Uses the primary destination alone, or the primary destination plus only the first
            // secondary one, joined by " , ".
            var duration =
                if (element.secondaryDestinations.isEmpty()) ratePlanName else "$ratePlanName , ${element.secondaryDestinations[0]}"

            //compute offPrice
            val offPriceOutside =
                if (element.listPrice > element.discountedPrice) (100.0 - (element.discountedPrice * 100.0) / element.listPrice) else 0.0

            // The percentage off is 100 - discounted*100/list and is computed only when the list
            // price is above the discounted price. For example, list 500 and discounted 400 give
            // 20.0, which formatToInt turns into the "20% " text followed by the OFF label.
            // Without a discount the percentage is 0.0 and the text is empty.
            val offPrice: String =
                if (offPriceOutside > 0.0)
                    "${offPriceOutside.formatToInt()}% ${LanguageManager.getLanguageKey("OFF")}"
                else ""

            // The saving is the price difference truncated to Int before decimalCase formatting,
            // so 500 and 400 give 100.
            val offPriceOutsideSAVEStr =
                if (offPriceOutside > 0.0)
                    (element.listPrice - element.discountedPrice).toInt()
                        .decimalCase() else ""

            var saveDiscount: String = ""

            // saveDiscount stays empty when there is no discount, so the entity gets no saving
            // text instead of a zero amount.
            if (offPriceOutside > 0.0) {
                var saveAmount = "${LanguageManager.getLanguageKey("SAR")} $offPriceOutsideSAVEStr"
                // Arabic puts the amount before the currency
                if (LanguageManager.getCurrentLanguage() == "lang_arabic")
                    saveAmount = "$offPriceOutsideSAVEStr ${LanguageManager.getLanguageKey("SAR")}"
                saveDiscount = "${LanguageManager.getLanguageKey("SAVE")} $saveAmount"
            }

            var isFavorite = false
            FavoriteManager.checkFavorite("${TOURISM_PACKAGE_PREFIX}" + "${element.id}") { isFavorite = it }

            // Shows the discounted price when a discount exists and the list price otherwise, with
            // the same truncation to Int.
            val fromPrice = if (offPriceOutside > 0.0) element.discountedPrice.toInt()
                .decimalCase() else element.listPrice.toInt().decimalCase()
            var fromAmount = "${LanguageManager.getLanguageKey("SAR")} $fromPrice"
            // Uses the same currency order as the saving text: the amount goes after the SAR
            // label, except in Arabic, where it comes first.
            if (LanguageManager.getCurrentLanguage() == "lang_arabic")
                fromAmount = "$fromPrice ${LanguageManager.getLanguageKey("SAR")}"

            val fromCost = "${LanguageManager.getLanguageKey("FROM_PRICE_PACKAGE")} $fromAmount"

            list.add(
                TopPackage(
                    element.id,
                    element.name,
                    duration,
                    element.backgroundImage,
                    fromCost,
                    savingAmount = saveDiscount,
                    offerText = offPrice,
                    isFavorite = isFavorite,
                    city = element.primaryDestination,
                    slug = element.slug,
                    link = element.packageURL ?: "",
                    total = total,
                    cityId = element.cityId ?: ""
                )
            )
        }

        return list
    }

    /**
     * Builds one RoadTrip per trip with an image URL, joined category text and favourite flag;
     * total is copied into each entity.
     */
    fun mapRoadTrips(trips: List<RoadTripsBean.Trips>, total: Int): ArrayList<RoadTrip> {
        val roadTrips = ArrayList<RoadTrip>()

        for (element in trips) {
            var imageName = ""

            if (!element.images.isNullOrEmpty()) {
                // Only the first image's id is used. imageName stays empty when there are no
                // images or that id is null.
                element.images?.get(0)?.id?.let {
                    imageName = GlobalFunctions.getHalaYalaImage(it)
                }
            }

            var categoriesString = ""

            if (!element.categories.isNullOrEmpty()) {
                // The language check reads App.language here, not LanguageManager. Emptiness is
                // tested on categories, but in Arabic the text is joined from categoriesI18n.
                categoriesString = if (App.language == "ar") {
                    element.categoriesI18n.joinToString(",")
                } else element.categories?.joinToString(",").toString()
            }

            var isFavorite = false
            FavoriteManager.checkFavorite("${ROADTRIP_PREFIX}" + "${element.scenarioId}") { isFavorite = it }

            roadTrips.add(
                RoadTrip(
                    element.scenarioId,
                    element.id,
                    element.author,
                    element.name,
                    element.startCityName,
                    element.duration,
                    element.distance,
                    imageName,
                    element.transport,
                    element.guidance,
                    categoriesString,
                    isFavorite,
                    total
                )
            )
        }

        return roadTrips
    }

    /**
     * Maps attractions one-to-one and copies most fields straight across.
     */
    fun mapAttractions(list: List<Attraction>): ArrayList<AttractionModel> {
        val attractions = ArrayList<AttractionModel>()

        list.forEach {
            var categoriesString = ""
            if (!it.category.isNullOrEmpty()) {
                // Categories are joined with ", ". The null-or-empty check before this line means
                // the text is only built from a non-empty list.
                categoriesString = it.category?.joinToString(", ").toString()
            }
            var isFavorite = false
            // The favourite lookup receives favId as it is, and the entity stores "" when favId is
            // null.
            FavoriteManager.checkFavorite(it.favId) { favorite -> isFavorite = favorite }

            attractions.add(
                AttractionModel(
                    it.id, path = it.path, title = it.title, name = it.name, type = it.type,
                    link = it.link, cityId = it.cityId, city = it.city, featured = it.featured,
                    image = it.image, favId = it.favId ?: "", regionId = it.regionId,
                    region = it.region, categories = categoriesString,
                    isFavorite = isFavorite
                )
            )
        }

        return attractions
    }

    /**
     * isTopCalender and total are copied unchanged into every event entity, and nullable text
     * fields become "" or false.
     */
    fun mapEvents(
        eventList: List<TopCalenderBean.Event>,
        total: Int,
        isTopCalender: Boolean
    ): ArrayList<Events> {
        val list = ArrayList<Events>()

        for (element in eventList) {
            var isFavorite = false
            FavoriteManager.checkFavorite(element.favId) { isFavorite = it }

            var imageName = element.s7featureEventImage

            // Prefers s7featureEventImage and falls back to featureEventImage when the first is
            // null or empty.
            if (imageName.isNullOrEmpty()) {
                imageName = element.featureEventImage
            }

            // latlng is stored as "latitude,longitude" text, and targetGroup is stored as its
            // toString form.
            list.add(
                Events(
                    id = element.id ?: "",
                    title = element.title ?: "",
                    image = GlobalFunctions.getSTAImage(imageName.toString()),
                    startDate = element.startDate,
                    endDate = element.endDate,
                    isFeatured = element.featured,
                    city = element.city,
                    link = element.link,
                    startTime = element.startTime,
                    endTime = element.endTime,
                    audiences = element.targetGroup.toString(),
                    season = element.season,
                    description = element.copy ?: "",
                    latlng = "${element.latitude},${element.longitude}",
                    cityID = element.cityId,
                    freePaid = element.freePaid,
                    eventLink = element.eventLinkUrl,
                    favId = element.favId,
                    total = total,
                    isFavorite = isFavorite,
                    isTopCalender = isTopCalender,
                    internalBooking = element.internalBooking ?: false,
                    shortDescription = element.shortDescription ?: "",
                    eventLinkCopy = element.eventLinkCopy ?: ""
                )
            )
        }

        return list
    }

    /**
     * Maps hotels one-to-one, choosing a display city and serializing special offers.
     */
    fun mapHotels(
        list: List<TopHotelsBean.HotelsBean>,
        total: Int,
        hideFilters: Boolean
    ): ArrayList<TopHotel> {
        val hotels = ArrayList<TopHotel>()

        list.forEach {
            var city = ""

            // The first area value wins. Otherwise the first hotelCities entry is used with its
            // first character uppercased, so "riyadh" becomes "Riyadh". Locale.ROOT keeps that
            // casing independent of the device locale. If both lists are empty, city stays "".
            if (it.area.isNotEmpty())
                city = it.area[0].value
            else if (it.hotelCities.isNotEmpty()) {
                city = it.hotelCities[0]

                if (city.isNotEmpty()) {
                    city = city[0].toString().uppercase(Locale.ROOT) + city.substring(1)
                }

            }

            // hotelCities and hotelChains are stored as their list toString text, and
            // specialOffers is stored as JSON from Converters.
            hotels.add(
                TopHotel(
                    id = it.id,
                    title = it.hotelName,
                    image = GlobalFunctions.getSTAImage(it.hotelImage),
                    hotelCity = city,
                    hotelCities = it.hotelCities.toString(),
                    hotelChains = it.hotelChains.toString(),
                    specialOffers = Converters.setSpecialOffersToJson(it.specialOffers),
                    ctaKey = it.ctaKey,
                    offerCtaKey = it.specialOffers.offerCtaKey,
                    ctaText = it.ctaText,
                    ctaUrl = it.ctaUrl,
                    total = total,
                    hideFilters = hideFilters
                )
            )
        }

        return hotels
    }


}
