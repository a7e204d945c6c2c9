package sa.gov.lanlelin.sauditourism

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Robolectric's host for App (it takes a test class named Test<Application> in its place), set up as a
 * device is: its network reaches the internet (the backend stand-in on loopback), and, as the
 * manifest's FirebaseInitProvider does before Application.onCreate on a device (Robolectric starts no
 * provider before it, robolectric#8461), Firebase is initialised. Then the app's own onCreate runs.
 */
class TestApp : App() {
    override fun onCreate() {
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
