package sa.gov.lanlelin.sauditourism.favorites

import android.content.Intent
import android.view.View
import android.view.ViewRootImpl
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures.ADD_TO_FAVORITE_FEAT
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures.CALENDAR_FEAT
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures.PACKAGES_FEAT
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures.ROAD_TRIPS_FEAT
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures.SEE_DO_FEAT
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.favorites.ui.MyFavoritesActivity
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.waitUntil
import sa.gov.lanlelin.sauditourism.waitWithClock

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    @Before
    fun setUp() {
        TestBackend.reset()
        // as the splash screen sets them from the stand-in's feature list
        App.appfeaturesManager.featureList = arrayListOf(CALENDAR_FEAT, SEE_DO_FEAT, PACKAGES_FEAT, ROAD_TRIPS_FEAT).mapTo(ArrayList()) { AppFeature(it.type) }
    }

    @After
    fun signOut() {
        App.preferenceManager.setLoggedIn(false)
        App.appfeaturesManager.featureList = arrayListOf()
    }

    private fun favourites() = Robolectric.buildActivity(MyFavoritesActivity::class.java).setup().get()

    private fun categories(screen: MyFavoritesActivity): Int {
        val list = screen.findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        waitUntil { list.adapter != null || screen.findViewById<View>(R.id.emptyLayout).visibility == View.VISIBLE }
        return list.adapter?.itemCount ?: 0
    }

    /** One test: FavoriteManager is a process-wide object that keeps the view model of the first activity it saw. */
    @Test
    fun aGuestsFavouritesAreListedByTypeAndASignedInUsersComeFromAndGoToTheServer() {
        assertEquals(0, categories(favourites()))
        var added = false
        FavoriteManager.addToFavorites("42", Constants.FavoriteType.Packages) { added = it }
        FavoriteManager.addToFavorites("7", Constants.FavoriteType.Roadtrips) { }
        waitUntil { added }
        waitUntil { categories(favourites()) == 2 }

        FavoriteManager.removeFromFavorites("7", Constants.FavoriteType.Roadtrips) { }
        waitUntil { categories(favourites()) == 1 }
        // a switched-off feature's favourites are not listed
        App.appfeaturesManager.featureList.remove(AppFeature(PACKAGES_FEAT.type))
        assertEquals(0, categories(favourites()))

        App.preferenceManager.setLoggedIn(true)
        val signedIn = favourites()
        assertEquals(2, categories(signedIn))
        // the banner that asks to sign in is for a guest only
        assertFalse(signedIn.findViewById<View>(R.id.mainViewContainer).isShown)
        var stored: Boolean? = null
        FavoriteManager.addToFavorites("42", Constants.FavoriteType.Packages) { stored = it }
        waitUntil { stored != null }
        assertEquals(true, stored)
        val listed = { var s = false; FavoriteManager.checkFavorite("42") { s = it }; s }
        waitUntil { listed() }
        // the app's copy of the server's ids is dropped; the screen's fetch of get.favorites brings it back
        FavoriteManager.clearRemoteFavorites()
        waitUntil { FavoriteManager.updateFavoritesRemote(); !listed() }
        favourites()
        waitUntil { listed() }

        // a package's heart adds it to the server's favourites, which list it under its type; the heart shows
        // again once its animation ends, and a second tap takes it away
        App.appfeaturesManager.featureList.addAll(listOf(AppFeature(PACKAGES_FEAT.type), AppFeature(ADD_TO_FAVORITE_FEAT.type)))
        val pkg = Robolectric.buildActivity(PackageDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PackageDetailsActivity::class.java).putExtra("ID", "1001")).setup().get()
        waitUntil { pkg.supportFragmentManager.findFragmentByTag("PackageDetailsHeaderFragment")?.view != null }
        // as a device's window manager does (Robolectric's doesn't): the app is visible, so its animations run
        ViewRootImpl::class.java.getDeclaredMethod("handleAppVisibility", Boolean::class.java)
            .apply { isAccessible = true }.invoke(pkg.window.decorView.viewRootImpl, true)
        tap(pkg.findViewById(R.id.favoriteImage))
        waitUntil { categories(favourites()) == 3 }
        waitWithClock { pkg.findViewById<View>(R.id.favoriteImage).isShown }
        tap(pkg.findViewById(R.id.favoriteImage))
        waitUntil { categories(favourites()) == 2 }

        // each answer reaches its own call only (a sign-in's upload of the guest's favourites, an add, a delete),
        // also when another screen opened before it came
        var syncs = 0
        FavoriteManager.syncData { syncs++ }
        waitUntil { syncs > 0 }
        var addsOfFirst = 0
        TestBackend.hold("v3/user/update.favorites")
        FavoriteManager.addToFavorites("1002", Constants.FavoriteType.Packages) { addsOfFirst++ }
        favourites()
        TestBackend.release()
        waitUntil { addsOfFirst > 0 }
        var removalsOfFirst = 0
        FavoriteManager.removeFromFavorites("1002", Constants.FavoriteType.Packages) { removalsOfFirst++ }
        waitUntil { removalsOfFirst > 0 }
        var later = 0
        FavoriteManager.addToFavorites("7", Constants.FavoriteType.Roadtrips) { later++ }
        FavoriteManager.removeFromFavorites("7", Constants.FavoriteType.Roadtrips) { later++ }
        waitUntil { later == 2 }
        assertEquals(listOf(1, 1, 1), listOf(syncs, addsOfFirst, removalsOfFirst))

        TestBackend.fail("v3/user/get.favorites")
        val failed = favourites()
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(failed.findViewById<View>(R.id.mainViewContainer).isShown)

        // an add or a delete that the server refuses is answered as failed, not with the earlier call's success
        TestBackend.fail("v3/user/update.favorites")
        TestBackend.fail("v3/user/delete.favorites")
        val answers = mutableListOf<Boolean>()
        FavoriteManager.addToFavorites("1002", Constants.FavoriteType.Packages) { answers += it }
        waitUntil { answers.isNotEmpty() }
        FavoriteManager.removeFromFavorites("42", Constants.FavoriteType.Packages) { answers += it }
        waitUntil { answers.size > 1 }
        assertEquals(listOf(false, false), answers)
    }
}
