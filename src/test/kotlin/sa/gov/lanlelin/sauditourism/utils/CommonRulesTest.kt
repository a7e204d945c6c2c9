/*
 * Robolectric tests that call the app's shared helpers directly and assert their exact output:
 * address building in GlobalFunctions, the language sent to the APIs, singular or plural text,
 * view hiding by isFeature, DateUtils day arithmetic and reading or storing the user. Everything
 * runs against App's singletons, so each test writes the state it relies on, such as the language
 * or the feature list, before it asserts. The language lives in the shared preference manager,
 * which is why the date test sets "en" itself.
 */
package sa.gov.lanlelin.sauditourism.utils

import android.view.View
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature

/** The common rules the screens rest on, through the app's own objects as App sets them up (res/raw/config.json on the stand-in). */
@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {

    @Test
    fun imageAndEndpointAddressesComeFromTheEnvironmentAndFullAddressesStay() {
        // A null path gives an empty string, not a bare base address.
        assertEquals("", GlobalFunctions.getSTAImage(null))
        // An address that already has a scheme comes back unchanged, with no base put in front of
        // it.
        assertEquals("https://cdn.example/a.jpg", GlobalFunctions.getSTAImage("https://cdn.example/a.jpg"))
        // A relative image path is appended to the environment's base as given, so its own leading
        // slash is the separator after the host.
        assertEquals("http://127.0.0.1:18080/content/a.jpg", GlobalFunctions.getSTAImage("/content/a.jpg"))
        // An endpoint path comes without a leading slash, yet the result still has exactly one
        // slash after the host.
        assertEquals("http://127.0.0.1:18080/app/homepage", GlobalFunctions.getSTAEndpoints("app/homepage"))
        // The locations endpoint is followed by a literal dot and then the path as passed, so
        // "/content/x" gives "app/locations./content/x".
        assertEquals("http://127.0.0.1:18080/app/locations./content/x", GlobalFunctions.getLocationsEndpoints("/content/x"))
        // A bare id is appended to a fixed images path under the same base.
        assertEquals("http://127.0.0.1:18080/halayalla/images/7", GlobalFunctions.getHalaYalaImage("7"))
    }

    @Test
    fun theApisGetArabicOrElseEnglishAndCountsPickTheirForm() {
        App.preferenceManager.setLanguage("ar")
        assertEquals("ar", GlobalFunctions.getAPILanguage())
        // Any language other than Arabic, here "zh", falls back to "en" for API calls.
        App.preferenceManager.setLanguage("zh")
        assertEquals("en", GlobalFunctions.getAPILanguage())
        assertEquals("1 night", GlobalFunctions.displayWithNumber(1, "night", "nights"))
        // The singular form is used only for exactly 1, so 0 takes the plural.
        assertEquals("0 nights", GlobalFunctions.displayWithNumber(0, "night", "nights"))
    }

    @Test
    fun withoutPlayServicesTheStoredFeatureListSwitchesFeatures() {
        val view = View(RuntimeEnvironment.getApplication())
        // An empty stored list switches the maps feature off, and the view becomes GONE, not
        // INVISIBLE.
        App.appfeaturesManager.featureList = arrayListOf()
        view.isFeature(AppFeatures.MAPS_FEAT)
        assertEquals(View.GONE, view.visibility)
        // Listing the feature by its key is enough for the same call to show the view again, so
        // isFeature both hides and shows.
        App.appfeaturesManager.featureList = arrayListOf(AppFeature("maps_feat"))
        view.isFeature(AppFeatures.MAPS_FEAT)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun tripDatesCarryAcrossTheYearInTheUsersLanguage() {
        App.preferenceManager.setLanguage("en")
        // Three days from 30 Dec 2024 run 31 Dec, 1 Jan, 2 Jan, and the result carries the new
        // year, a zero-padded day and an English month abbreviation.
        assertEquals("02 Jan 2025", DateUtils.addDayToDate("30 Dec 2024", 3))
        // An empty date comes back empty.
        assertEquals("", DateUtils.addDayToDate("", 3))
    }

    @Test
    fun theUserIsStoredEncryptedAndNothingStoredReadsAsSignedOut() {
        // With nothing stored, both the user and the token read as null, which is the signed-out
        // state.
        assertNull(App.preferenceManager.getUser())
        assertNull(App.preferenceManager.getToken())
        // Text that does not decrypt gives null.
        assertNull(GlobalFunctions.decrypt("not a cipher text"))
        // Only the nested first name is set, and it must survive the round trip through setUser
        // and getUser.
        App.preferenceManager.setUser(Gson().fromJson("""{"profile": {"firstName": "Noura"}}""", User::class.java))
        assertEquals("Noura", App.preferenceManager.getUser()?.profile?.firstName)
    }
}
