/*
 * Supplies the Room database and its data access objects to Hilt's application-wide component.
 * Because of @Singleton, Hilt builds one AppDatabase and keeps it for the life of the app. Every
 * DAO provider takes that instance as a parameter and returns one of its getters, so all DAOs work
 * on the same database. Room runs the two Migration objects registered in the builder when it
 * opens a file stored at an older schema version.
 */
package sa.gov.lanlelin.sauditourism.repository

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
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

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context) : AppDatabase {

        // The name "VisitSaudiAppDatabase" fixes which file holds the data. Changing it would make
        // Room open a new, empty database and leave the old file behind.
        return Room.databaseBuilder(appContext, AppDatabase::class.java, "VisitSaudiAppDatabase")
            .addMigrations(MIGRATION_2_3, SAME_SCHEMA_2_3)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Going by its constructor, this step moves the schema from version 1 to 2. It rebuilds
     * regions with an added nullable details column.
     */
    val MIGRATION_2_3 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Create the new table
            database.execSQL(
                "CREATE TABLE regions_temp (id TEXT NOT NULL, strapline TEXT, title TEXT, description TEXT, image TEXT, mapIcon TEXT, cities TEXT, details TEXT)")
            // Copy the data
            database.execSQL(
                "INSERT INTO regions_temp (id, strapline, title, description, image, mapIcon, cities) SELECT id, strapline, title, description, image, mapIcon, cities FROM regions")
            // Remove the old table
            database.execSQL("DROP TABLE regions")
            // Change the table name to the correct one
            database.execSQL("ALTER TABLE regions_temp RENAME TO regions")
        }
    }

    /** Versions 2 and 3 have the same schema, so this step changes nothing and keeps the stored data. */
    val SAME_SCHEMA_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {}
    }

    /**
     * Hilt matches providers by return type, not by method name, so each DAO type here has exactly
     * one provider. These providers carry no scope, so Hilt calls them again for each injection.
     */
    @Provides
    fun provideLanguageDao(appDatabase: AppDatabase) : TranslationDao {
        return appDatabase.getLanguagesDao()
    }

    @Provides
    fun provideTopPackagesDao(appDatabase: AppDatabase) : TopPackagesDao {
        return appDatabase.getTopPackagesDao()
    }

    @Provides
    fun provideTopHotelsDao(appDatabase: AppDatabase) : TopHotelsDao {
        return appDatabase.getTopHotelsDao()
    }

    /**
     * Despite the method name, this binds EventsDao, and CalenderDao comes from
     * provideECalenderDao.
     */
    @Provides
    fun provideTopCalenderDao(appDatabase: AppDatabase) : EventsDao {
        return appDatabase.getEventsDao()
    }

    @Provides
    fun provideECalenderDao(appDatabase: AppDatabase) : CalenderDao {
        return appDatabase.getCalenderDao()
    }

    @Provides
    fun provideCalenderQuickFiltersDao(appDatabase: AppDatabase) : CalenderQuickFilterDao {
        return appDatabase.getCalenderQuickFiltersDao()
    }

    @Provides
    fun provideDealsDao(appDatabase: AppDatabase) : DealsDao {
        return appDatabase.getDealsDao()
    }

    @Provides
    fun provideMyTripsDao(appDatabase: AppDatabase) : MyTripsDao {
        return appDatabase.getMyTripsDao()
    }


    @Provides
    fun provideMyBookingsDao(appDatabase: AppDatabase) : MyBookingsDao {
        return appDatabase.getMyBookingsDao()
    }

    @Provides
    fun provideEssentialsBannerDao(appDatabase: AppDatabase) : EssentialsDao {
        return appDatabase.getEssentialsDao()
    }

    @Provides
    fun provideEssentialsContinentsDao(appDatabase: AppDatabase) : EssentialsContinentsDao {
        return appDatabase.getEssentialsContinentsDao()
    }

    @Provides
    fun provideEssentialsSectionsDao(appDatabase: AppDatabase) : EssentialsSectionsDao {
        return appDatabase.getEssentialsSectionsDao()
    }

    @Provides
    fun provideHomePageDao(appDatabase: AppDatabase) : HomePageDao {
        return appDatabase.getHomePageDao()
    }

    @Provides
    fun provideFavoritesManagerDao(appDatabase: AppDatabase) : FavoritesManagerDao {
        return appDatabase.getFavoritesManagerDao()
    }

    @Provides
    fun provideFavoritesParentDao(appDatabase: AppDatabase) : FavoritesParentDao {
        return appDatabase.getFavoritesParentDao()
    }

    @Provides
    fun provideDiscoverDestinationsDao(appDatabase: AppDatabase) : DiscoverDestinationsDao {
        return appDatabase.getDiscoverDestinationsDao()
    }
    @Provides
    fun provideSeeDoPageDao(appDatabase: AppDatabase) : SeeDoPageDao {
        return appDatabase.getSeeDoPageDao()
    }
    @Provides
    fun provideGuideToSaudiDao(appDatabase: AppDatabase) : GuideToSaudiDao {
        return appDatabase.getGuideToSaudiDao()
    }
    @Provides
    fun provideTopAttractionsDao(appDatabase: AppDatabase) : TopAttractionsDao {
        return appDatabase.getTopAttractionsDao()
    }
    @Provides
    fun provideRoadTripsDao(appDatabase: AppDatabase) : RoadTripsDao {
        return appDatabase.getRoadTripsDao()
    }
    @Provides
    fun provideAppFeaturesDao(appDatabase: AppDatabase) : FeaturesDao {
        return appDatabase.getFeaturesDao()
    }
    /**
     * FavoritesManagerLocalDao is a separate type from FavoritesManagerDao with its own getter, so
     * injecting one never supplies the other.
     */
    @Provides
    fun provideFavoritesManagerLocalDao(appDatabase: AppDatabase) : FavoritesManagerLocalDao {
        return appDatabase.getFavoritesManagerLocalDao()
    }
}
