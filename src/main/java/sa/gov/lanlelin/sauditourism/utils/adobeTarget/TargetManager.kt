/*
 * Reorders lists of app content so that items picked by Adobe Target come first, and sends mbox
 * requests through the Adobe Target SDK. Most sort methods follow one path: return a copy of the
 * defaults when either list is empty, collect the matching defaults for each target id in turn,
 * then union those matches with the defaults so each item appears once and unmatched defaults keep
 * their order after the matches. Some of them then ask FavoriteManager about each merged item and
 * put favorites in front the same way. The request methods build a TargetRequest whose callback
 * reports the request name on success and null on failure. The object keeps no state between
 * calls.
 */
package sa.gov.lanlelin.sauditourism.utils.adobeTarget

import app.logging.Logger
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.AdobeTargetDetailedCallback
import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.TargetParameters
import com.adobe.marketing.mobile.TargetRequest
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.CalendarBean
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.replaceTargetIDs
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager

/**
 * Has no fields, so each method works only on its arguments and on the managers and SDK calls it
 * makes.
 */
object TargetManager {


    /**
     * Returns the defaults with target-matched attractions first and favorites ahead of those; the
     * input lists are not modified and a new list is returned.
     */
    fun sortAttractionsByTarget(defaultAttractions: List<Attraction>, targetAttractions: List<Attraction>) : List<Attraction>{
        // Either empty list leaves nothing to match, so a fresh copy of the defaults is returned
        // (empty when the defaults are empty) and favorites are not checked.
        if(targetAttractions.isEmpty())
            return ArrayList<Attraction>(defaultAttractions)
        if(defaultAttractions.isEmpty())
            return ArrayList<Attraction>(defaultAttractions)

        val tempTargetAttr: MutableList<Attraction> = ArrayList<Attraction>()
        // Walks the target results in their order, so matches for the first target id come before
        // matches for the second; target items with a null or empty id add nothing.
        for (i in targetAttractions.indices){
            targetAttractions[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempAttractions: MutableList<Attraction> = ArrayList<Attraction>()
                    defaultAttractions.forEach {
                       // With limit 4 the last piece is everything after the third slash, e.g. a
                       // link "/en/see/attractions/x" gives "attractions/x"; a null link gives a
                       // null id, which never matches.
                       var id = it.link?.split("/",limit = 4)?.last()
                        // The match is a substring test on the id after replaceTargetIDs, so one
                        // default can match several target ids and be added several times here;
                        // the union below keeps only its first place.
                        if(id?.replaceTargetIDs()?.contains(TargetID) == true) {
                            tempAttractions.add(it)
                        }
                    }
                    tempTargetAttr.addAll(tempAttractions)
                }
            }
        }

        // union keeps first-seen order and drops equal items: matches [C, A] with defaults [A, B,
        // C] give [C, A, B].
        var resultCities: Set<Attraction> = tempTargetAttr.union(defaultAttractions)

        // start append user favorites on top
        var tempFavAttr: MutableList<Attraction> = mutableListOf<Attraction>()
        // Each merged item is looked up by its favId, and items the callback reports as favorites
        // are gathered in merged order.
        for (i in resultCities.indices){
           FavoriteManager.checkFavorite(resultCities?.toList()!![i].favId, myCallBack = {
               if(it)
                   tempFavAttr.add(resultCities?.toList()!![i])

           })
        }
        // Putting favorites first in the union moves them to the front once each, e.g. favorite B
        // with merged [C, A, B] gives [B, C, A]; with no favorites the merged set is used as is.
        var resultTempFav = if(tempFavAttr.isNotEmpty()) tempFavAttr.union(resultCities) else resultCities
        return ArrayList<Attraction>(resultTempFav)
    }

    /**
     * Same flow as sortAttractionsByTarget for calendar entries, but the match reads the entry id
     * instead of a link, and the favorite lookup also uses that id.
     */
    fun sortCalendarEventsByTarget(defaultEvents: ArrayList<CalendarBean.Section.Data>, targetEvents: ArrayList<CalendarBean.Section.Data>) : ArrayList<CalendarBean.Section.Data>{
        if(targetEvents.isEmpty())
            return ArrayList<CalendarBean.Section.Data>(defaultEvents)
        if(defaultEvents.isEmpty())
            return ArrayList<CalendarBean.Section.Data>(defaultEvents)

        val tempTargetAttr: MutableList<CalendarBean.Section.Data> = ArrayList<CalendarBean.Section.Data>()
        for (i in targetEvents.indices){
            targetEvents[i]?.id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempAttractions: MutableList<CalendarBean.Section.Data> = ArrayList<CalendarBean.Section.Data>()
                    defaultEvents.forEach {
                        // Limit 2 keeps everything after the first slash, e.g. "event/abc/1" gives
                        // "abc/1"; an id with no slash is used whole. There is no replaceTargetIDs
                        // step and no case folding here.
                        var id = it.id?.split("/",limit = 2)?.last()
                        if(id?.contains(TargetID) == true) {
                            tempAttractions.add(it)
                        }
                    }
                    tempTargetAttr.addAll(tempAttractions)
                }
            }
        }

        // Target matches lead, then the rest of the defaults in their own order, each item once.
        var resultCities: Set<CalendarBean.Section.Data> = tempTargetAttr.union(defaultEvents)

        // start append user favorites on top
        var tempFavAttr: MutableList<CalendarBean.Section.Data> = mutableListOf<CalendarBean.Section.Data>()
        for (i in resultCities.indices){
           FavoriteManager.checkFavorite(resultCities?.toList()!![i].id, myCallBack = {
               if(it){
                   tempFavAttr.add(resultCities?.toList()!![i])
               }
           })

        }
        var resultTempFav = if(tempFavAttr.isNotEmpty()) tempFavAttr.union(resultCities) else resultCities
        return ArrayList<CalendarBean.Section.Data>(resultTempFav)
    }

    /**
     * Same matching and union as the other sorters, with no favorite step; a city matches when its
     * id contains the target id as a substring, so target "12" matches both "12" and "312".
     */
    fun sortCitiesByTarget(defaultCities: ArrayList<DiscoverDestination>, targetCities: ArrayList<DiscoverDestination>) : ArrayList<DiscoverDestination>{
        if(targetCities.isEmpty())
            return ArrayList<DiscoverDestination>(defaultCities)
        if(defaultCities.isEmpty())
            return ArrayList<DiscoverDestination>(defaultCities)

        val tempTargetCities: MutableList<DiscoverDestination> = ArrayList<DiscoverDestination>()
        for (i in targetCities.indices){
            targetCities[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempCities: MutableList<DiscoverDestination> = ArrayList<DiscoverDestination>()
                    defaultCities.forEach {
                        if(it.id.contains(TargetID))
                            tempCities.add(it)
                    }
                    tempTargetCities.addAll(tempCities)
                }
            }
        }

        var resultCities: Set<DiscoverDestination> = tempTargetCities.union(defaultCities)
        return ArrayList<DiscoverDestination>(resultCities)
    }

    /**
     * Deals are matched on their title rather than an id: a deal goes first when the string
     * TargetConverters.getSHA256HashFromString returns for its title contains the target id.
     */
    fun sortDealsByTarget(defaultDeals: ArrayList<TopDeals>, targetDeals: ArrayList<TopDeals>) : ArrayList<TopDeals>{
        if(targetDeals.isEmpty())
            return ArrayList<TopDeals>(defaultDeals)
        if(defaultDeals.isEmpty())
            return ArrayList<TopDeals>(defaultDeals)

        val tempTargetDeals: MutableList<TopDeals> = ArrayList<TopDeals>()
        for (i in targetDeals.indices){
            targetDeals[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempDeals: MutableList<TopDeals> = ArrayList<TopDeals>()
                    defaultDeals.forEach {
                        // That string is computed again for every deal on every target id, so 3
                        // target ids and 10 deals make 30 calls.
                        if(TargetConverters.getSHA256HashFromString(it.title).contains(TargetID))
                            tempDeals.add(it)
                    }
                    tempTargetDeals.addAll(tempDeals)
                }
            }
        }

        // Matched deals lead, unmatched deals follow in default order; no favorite step.
        var resultDeals: Set<TopDeals> = tempTargetDeals.union(defaultDeals)
        return ArrayList<TopDeals>(resultDeals)
    }

    /**
     * Matches essentials tabs against carousel items from Target, ignoring case on both sides;
     * tabs with a null tabCategory never match.
     */
    fun sortEssentialByTarget(defaultEss: ArrayList<EssentialsPageBean.Tab>, targetEss: ArrayList<Carousel>) : ArrayList<EssentialsPageBean.Tab>{
        if(targetEss.isEmpty())
            return ArrayList<EssentialsPageBean.Tab>(defaultEss)
        if(defaultEss.isEmpty())
            return ArrayList<EssentialsPageBean.Tab>(defaultEss)

        val tempTargetEss: MutableList<EssentialsPageBean.Tab> = ArrayList<EssentialsPageBean.Tab>()
        for (i in targetEss.indices){
            targetEss[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempessen: MutableList<EssentialsPageBean.Tab> = ArrayList<EssentialsPageBean.Tab>()
                    defaultEss.forEach {
                        // Both strings are lowercased first, so a carousel id "Visa" matches a tab
                        // category "visa-info".
                        if(it.tabCategory?.lowercase()?.contains(targetEss[i].id.lowercase()) == true)
                            tempessen.add(it)
                    }
                    tempTargetEss.addAll(tempessen)
                }
            }
        }

        var result: Set<EssentialsPageBean.Tab> = tempTargetEss.union(defaultEss)
        return ArrayList<EssentialsPageBean.Tab>(result)
    }

    /**
     * Same title-based matching as sortDealsByTarget, applied to hotels, with no favorite step.
     */
    fun sortHotelsByTarget(defaultHotels: ArrayList<TopHotel>, targetHotels: ArrayList<TopHotel>) : ArrayList<TopHotel>{
        if(targetHotels.isEmpty())
            return ArrayList<TopHotel>(defaultHotels)
        if(defaultHotels.isEmpty())
            return ArrayList<TopHotel>(defaultHotels)

        val tempTargetHotels: MutableList<TopHotel> = ArrayList<TopHotel>()
        for (i in targetHotels.indices){
            targetHotels[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempDeals: MutableList<TopHotel> = ArrayList<TopHotel>()
                    defaultHotels.forEach {
                        if(TargetConverters.getSHA256HashFromString(it.title).contains(TargetID))
                            tempDeals.add(it)
                    }
                    tempTargetHotels.addAll(tempDeals)
                }
            }
        }

        var result: Set<TopHotel> = tempTargetHotels.union(defaultHotels)
        return ArrayList<TopHotel>(result)
    }

    /**
     * Same flow for city activities, with no favorite step.
     */
    fun sortItineraryByTarget(defaultItinerary: ArrayList<CityActivitiesBean.CityActivity>, targettIinerary: ArrayList<CityActivitiesBean.CityActivity>) : ArrayList<CityActivitiesBean.CityActivity>{
        if(targettIinerary.isEmpty())
            return ArrayList<CityActivitiesBean.CityActivity>(defaultItinerary)
        if(defaultItinerary.isEmpty())
            return ArrayList<CityActivitiesBean.CityActivity>(defaultItinerary)

        val tempTarget: MutableList<CityActivitiesBean.CityActivity> = ArrayList<CityActivitiesBean.CityActivity>()
        for (i in targettIinerary.indices){
            targettIinerary[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var temp: MutableList<CityActivitiesBean.CityActivity> = ArrayList<CityActivitiesBean.CityActivity>()
                    defaultItinerary.forEach {
                        // Limit 5 keeps everything after the fourth slash, e.g. "/a/b/c/day-1"
                        // gives "day-1". Only the activity id is lowercased, so matching expects
                        // target ids already in lower case.
                        var id = it.id?.split("/", limit = 5)?.last()
                        if(id?.lowercase()?.contains(TargetID) == true) {
                            temp.add(it)
                        }
                    }
                    tempTarget.addAll(temp)
                }
            }
        }

        var result: Set<CityActivitiesBean.CityActivity> = tempTarget.union(defaultItinerary)
        return ArrayList<CityActivitiesBean.CityActivity>(result)
    }

    /**
     * Matches packages by id substring like sortCitiesByTarget, then moves favorites first as
     * sortAttractionsByTarget does, looking each package up by its id.
     */
    fun sortPackagesByTarget(defaultPackages: ArrayList<TopPackage>, targetPackages: ArrayList<TopPackage>) : ArrayList<TopPackage>{
        if(targetPackages.isEmpty())
            return ArrayList<TopPackage>(defaultPackages)
        if(defaultPackages.isEmpty())
            return ArrayList<TopPackage>(defaultPackages)

        val tempTargetPackages: MutableList<TopPackage> = ArrayList<TopPackage>()
        for (i in targetPackages.indices){
            targetPackages[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempPackages: MutableList<TopPackage> = ArrayList<TopPackage>()
                    defaultPackages.forEach {
                        if(it.id.contains(TargetID))
                            tempPackages.add(it)
                    }
                    tempTargetPackages.addAll(tempPackages)
                }
            }
        }

        var resultPackages: Set<TopPackage> = tempTargetPackages.union(defaultPackages)
        // start append user favorites on top
        var tempFavAttr: MutableList<TopPackage> = mutableListOf<TopPackage>()
        for (i in resultPackages.indices){
            FavoriteManager.checkFavorite(resultPackages?.toList()!![i].id, myCallBack = {
                if(it)
                    tempFavAttr.add(resultPackages?.toList()!![i])

            })
        }
        // With no favorites the id-merged order is returned as is.
        var resultFav = if(tempFavAttr.isNotEmpty()) tempFavAttr.union(resultPackages) else resultPackages
        return ArrayList<TopPackage>(resultFav)
    }

    /**
     * Same steps as sortAttractionsByTarget for AttractionModel items: link tail after the third
     * slash, replaceTargetIDs, substring match, then favorites by favId.
     */
    fun sortTopAttractionsByTarget(defaultAttractions: List<AttractionModel>, targetAttractions: List<AttractionModel>) : List<AttractionModel>{
        if(targetAttractions.isEmpty())
            return ArrayList<AttractionModel>(defaultAttractions)
        if(defaultAttractions.isEmpty())
            return ArrayList<AttractionModel>(defaultAttractions)

        val tempTargetAttr: MutableList<AttractionModel> = ArrayList<AttractionModel>()
        for (i in targetAttractions.indices){
            targetAttractions[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempAttractions: MutableList<AttractionModel> = ArrayList<AttractionModel>()
                    defaultAttractions.forEach {
                        var id = it.link?.split("/",limit = 4)?.last()
                        if(id?.replaceTargetIDs()?.contains(TargetID) == true) {
                            tempAttractions.add(it)
                        }
                    }
                    tempTargetAttr.addAll(tempAttractions)
                }
            }
        }

        var resultCities: Set<AttractionModel> = tempTargetAttr.union(defaultAttractions)

        // start append user favorites on top
        var tempFavAttr: MutableList<AttractionModel> = mutableListOf<AttractionModel>()
        for (i in resultCities.indices){
            FavoriteManager.checkFavorite(resultCities?.toList()!![i].favId, myCallBack = {
                if(it)
                    tempFavAttr.add(resultCities?.toList()!![i])

            })
        }
        var resultTempFav = if(tempFavAttr.isNotEmpty()) tempFavAttr.union(resultCities) else resultCities
        return ArrayList<AttractionModel>(resultTempFav)
    }

    /**
     * Same steps as sortCalendarEventsByTarget for Events: id tail after the first slash,
     * substring match, then favorites by id.
     */
    fun sortTopCalendarEventsByTarget(defaultEvents: ArrayList<Events>, targetEvents: ArrayList<Events>) : ArrayList<Events>{
        if(targetEvents.isEmpty())
            return ArrayList<Events>(defaultEvents)
        if(defaultEvents.isEmpty())
            return ArrayList<Events>(defaultEvents)

        val tempTargetAttr: MutableList<Events> = ArrayList<Events>()
        for (i in targetEvents.indices){
            targetEvents[i]?.id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    var tempAttractions: MutableList<Events> = ArrayList<Events>()
                    defaultEvents.forEach {
                        var id = it.id?.split("/",limit = 2)?.last()
                        if(id?.contains(TargetID) == true) {
                            tempAttractions.add(it)
                        }
                    }
                    tempTargetAttr.addAll(tempAttractions)
                }
            }
        }

        var resultCities: Set<Events> = tempTargetAttr.union(defaultEvents)

        // start append user favorites on top
        var tempFavAttr: MutableList<Events> = mutableListOf<Events>()
        for (i in resultCities.indices){
            FavoriteManager.checkFavorite(resultCities?.toList()!![i].id, myCallBack = {
                if(it){
                    tempFavAttr.add(resultCities?.toList()!![i])
                }
            })

        }
        var resultTempFav = if(tempFavAttr.isNotEmpty()) tempFavAttr.union(resultCities) else resultCities
        return ArrayList<Events>(resultTempFav)
    }

    /**
     * Called by fetchTargetResponse before each request; sendTargetWithParams does not call it.
     */
    private fun clearTargetCache() {
        Target.a()
    }

    /**
     * Wraps the single request in a list, the form Target.d takes here.
     */
    private fun fetchTargetContent(prepareTargetRequest: TargetRequest) {
        val requests = ArrayList<TargetRequest>()
        requests.add(prepareTargetRequest)
        Target.d(requests)
    }

    /**
     * Turns the SDK callback into one nullable string: success passes requestName and failure
     * passes null, so callers tell the two apart only by null. The content map is not forwarded,
     * and mboxName is captured only for the failure log.
     */
    private fun targetCallback(
        mboxName: String,
        callback: (targetRes: String?) -> Unit
    ): AdobeTargetDetailedCallback {
        return object : AdobeTargetDetailedCallback {
            override fun call(requestName: String, contentData: Map<String?, Any?>) {
                // The tag is set on every call, so these lines carry it whatever tag was set
                // before.
                Logger.forest.setTag("adobeSid")
                Logger.forest.logDebug("response===" + requestName)
                callback(requestName)
            }

            override fun fail(adobeError: AdobeError) {
                Logger.forest.setTag("adobeSid")
                Logger.forest.logDebug("adobeError===mboxName===" + mboxName+ adobeError.a)
                callback(null)
            }
        }

    }

    /**
     * Public entry for a Target request: runs clearTargetCache, then sends a request named
     * mboxName with optional parameters; the outcome reaches targetResponseContent as described at
     * targetCallback.
     */
    fun fetchTargetResponse(
        mboxName: String,
        parameters: TargetParameters? = null,
        targetResponseContent: (targetRes: String?) -> Unit
    ) {
        clearTargetCache()

        // mboxName is given as both the first and the third constructor argument.
        val targetRequest =
            TargetRequest(mboxName, parameters, mboxName, targetCallback(mboxName,targetResponseContent))
        fetchTargetContent(targetRequest)

    }

    /**
     * True when AppFeaturesManager reports the ADOBE_TARGET feature type; no method in this object
     * checks it, so callers decide whether to send requests.
     */
    fun isTargetAvailable(): Boolean {
       return AppFeaturesManager.checkFeature(AppFeatures.ADOBE_TARGET.type)
    }

    /**
     * Same request as fetchTargetResponse, but the parameters are required and clearTargetCache is
     * not called first.
     */
    fun sendTargetWithParams(
        mboxName: String,
        tp: TargetParameters,
        targetResponseContent: (targetRes: String?) -> Unit
    ) {
        val targetRequest =
            TargetRequest(mboxName, tp, mboxName, targetCallback(mboxName,targetResponseContent))
        fetchTargetContent(targetRequest)


    }

    /**
     * Unlike the other sorters this keeps the default order and instead copies the type, texts,
     * image, path and url of each target banner onto the default banner with the same id. The
     * default Carousel objects are changed in place, so the caller's list sees the new fields too.
     */
    fun sortBannersByTarget(defaultBanners: ArrayList<Carousel>, targetBanners: ArrayList<Carousel>) : ArrayList<Carousel>{
        // With no target banners a copy of the defaults is returned unchanged.
        if(targetBanners.isEmpty())
            return ArrayList<Carousel>(defaultBanners)

        val tempTargetCities: MutableList<Carousel> = ArrayList<Carousel>()
        if(defaultBanners.isNotEmpty()){
            for (i in targetBanners.indices){
                targetBanners[i].id?.let{ TargetID->
                    if(TargetID.isNotEmpty()){
                        // clear to start over searching
                        tempTargetCities.clear()
                        // Each pass re-adds every default, so after the last pass the list holds
                        // each default once in default order; field updates from earlier passes
                        // remain because they live in the shared objects.
                        defaultBanners.forEach {
                            // Ids are compared with ==, an exact match, not the substring test the
                            // other sorters use.
                            if(it.id == targetBanners[i].id) {
                               val temp = targetBanners[i]
                                it.id = temp.id
                                it.type = temp.type
                                it.shortDescription = temp.shortDescription
                                it.title = temp.title
                                it.ctaTitle = temp.ctaTitle
                                it.featuredImage = temp.featuredImage
                                it.path = temp.path
                                it.url = temp.url
                            }
                            tempTargetCities.add(it)
                        }

                    }
                }
            }
            return ArrayList<Carousel>(tempTargetCities)
        }else
            return ArrayList<Carousel>(defaultBanners)


    }

    /**
     * Builds a keyword pill for each target id that is not null or empty, using the id as both of
     * its first two values, and places these pills before all defaults. Nothing is deduplicated,
     * so an id that is also a default pill appears twice, and two empty lists give an empty list.
     */
    fun sortSearchEventsByTarget(defaultSearch: ArrayList<SearchConfigBean.PillBlock.Pills>, targetSearch: ArrayList<SearchConfigBean.PillBlock.Pills>) : ArrayList<SearchConfigBean.PillBlock.Pills>{

        val tempProvisional : MutableList<SearchConfigBean.PillBlock.Pills> = ArrayList<SearchConfigBean.PillBlock.Pills>()
        for (i in targetSearch.indices){
            targetSearch[i].id?.let{ TargetID->
                if(TargetID.isNotEmpty()){
                    tempProvisional.add(SearchConfigBean.PillBlock.Pills(targetSearch[i].id, targetSearch[i].id, "keyword"))
                }
            }
         }

        // Defaults follow unchanged, e.g. target ids [x, y] with default pills [p] give [x, y, p].
        tempProvisional.addAll(defaultSearch)
        return ArrayList<SearchConfigBean.PillBlock.Pills>(tempProvisional)

    }

}
