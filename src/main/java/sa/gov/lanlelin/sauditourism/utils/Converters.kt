/*
 * Converts app beans and stored entities to and from JSON text with Gson, mostly in pairs: a
 * get…FromJson-style reader parses a string into a typed object, list or map, and a matching
 * set…ToJson writer serializes it back. Every Gson-based method builds its own Gson with default
 * settings, so calls share no state and can run in any order. Readers for generic shapes pass an
 * anonymous TypeToken subclass so Gson knows the element type. getTopCalenderFromEvent is the one
 * method that maps rather than serializes, copying an API calendar event into the Events entity.
 */
package sa.gov.lanlelin.sauditourism.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.beans.AttractionTypes
import sa.gov.lanlelin.sauditourism.beans.Booking
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.beans.BookingOptionsBean
import sa.gov.lanlelin.sauditourism.beans.CalendarBean
import sa.gov.lanlelin.sauditourism.beans.CalenderQuickFilterBean
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.beans.CityItem
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.beans.EntertainerHistoryBean
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean
import sa.gov.lanlelin.sauditourism.beans.FavoritesBean
import sa.gov.lanlelin.sauditourism.beans.HotelsFilterBean
import sa.gov.lanlelin.sauditourism.beans.ItineraryBean
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.beans.MyTripsBean
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.beans.RegionItem
import sa.gov.lanlelin.sauditourism.beans.RoadTripsDetailsBean
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.beans.SearchResultsQueryBean
import sa.gov.lanlelin.sauditourism.beans.TopCalenderBean
import sa.gov.lanlelin.sauditourism.beans.TopHotelsBean
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsBannerBean
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage

object Converters {
    /**
     * Gson returns null for empty input or the JSON literal null, which is why the return type is
     * nullable. Malformed text throws JsonSyntaxException instead.
     */
    fun getCityObjectFromJson(cityDetails: String): CityDetails? {
        val gson: Gson = Gson()
        // The TypeToken here has no generic arguments, so it resolves to the plain CityDetails
        // class; passing CityDetails::class.java would parse the same way.
        return gson.fromJson(cityDetails, object : TypeToken<CityDetails>() {}.type)
    }

    /**
     * Default Gson leaves null fields out of the output, so parsing the text back does not assign
     * those fields.
     */
    fun setCityToJSon(cityDetails: CityDetails): String {
        return Gson().toJson(cityDetails)
    }

    /**
     * The anonymous TypeToken subclass keeps CityItem as the element type at runtime. With
     * ArrayList::class.java instead, Gson would fill the list with LinkedTreeMap entries, and
     * reading an element as CityItem would fail with a cast error.
     */
    fun getCitiesObjectFromJson(cities: String): ArrayList<CityItem> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<CityItem>>(
            cities,
            object : TypeToken<ArrayList<CityItem>>() {}.type
        )
    }

    /**
     * Null entries are written as JSON null inside the array. For example, [{…},null] comes back
     * from getCitiesObjectFromJson as a two-element list whose second item is null.
     */
    fun setCitiesToJson(cities: List<CityItem?>): String {
        return Gson().toJson(cities)
    }

    /**
     * Gson creates an ArrayList because that is the requested type. The input is the array text
     * produced by setHotelsToJson.
     */
    fun getHotelsObjectFromJson(topHotels: String): ArrayList<TopHotel> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<TopHotel>>(
            topHotels,
            object : TypeToken<ArrayList<TopHotel>>() {}.type
        )
    }

    fun setHotelsToJson(topHotels: ArrayList<TopHotel?>): String {
        return Gson().toJson(topHotels)
    }

    /**
     * Requested as List, which Gson backs with an ArrayList. Empty input gives null.
     */
    fun getDataListObjectFromJson(dataList: String): List<AreaDetailsBean.AreaDetail.Data>? {
        val gson: Gson = Gson()
        return gson.fromJson<List<AreaDetailsBean.AreaDetail.Data>>(
            dataList,
            object : TypeToken<List<AreaDetailsBean.AreaDetail.Data>>() {}.type
        )
    }

    fun setDataListToJson(dataList: List<AreaDetailsBean.AreaDetail.Data?>): String {
        return Gson().toJson(dataList)
    }

    /**
     * Single-item counterpart of setDataListToJson. Its output is a JSON object, not an array, so
     * it must be read with getSingleDataObjectFromJson rather than the list reader.
     */
    fun setSingleDataToJson(dataList: AreaDetailsBean.AreaDetail.Data): String {
        return Gson().toJson(dataList)
    }

    fun getSingleDataObjectFromJson(dataList: String): AreaDetailsBean.AreaDetail.Data? {
        val gson: Gson = Gson()
        return gson.fromJson(dataList, object : TypeToken<AreaDetailsBean.AreaDetail.Data>() {}.type)
    }

    /**
     * Same TypeToken array pattern as the city reader, applied to hotel filter areas.
     */
    fun getAreaFilterObjectFromJson(areas: String): ArrayList<HotelsFilterBean.Area> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<HotelsFilterBean.Area>>(
            areas,
            object : TypeToken<ArrayList<HotelsFilterBean.Area>>() {}.type
        )
    }

    fun setAreaFilterToJson(area: List<HotelsFilterBean.Area?>): String {
        return Gson().toJson(area)
    }

    fun getHotelChainObjectFromJson(hotelChain: String): ArrayList<HotelsFilterBean.HotelChain> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<HotelsFilterBean.HotelChain>>(
            hotelChain,
            object : TypeToken<ArrayList<HotelsFilterBean.HotelChain>>() {}.type
        )
    }

    fun setHotelChainToJson(hotelChain: List<HotelsFilterBean.HotelChain?>): String {
        return Gson().toJson(hotelChain)
    }

    /**
     * Reads one EntertainerCitiesBean object. A list of the same type goes through
     * getEntertainerCitiesFromJson instead.
     */
    fun getEntertainerCityFromJson(city: String): EntertainerCitiesBean {
        val gson: Gson = Gson()
        return gson.fromJson<EntertainerCitiesBean>(
            city,
            object : TypeToken<EntertainerCitiesBean>() {}.type
        )
    }

    fun setEntertainerCityToJson(city: EntertainerCitiesBean): String {
        return Gson().toJson(city)
    }

    fun getEntertainerCitiesFromJson(cities: String): ArrayList<EntertainerCitiesBean> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<EntertainerCitiesBean>>(
            cities,
            object : TypeToken<ArrayList<EntertainerCitiesBean>>() {}.type
        )
    }

    fun setEntertainerCitiesToJson(cities: List<EntertainerCitiesBean?>): String {
        return Gson().toJson(cities)
    }

    /**
     * Despite its name, this parses JSON into a TopCalenderBean.Event. A plain Class is enough
     * because the target has no generic arguments.
     */
    fun getEventBeanToJson(events: String): TopCalenderBean.Event? {
        return Gson().fromJson(events, TopCalenderBean.Event::class.java)
    }

    /**
     * Its output is the input expected by getEventBeanToJson.
     */
    fun setEventBeanToJson(events: TopCalenderBean.Event): String {
        return Gson().toJson(events)
    }

    // Maps a calendar event from the API into the stored Events entity, resolving its favorite state first.
    fun getTopCalenderFromEvent(event: TopCalenderBean.Event): Events {
        // Starts as false so the entity always gets a definite value. The Boolean is copied into
        // Events when the constructor runs, so only a callback that fires before checkFavorite
        // returns changes what gets stored.
        var isFavorite = false
        // The lookup key is event.favId, the same expression stored as favId below, so the stored
        // flag and the stored id refer to the same favorite.
        FavoriteManager.checkFavorite(event.favId) { result -> isFavorite = result }
        // Missing id, title, copy, shortDescription and eventLinkCopy become empty strings, and a
        // missing internalBooking becomes false.
        // s7featureEventImage wins when it is non-empty; otherwise featureEventImage is used. An
        // empty or missing target group is stored as null. Coordinates are joined as "lat,lng", so
        // 24.7 and 46.6 give "24.7,46.6".
        return Events(
            id = event.id ?: "",
            title = event.title ?: "",
            image = GlobalFunctions.getSTAImage(event.s7featureEventImage?.takeIf { it.isNotEmpty() } ?: event.featureEventImage.toString()),
            startDate = event.startDate,
            endDate = event.endDate,
            isFeatured = event.featured,
            city = event.city,
            link = event.link,
            startTime = event.startTime,
            endTime = event.endTime,
            audiences = if (event.targetGroup?.isNotEmpty() == true) event.targetGroup.toString() else null,
            season = event.season,
            description = event.copy ?: "",
            latlng = "${event.latitude},${event.longitude}",
            cityID = event.cityId,
            freePaid = event.freePaid,
            eventLink = event.eventLinkUrl,
            favId = event.favId,
            isFavorite = isFavorite,
            internalBooking = event.internalBooking ?: false,
            shortDescription = event.shortDescription ?: "",
            eventLinkCopy = event.eventLinkCopy ?: ""
        )
    }

    /**
     * Reads one Events entity, such as text from setTopCalendarToJson. No favorite lookup runs
     * here, so isFavorite is whatever the JSON held.
     */
    fun getTopCalendarFromJson(topCalender: String): Events {
        val gson: Gson = Gson()
        return gson.fromJson<Events>(topCalender, object : TypeToken<Events>() {}.type)
    }

    fun setTopCalendarToJson(event: Events): String {
        return Gson().toJson(event)
    }

    /**
     * Despite its name, this parses a JSON array into a list of Events. Empty input returns null.
     */
    fun getEventsToJson(events: String): List<Events>? {
        val gson: Gson = Gson()
        return gson.fromJson<List<Events>>(
            events,
            object : TypeToken<List<Events>>() {}.type
        )
    }

    fun setEventsToJson(events: List<Events?>): String {
        return Gson().toJson(events)
    }

    /**
     * Parses the array written by setDealsToJson into TopDeals items.
     */
    fun getDealsObjectFromJson(deals: String): List<TopDeals> {
        val gson: Gson = Gson()
        return gson.fromJson<List<TopDeals>>(
            deals,
            object : TypeToken<List<TopDeals>>() {}.type
        )
    }

    fun setDealsToJson(deals: List<TopDeals?>): String {
        return Gson().toJson(deals)
    }

    /**
     * Parses a single Region object.
     */
    fun getRegionObjectFromJson(region: String): Region? {
        val gson: Gson = Gson()
        return gson.fromJson(region, object : TypeToken<Region>() {}.type)
    }

    fun setRegion(region: Region): String {
        return Gson().toJson(region)
    }

    /**
     * Uses the same TypeToken and the same Gson call as getRegionObjectFromJson, so both return
     * equal results for the same input.
     */
    fun getRegionObjectWithDetailsFromJson(region: String): Region? {
        val gson: Gson = Gson()
        return gson.fromJson(region, object : TypeToken<Region>() {}.type)
    }

    /**
     * Reads a flat JSON object into string pairs; for example, {"title":"Home"} gives a one-entry
     * map. A number value such as 5 is read as the text "5", while a nested object or array as a
     * value makes Gson throw JsonSyntaxException.
     */
    fun getTranslationsObjectFromJson(translations: String): HashMap<String, String> {
        val gson: Gson = Gson()
        return gson.fromJson<HashMap<String, String>>(
            translations,
            object : TypeToken<HashMap<String, String>>() {}.type
        )
    }

    /**
     * The result is a JSON object whose member names are the map keys.
     */
    fun setTranslationsToJson(translations: Map<String, String?>): String {
        return Gson().toJson(translations)
    }

    /**
     * Parses one MerchantDetailsBean. setMerchantToJson accepts null and writes the text null,
     * which this reader turns back into null.
     */
    fun getMerchantObjectFromJson(merchant: String): MerchantDetailsBean {
        val gson: Gson = Gson()
        return gson.fromJson<MerchantDetailsBean>(
            merchant,
            object : TypeToken<MerchantDetailsBean>() {}.type
        )
    }

    fun setMerchantToJson(merchant: MerchantDetailsBean?): String {
        return Gson().toJson(merchant)
    }

    fun getFavoritesFromJson(favorites: String): FavoritesBean.Detail.Favorite? {
        val gson: Gson = Gson()
        return gson.fromJson(favorites, object : TypeToken<FavoritesBean.Detail.Favorite>() {}.type)
    }

    fun setFavoritesToJson(favorites: FavoritesBean.Detail.Favorite): String {
        return Gson().toJson(favorites)
    }

    /**
     * Parses an array of MyTripsBean.Cities written by setTripsCitiesToJson.
     */
    fun getTripsCitiesFromJson(trips: String): ArrayList<MyTripsBean.Cities> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<MyTripsBean.Cities>>(
            trips,
            object : TypeToken<ArrayList<MyTripsBean.Cities>>() {}.type
        )
    }

    /**
     * Both the list and its entries may be null. A null argument is written as the text null.
     */
    fun setTripsCitiesToJson(trips: List<MyTripsBean.Cities?>?): String {
        return Gson().toJson(trips)
    }

    /**
     * Reads a single MyTripsBean. setHistoryTripsToJson writes an array, so its output does not
     * parse here, and Gson throws on the shape mismatch.
     */
    fun getMyTripsFromJson(trips: String): MyTripsBean {
        val gson: Gson = Gson()
        return gson.fromJson<MyTripsBean>(trips, object : TypeToken<MyTripsBean>() {}.type)
    }

    fun setHistoryTripsToJson(trips: List<MyTripsBean?>): String {
        return Gson().toJson(trips)
    }

    /**
     * Nullability of type arguments does not exist at runtime, so a TypeToken without ? yields the
     * same Type. JSON null entries still come back as null elements.
     */
    fun getDateFromJson(day: String): ArrayList<CalenderQuickFilter?> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<CalenderQuickFilter?>>(
            day,
            object : TypeToken<ArrayList<CalenderQuickFilter>>() {}.type
        )
    }

    /**
     * Writes CalenderQuickFilterBean.Value items, a different class from the CalenderQuickFilter
     * that getDateFromJson reads. Gson matches fields by serialized name, so only names present in
     * both classes carry over.
     */
    fun setDateToJson(day: ArrayList<CalenderQuickFilterBean.Value?>): String {
        return Gson().toJson(day)
    }

    /**
     * The TypeToken keeps the nested Cards type for every array element.
     */
    fun getCardsFromJson(cards: String): List<SearchConfigBean.TrendingBlock.Cards> {
        val gson: Gson = Gson()
        return gson.fromJson<List<SearchConfigBean.TrendingBlock.Cards>>(
            cards,
            object : TypeToken<List<SearchConfigBean.TrendingBlock.Cards>>() {}.type
        )
    }

    fun setCardsToJson(cards: List<SearchConfigBean.TrendingBlock.Cards?>): String {
        return Gson().toJson(cards)
    }

    /**
     * Parses an array of calendar section data, as written by setCalenderSectionToJson.
     */
    fun getCalenderSectionFromJson(data: String): ArrayList<CalendarBean.Section.Data> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<CalendarBean.Section.Data>>(
            data,
            object : TypeToken<ArrayList<CalendarBean.Section.Data>>() {}.type
        )
    }

    fun setCalenderSectionToJson(data: List<CalendarBean.Section.Data?>): String {
        return Gson().toJson(data)
    }

    /**
     * Reads a JSON object whose values are arrays; for example, {"a":[{…},{…}]} gives one key
     * mapped to a two-slot list. The full nested type in the TypeToken lets Gson build TimeSlot
     * objects inside each list.
     */
    fun getTimeSlotsFromJson(timeSlots: String): HashMap<String, ArrayList<BookingOptionsBean.Data.Options.TimeSlot>> {
        val gson: Gson = Gson()
        return gson.fromJson<HashMap<String, ArrayList<BookingOptionsBean.Data.Options.TimeSlot>>>(
            timeSlots,
            object : TypeToken<HashMap<String, ArrayList<BookingOptionsBean.Data.Options.TimeSlot>>>() {}.type
        )
    }

    /**
     * A null map is written as the text null. Otherwise, key order follows the HashMap's iteration
     * order.
     */
    fun setTimeSlotsToJson(timeSlots: HashMap<String, ArrayList<BookingOptionsBean.Data.Options.TimeSlot>>?): String {
        val gson = Gson()
        val json = gson.toJson(timeSlots)
        return json
    }

    /**
     * As in getDateFromJson, the ? is dropped from the TypeToken with no runtime effect, and JSON
     * nulls stay null entries.
     */
    fun getFavoriteModelFromJson(favoriteModels: String): List<FavoriteModel?> {
        val gson: Gson = Gson()
        return gson.fromJson<List<FavoriteModel?>>(
            favoriteModels, object : TypeToken<List<FavoriteModel>>() {}.type
        )
    }

    fun setFavoriteModelToJson(favoriteModels: List<FavoriteModel?>): String {
        return Gson().toJson(favoriteModels)
    }

    /**
     * Parses the whole AreaDetailsBean wrapper. Gson ignores unknown names, so giving it the
     * nested AreaDetail text leaves the wrapper's fields unassigned instead of raising an error.
     */
    fun getAreaDetailBeanObjectFromJson(areaDetailsBean: String): AreaDetailsBean {
        val gson: Gson = Gson()
        return gson.fromJson<AreaDetailsBean>(
            areaDetailsBean,
            object : TypeToken<AreaDetailsBean>() {}.type
        )
    }

    fun setAreaDetailBeanToJSon(areaDetailsBean: AreaDetailsBean): String {
        return Gson().toJson(areaDetailsBean)
    }

    /**
     * Reads only the nested AreaDetail, the shape written by setAreaDetailsToJSon.
     */
    fun getAreaDetailsObjectFromJson(areaDetails: String): AreaDetailsBean.AreaDetail {
        val gson: Gson = Gson()
        return gson.fromJson<AreaDetailsBean.AreaDetail>(
            areaDetails,
            object : TypeToken<AreaDetailsBean.AreaDetail>() {}.type
        )
    }

    fun setAreaDetailsToJSon(areaDetails: AreaDetailsBean.AreaDetail): String {
        return Gson().toJson(areaDetails)
    }

    /**
     * Parses one history entry written by setRewardHistoryToJson.
     */
    fun getRewardsHistoryObjectFromJson(reward: String): EntertainerHistoryBean.EntertainerHistory {
        val gson: Gson = Gson()
        return gson.fromJson<EntertainerHistoryBean.EntertainerHistory>(
            reward,
            object : TypeToken<EntertainerHistoryBean.EntertainerHistory>() {}.type
        )
    }

    /**
     * The parameter is named merchant but holds a history entry. A null argument becomes the text
     * null.
     */
    fun setRewardHistoryToJson(merchant: EntertainerHistoryBean.EntertainerHistory?): String {
        return Gson().toJson(merchant)
    }

    /**
     * Parses an array of RegionItem.Details, as written by setDetailsCityToJson.
     */
    fun getDetailsCityObjectFromJson(cities: String): ArrayList<RegionItem.Details> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<RegionItem.Details>>(
            cities,
            object : TypeToken<ArrayList<RegionItem.Details>>() {}.type
        )
    }

    fun setDetailsCityToJson(cities: List<RegionItem.Details?>): String {
        return Gson().toJson(cities)
    }

    /**
     * Parses the attraction array written by setAttractionsToJson.
     */
    fun getAttractionsObjectFromJson(attractions: String): List<Attraction> {
        val gson: Gson = Gson()
        return gson.fromJson<List<Attraction>>(
            attractions, object : TypeToken<List<Attraction>>() {}.type
        )
    }

    fun setAttractionsToJson(attractions: List<Attraction?>): String {
        return Gson().toJson(attractions)
    }

    /**
     * Same pattern as the attractions reader, for AttractionTypes.
     */
    fun getAttractionsTypesObjectFromJson(attractions: String): ArrayList<AttractionTypes> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<AttractionTypes>>(
            attractions, object : TypeToken<ArrayList<AttractionTypes>>() {}.type
        )
    }

    fun setAttractionsTypesToJson(attractions: List<AttractionTypes?>): String {
        return Gson().toJson(attractions)
    }

    /**
     * Nullable because empty or null JSON input yields null.
     */
    fun getAttractionsDetailsBeanFromJson(attractionDetailsBean: String): AttractionDetailsBean? {
        val gson: Gson = Gson()
        return gson.fromJson(
            attractionDetailsBean,
            object : TypeToken<AttractionDetailsBean>() {}.type
        )
    }

    fun setAttractionDetailsBean(attractionDetailsBean: AttractionDetailsBean): String {
        return Gson().toJson(attractionDetailsBean)
    }

    /**
     * Reads only the Data part of PackageDetailsBean, matching what setPackagesDetailsBean writes.
     */
    fun getPackagesDetailsBeanFromJson(packageDetailsBean: String): PackageDetailsBean.Data? {
        val gson: Gson = Gson()
        return gson.fromJson(packageDetailsBean, object : TypeToken<PackageDetailsBean.Data>() {}.type)
    }

    fun setPackagesDetailsBean(packageDetailsBean: PackageDetailsBean.Data): String {
        return Gson().toJson(packageDetailsBean)
    }

    /**
     * Parses the partner location array written by setPartnerLocationsToJson.
     */
    fun getPartnerLocationsObjectFromJson(locations: String): ArrayList<EarningPartnersBean.Locations> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<EarningPartnersBean.Locations>>(
            locations,
            object : TypeToken<ArrayList<EarningPartnersBean.Locations>>() {}.type
        )
    }

    fun setPartnerLocationsToJson(locations: List<EarningPartnersBean.Locations?>): String {
        return Gson().toJson(locations)
    }

    /**
     * Parses a single EarningPartnersBean.Data object.
     */
    fun getPartnerObjectObjectFromJson(partner: String): EarningPartnersBean.Data {
        val gson: Gson = Gson()
        return gson.fromJson<EarningPartnersBean.Data>(
            partner,
            object : TypeToken<EarningPartnersBean.Data>() {}.type
        )
    }

    fun setPartnerObjectToJson(partner: EarningPartnersBean.Data): String {
        return Gson().toJson(partner)
    }

    /**
     * Despite the ToJson name, this parses the route body written by setRouteBodyToJson.
     */
    fun getRouteBodyToJson(routeBody: String): RoadTripsDetailsBean.RouteBody? {
        val gson: Gson = Gson()
        return gson.fromJson(routeBody, object : TypeToken<RoadTripsDetailsBean.RouteBody>() {}.type)
    }

    fun setRouteBodyToJson(routeBody: RoadTripsDetailsBean.RouteBody): String {
        return Gson().toJson(routeBody)
    }

    /**
     * Also a reader: it turns JSON for one route day into RouteBody.Days.
     */
    fun getDayToJson(day: String): RoadTripsDetailsBean.RouteBody.Days {
        val gson: Gson = Gson()
        return gson.fromJson<RoadTripsDetailsBean.RouteBody.Days>(
            day,
            object : TypeToken<RoadTripsDetailsBean.RouteBody.Days>() {}.type
        )
    }

    fun setDayToJson(day: RoadTripsDetailsBean.RouteBody.Days): String {
        return Gson().toJson(day)
    }

    /**
     * Reads a single Booking object. setBookingsToJson also writes a single Booking, despite the
     * plural names.
     */
    fun getBookingFromJson(bookings: String): Booking {
        val gson: Gson = Gson()
        return gson.fromJson<Booking>(bookings, object : TypeToken<Booking>() {}.type)
    }

    fun setBookingsToJson(bookings: Booking): String {
        return Gson().toJson(bookings)
    }

    /**
     * Parses one BookingBean.Item, as written by setBookingItemToJson.
     */
    fun getBookingItemFromJson(bookings: String): BookingBean.Item {
        val gson: Gson = Gson()
        return gson.fromJson<BookingBean.Item>(bookings, object : TypeToken<BookingBean.Item>() {}.type)
    }

    fun setBookingItemToJson(bookings: BookingBean.Item): String {
        return Gson().toJson(bookings)
    }

    /**
     * This reader has no matching writer in this object. Null array entries stay null, as in
     * getDateFromJson.
     */
    fun getItineraryFromJson(itinerary: String): List<ItineraryBean?> {
        val gson: Gson = Gson()
        return gson.fromJson<List<ItineraryBean?>>(
            itinerary, object : TypeToken<List<ItineraryBean>>() {}.type
        )
    }

    /**
     * Parses the array written by setTopPackagesToJSon.
     */
    fun getTopPackagesObjectFromJson(topPackages: String): ArrayList<TopPackage> {
        val gson: Gson = Gson()
        return gson.fromJson<ArrayList<TopPackage>>(
            topPackages,
            object : TypeToken<ArrayList<TopPackage>>() {}.type
        )
    }

    fun setTopPackagesToJSon(topPackages: ArrayList<TopPackage?>): String {
        return Gson().toJson(topPackages)
    }

    /**
     * Parses one SpecialOffers object, as written by setSpecialOffersToJson.
     */
    fun getSpecialOffersObjectFromJson(specialOffers: String): TopHotelsBean.SpecialOffers {
        val gson: Gson = Gson()
        return gson.fromJson<TopHotelsBean.SpecialOffers>(
            specialOffers,
            object : TypeToken<TopHotelsBean.SpecialOffers>() {}.type
        )
    }

    fun setSpecialOffersToJson(specialOffers: TopHotelsBean.SpecialOffers): String {
        return Gson().toJson(specialOffers)
    }

    /**
     * A generic reader for any class; inline plus reified is what lets T::class compile.
     * T::class.java carries no type arguments, so a target like List<X> would get LinkedTreeMap
     * elements instead of X, which the TypeToken readers above avoid.
     */
    inline fun <reified T : Any> String.toObject(): T? {
        val gson = Gson()
        return gson.fromJson(this, T::class.java)
    }

    /**
     * Gson.toJson(Object) serializes using the receiver's runtime class, and a null receiver gives
     * the text null. As member extensions, these two are reached by importing them from Converters
     * or by calling inside with(Converters).
     */
    inline fun <reified T> T.toJson(): String {
        return Gson().toJson(this)
    }

    /**
     * Parses one EssentialsBannerBean, as written by setEssentialsBannerToJson.
     */
    fun getEssentialsBannerFromJson(essentials: String): EssentialsBannerBean {
        val gson: Gson = Gson()
        return gson.fromJson<EssentialsBannerBean>(
            essentials,
            object : TypeToken<EssentialsBannerBean>() {}.type
        )
    }

    fun setEssentialsBannerToJson(essentials: EssentialsBannerBean): String {
        return Gson().toJson(essentials)
    }

    /**
     * Parses one EssentialsSectionsBean, as written by setEssentialsSectionsBeanToJson.
     */
    fun getEssentialsSectionsBeanFromJson(essentials: String): EssentialsSectionsBean {
        val gson: Gson = Gson()
        return gson.fromJson<EssentialsSectionsBean>(
            essentials,
            object : TypeToken<EssentialsSectionsBean>() {}.type
        )
    }

    fun setEssentialsSectionsBeanToJson(essentials: EssentialsSectionsBean): String {
        return Gson().toJson(essentials)
    }

    /**
     * Unlike the two essentials readers above, this one declares a nullable result, which empty
     * input produces.
     */
    fun getEssentialsPageBeanFromJson(essentials: String): EssentialsPageBean? {
        val gson: Gson = Gson()
        return gson.fromJson<EssentialsPageBean>(
            essentials,
            object : TypeToken<EssentialsPageBean>() {}.type
        )
    }

    fun setEssentialsPageBeanToJson(essentials: EssentialsPageBean): String {
        return Gson().toJson(essentials)
    }

    /**
     * Reads the section written by setTripSectionToJson into SearchResultsQueryBean.Section.
     */
    fun getTripSectionJson(section: String): SearchResultsQueryBean.Section {
        val gson: Gson = Gson()
        return gson.fromJson<SearchResultsQueryBean.Section>(
            section,
            object : TypeToken<SearchResultsQueryBean.Section>() {}.type
        )
    }

    /**
     * Writes a SearchResultsQueryBean.Section, the counterpart of getTripSectionJson.
     */
    fun setTripSectionToJson(section: SearchResultsQueryBean.Section): String {
        return Gson().toJson(section)
    }
}
