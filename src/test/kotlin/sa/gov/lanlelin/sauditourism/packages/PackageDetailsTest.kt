/*
 * Drives PackageDetailsActivity under Robolectric against the test backend and checks what its
 * tagged section fragments show. Each test starts from TestBackend.reset() and builds the activity
 * through open() with the ID, CITY_ID and NAME extras. It then waits for the sections to fill
 * before reading them through section, list and text, which find a fragment by its tag and a view
 * inside that fragment. One test follows a related-package card to a second details screen, one
 * taps the favourite heart with the feature switched on, and one removes a package and then makes
 * the details call fail.
 */
package sa.gov.lanlelin.sauditourism.packages

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.onScreen
import sa.gov.lanlelin.sauditourism.TestBackend
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures.ADD_TO_FAVORITE_FEAT
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.tap
import sa.gov.lanlelin.sauditourism.tapItem
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.waitUntil
import standin.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** A package card opens PackageDetailsActivity with the package's ID, CITY_ID and NAME. */
@RunWith(RobolectricTestRunner::class)
class PackageDetailsTest {
    /**
     * A getter, so every use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The tests change what the backend serves (a DELETE, a forced failure), and each expects
        // the full data at its start, so the reset runs before every test.
        TestBackend.reset()
    }

    /**
     * id defaults to 1001, the package the first two tests read; the third test also passes 1002
     * for the failing call. setup() takes the activity through create, start and resume before
     * get() returns it.
     */
    private fun open(id: String = "1001") = Robolectric.buildActivity(
        PackageDetailsActivity::class.java,
        Intent(app, PackageDetailsActivity::class.java).putExtra("ID", id).putExtra("CITY_ID", "riyadh")
            .putExtra("NAME", "Diriyah Heritage Walk")
    ).setup().get()

    /**
     * Null while no fragment with that tag is attached or its view is not yet made; the waits
     * compare against null to tell a section still loading from one that is left out.
     */
    private fun FragmentActivity.section(tag: String) = supportFragmentManager.findFragmentByTag(tag)?.view

    /**
     * The !! makes a missing section fail the test at once instead of giving a null list later.
     */
    private fun FragmentActivity.list(tag: String, id: Int) = section(tag)!!.findViewById<RecyclerView>(id)

    private fun FragmentActivity.text(tag: String, id: Int) = section(tag)!!.findViewById<TextView>(id).text.toString()

    @Test
    fun aPackageOpensItsDetailsAndItsRelatedPackages() {
        val activity = open()
        // Waits on the last section to fill, exactly one related card, so the sections read below
        // have loaded by then.
        waitUntil { activity.list("PackageRelatedPackagesFragment", R.id.relatedPackagesRecyclerView)?.adapter?.itemCount == 1 }

        assertEquals("Diriyah Heritage Walk", activity.text("PackageDetailsHeaderFragment", R.id.packageTitle))
        assertEquals(2, activity.list("PackageIncludedFragment", R.id.includedRecyclerView).adapter!!.itemCount)
        // The excluded section reuses the includedRecyclerView id, so only the tag decides which
        // fragment's list is counted: 2 included items, 1 excluded.
        assertEquals(1, activity.list("PackageExcludedFragment", R.id.includedRecyclerView).adapter!!.itemCount)
        // three itinerary entries on two days
        assertEquals(2, activity.list("PackageItineraryFragment", R.id.itineraryRecyclerView).adapter!!.itemCount)
        assertEquals("Free cancellation up to 24 hours before the start.",
            activity.text("PackageRefundPolicyFragment", R.id.refundPolicyDescription))
        // Only the start of the label is checked, the 6 - 80 age range, so any text after it is
        // free.
        assertTrue(activity.text("PackageSuitableForFragment", R.id.ageGroupLabel).startsWith("6 - 80"))

        // the related list leaves out the package shown; its card opens the other package
        val related = activity.list("PackageRelatedPackagesFragment", R.id.relatedPackagesRecyclerView)
        related.tapItem(0)
        // nextStartedActivity takes the intent off Robolectric's queue of started activities, so
        // it is read once, straight after the tap.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PackageDetailsActivity::class.java.name, next.component!!.className)
        assertEquals("1005", next.getStringExtra("ID"))
        // Robolectric records the start but does not launch it, so the second screen is built from
        // that intent by hand.
        val other = Robolectric.buildActivity(PackageDetailsActivity::class.java, next).setup().get()
        waitUntil { other.section("PackageDetailsHeaderFragment") != null }
        assertEquals("Edge of the World Hike", other.text("PackageDetailsHeaderFragment", R.id.packageTitle))
    }

    @Test
    fun theHeadersHeartLiesOnThePackagesImageAndATouchAtItsCentreAddsThePackage() {
        // Set before open(); the list sits on the shared App object and is emptied again at the
        // end of the test.
        App.appfeaturesManager.featureList = arrayListOf(AppFeature(ADD_TO_FAVORITE_FEAT.type))
        val activity = open()
        waitUntil { activity.section("PackageDetailsHeaderFragment") != null }
        val header = activity.section("PackageDetailsHeaderFragment")!!
        val heart = header.findViewById<View>(R.id.favoriteImage)
        // a touch draws it white (setFavorite's isWhite), for a header over the image: it lies on the image
        assertTrue(header.findViewById<View>(R.id.packageImage).onScreen().contains(heart.onScreen()))
        tap(heart)
        var stored = false
        // checkFavorite answers through a callback; the condition calls it on each pass and
        // returns the flag the callback last set, so the wait ends only once id 1001 is stored.
        waitUntil { FavoriteManager.checkFavorite("1001") { stored = it }; stored }
        App.appfeaturesManager.featureList = arrayListOf()
    }

    /** A write to the stand-in: DELETE drops the item with this id from the list the path serves. */
    private fun deleteFromBackend(path: String, id: String) {
        // The request carries the id as a query parameter and goes to the loopback port in
        // BackendServer.DEFAULT_PORT.
        val c = URL("http://127.0.0.1:${BackendServer.DEFAULT_PORT}/$path?id=$id").openConnection() as HttpURLConnection
        c.requestMethod = "DELETE"
        // Reading responseCode sends the request; check throws IllegalStateException on any other
        // status, failing the test before an activity is built.
        check(c.responseCode == 200)
        c.disconnect()
    }

    @Test
    fun aPackageAloneInItsCityHasNoRelatedSectionAndAFailedCallOffersARetry() {
        // Removing 1005, the package the related list showed in the first test, leaves 1001 with
        // no related package.
        deleteFromBackend("app/experience", "1005")
        val activity = open()
        // Both parts are needed: the header shows the details have loaded, and only after that
        // does a missing related section mean it was left out rather than not yet added.
        waitUntil { activity.section("PackageDetailsHeaderFragment") != null && activity.section("PackageRelatedPackagesFragment") == null }
        // The other sections still come; only the related one is dropped.
        assertNotNull(activity.section("PackageItineraryFragment"))

        // Only the experiencedetails call fails, and it is made for the second activity, opened
        // with id 1002.
        TestBackend.fail("experiencedetails")
        val failed = open("1002")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // With the details call failed no header fragment is added, and the dialog's primary
        // button carries the try again text.
        assertNull(failed.section("PackageDetailsHeaderFragment"))
        assertEquals(app.getString(R.string.try_again),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.primaryButton).text.toString())
    }
}
