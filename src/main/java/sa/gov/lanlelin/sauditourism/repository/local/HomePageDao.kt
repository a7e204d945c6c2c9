/*
 * Holds the cached home page data across several tables: carousel, explore deals, travel
 * essentials, partners, banners and the section list. Each section row maps a sectionKey to an
 * apiUrl, so callers read the section list to learn the page order and to resolve each section's
 * endpoint. Each table has its own clear call, so clearing one leaves the others intact.
 */
package sa.gov.lanlelin.sauditourism.repository.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import sa.gov.lanlelin.sauditourism.repository.entity.Banner
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.repository.entity.ExploreDealsModel
import sa.gov.lanlelin.sauditourism.repository.entity.Partner
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.repository.entity.TravelEssential

@Dao
interface HomePageDao {

    @Query("SELECT * FROM carousel")
    fun getCarouselList(): List<Carousel>?

    @Query("SELECT * FROM explore_deals")
    fun getExploreDealsList(): List<ExploreDealsModel>?

    @Query("SELECT * FROM travel_essential")
    fun getTravelEssentialList(): List<TravelEssential>?

    @Query("select count(id) from carousel")
    fun getCarouselsCount(): Int

    /**
     * Deletes only carousel rows, after which getCarouselsCount returns 0.
     */
    @Query("Delete FROM carousel")
    fun clearCarousels()

    @Query("Delete FROM explore_deals")
    fun clearExploreDeals()

    @Query("Delete FROM travel_essential")
    fun clearTravelEssentials()

    @Query("Delete FROM partner")
    fun clearPartners()

    /**
     * Empties the section table; getHomePageOrder then returns an empty list and
     * getApiUrlBySection returns null for every key.
     */
    @Query("Delete FROM section")
    fun clearHomePageOrder()

    /**
     * Counts rows with a non-null sectionKey.
     */
    @Query("select count(sectionKey) from section")
    fun getSectionCount(): Int


    /**
     * The query sets no ORDER BY, so rows come back in the order SQLite scans them.
     */
    @Query("SELECT * FROM section")
    fun getHomePageOrder(): List<Section>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCarouselList(carousels: List<Carousel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertExploreDealsList(exploreDeals: List<ExploreDealsModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTravelEssentialsList(travelEssentials: List<TravelEssential>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPartners(partners: List<Partner>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(banners: List<Banner>)

    /**
     * Inserts one section at a time, and a section with an existing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHomePageOrder(homePageOrder: Section)

    /**
     * Null when no section has this key or its apiUrl is null.
     */
    @Query("SELECT apiUrl FROM section where sectionKey=:sectionID")
    fun getApiUrlBySection(sectionID:String): String?

}
