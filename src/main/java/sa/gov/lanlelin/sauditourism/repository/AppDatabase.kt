/*
 * Declares the app's Room database. The annotation lists the 29 entity classes whose tables form
 * the schema at version 3, and the abstract class exposes 22 DAO getters that Room's generated
 * subclass implements. Callers get each DAO from one database instance and run queries through it,
 * and Room checks those queries at compile time against the tables listed here. The version and
 * migration list must change together with any entity change, or opening an existing database
 * fails.
 */
package sa.gov.lanlelin.sauditourism.repository

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase

import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.repository.entity.AttractionModel
import sa.gov.lanlelin.sauditourism.repository.entity.Banner
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderModel
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter
import sa.gov.lanlelin.sauditourism.repository.entity.Carousel
import sa.gov.lanlelin.sauditourism.repository.entity.Continent
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsBannerBean
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsSections
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.entity.ExploreDealsModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerLocalModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel
import sa.gov.lanlelin.sauditourism.repository.entity.GuideToSaudi
import sa.gov.lanlelin.sauditourism.repository.entity.MyBookingObject
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.repository.entity.Partner
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.repository.entity.SeeDoSection
import sa.gov.lanlelin.sauditourism.repository.entity.TopDeals
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotelFilters
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.repository.entity.Translation
import sa.gov.lanlelin.sauditourism.repository.entity.TravelEssential
import sa.gov.lanlelin.sauditourism.repository.local.CalenderDao
import sa.gov.lanlelin.sauditourism.repository.local.CalenderQuickFilterDao
import sa.gov.lanlelin.sauditourism.repository.local.DealsDao
import sa.gov.lanlelin.sauditourism.repository.local.DiscoverDestinationsDao
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsContinentsDao
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsDao
import sa.gov.lanlelin.sauditourism.repository.local.EssentialsSectionsDao
import sa.gov.lanlelin.sauditourism.repository.local.EventsDao
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerDao
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerLocalDao
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesParentDao
import sa.gov.lanlelin.sauditourism.repository.local.FeaturesDao
import sa.gov.lanlelin.sauditourism.repository.local.GuideToSaudiDao
import sa.gov.lanlelin.sauditourism.repository.local.HomePageDao
import sa.gov.lanlelin.sauditourism.repository.local.MyBookingsDao
import sa.gov.lanlelin.sauditourism.repository.local.MyTripsDao
import sa.gov.lanlelin.sauditourism.repository.local.RoadTripsDao
import sa.gov.lanlelin.sauditourism.repository.local.SeeDoPageDao
import sa.gov.lanlelin.sauditourism.repository.local.TopAttractionsDao
import sa.gov.lanlelin.sauditourism.repository.local.TopHotelsDao
import sa.gov.lanlelin.sauditourism.repository.local.TopPackagesDao
import sa.gov.lanlelin.sauditourism.repository.local.TranslationDao

/**
 * On open, Room compares the stored schema with the one built from these entities. Adding,
 * removing or changing an entity or column without raising the version and supplying a migration
 * makes it throw IllegalStateException. The single AutoMigration covers only the move from 1 to 2,
 * and Room needs exported schema files for both versions to generate it.
 */
@Database(
    entities = arrayOf(
        Translation::class,
        Banner::class,
        TopPackage::class,
        DiscoverDestination::class,
        GuideToSaudi::class,
        Carousel::class,
        Section::class,
        Partner::class,
        TravelEssential::class,
        Region::class,
        TopHotel::class,
        TopHotelFilters::class,
        Events::class,
        TopDeals::class,
        EssentialsBannerBean::class,
        EssentialsSections::class,
        Continent::class,
        RoadTrip::class,
        AppFeature::class,
        AttractionModel::class,
        CalenderModel::class,
        MyTripsModel::class,
        CalenderQuickFilter::class,
        MyBookingObject::class,
        FavoriteModel::class,
        FavoriteManagerModel::class,
        FavoriteManagerLocalModel::class,
        SeeDoSection::class,
        ExploreDealsModel::class
    ),
    version = 3,
    autoMigrations = [
        AutoMigration(from = 1, to = 2)
    ]
)
/**
 * Must stay abstract: Room generates the concrete subclass at build time, and instances come from
 * Room's database builder rather than a constructor.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each getter takes no arguments and returns a type annotated with Room's Dao, and Room
     * generates its body. Adding a getter needs no version change, because DAOs are not part of
     * the schema.
     */
    abstract fun getLanguagesDao(): TranslationDao
    abstract fun getTopPackagesDao(): TopPackagesDao
    abstract fun getDiscoverDestinationsDao(): DiscoverDestinationsDao
    abstract fun getGuideToSaudiDao(): GuideToSaudiDao
    abstract fun getEssentialsDao(): EssentialsDao
    abstract fun getTopHotelsDao(): TopHotelsDao
    abstract fun getEventsDao(): EventsDao
    abstract fun getDealsDao(): DealsDao
    abstract fun getRoadTripsDao(): RoadTripsDao
    abstract fun getFeaturesDao(): FeaturesDao
    abstract fun getTopAttractionsDao(): TopAttractionsDao
    abstract fun getCalenderDao(): CalenderDao
    abstract fun getMyTripsDao(): MyTripsDao
    abstract fun getCalenderQuickFiltersDao(): CalenderQuickFilterDao
    abstract fun getMyBookingsDao(): MyBookingsDao
    /**
     * The three favorites DAOs are exposed separately. A query in any of them may only name tables
     * of entities listed in the annotation, or the build fails.
     */
    abstract fun getFavoritesParentDao(): FavoritesParentDao
    abstract fun getFavoritesManagerDao(): FavoritesManagerDao
    abstract fun getFavoritesManagerLocalDao(): FavoritesManagerLocalDao
    /**
     * HomePageDao and SeeDoPageDao have no entity of the same name. Room still validates their
     * queries against the tables listed above.
     */
    abstract fun getHomePageDao(): HomePageDao
    abstract fun getSeeDoPageDao(): SeeDoPageDao
    abstract fun getEssentialsSectionsDao(): EssentialsSectionsDao
    /**
     * Removing a getter drops no table, since the tables follow only the entities list.
     */
    abstract fun getEssentialsContinentsDao(): EssentialsContinentsDao
}
