/*
 * Stands in for the map Google Play services would hand the app, built on java.lang.reflect.Proxy:
 * every map, factory and marker delegate is a proxy whose Renderer answers each call by its return
 * type. All renderers share one camera. create resets it to zoom 5 over the center, and any call
 * carrying a wrapped CameraPosition moves it. A test calls create, hands the map to the fragment,
 * then calls cameraIdle to fire the idle listener the app registered. SaudiGeocoder answers
 * address lookups inside the same box the camera shows below zoom 7.
 */
package sa.gov.lanlelin.sauditourism.maps

import android.graphics.Point
import android.location.Address
import android.location.Geocoder
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * What Google Play services hands MapsFragment.onMapReady on a device: a GoogleMap. This device has no
 * Play services, so the test builds the map over a renderer that draws nothing; its camera goes where the
 * app moves it and shows all of Saudi Arabia below zoom 7, 2 degrees around its target from zoom 7 on;
 * markers keep their positions.
 */
object FakeMap {
    private val center = LatLng(23.8859, 45.0792)
    // a wrapper of nothing (wrap's parameter is declared non-null, so it is called reflectively)
    private val emptyWrapper = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) as IObjectWrapper
    /**
     * The region shown below zoom 7; SaudiGeocoder checks the same latitude and longitude ranges.
     */
    private val saudi = LatLngBounds(LatLng(16.0, 34.0), LatLng(33.0, 56.0))
    /**
     * Shared by every Renderer, so a move made with an update from the factory's proxy is what the
     * map proxy's camera getter then reports.
     */
    private var camera = CameraPosition(center, 5f, 0f, 0f)

    fun create(): GoogleMap {
        // Reset on each create, so a test never starts from the camera an earlier test left.
        camera = CameraPosition(center, 5f, 0f, 0f)
        // Each factory gets its own proxy with no position, so its LatLng answers fall back to
        // center.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java, null))
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi::class.java, null))
        return GoogleMap(proxy(IGoogleMapDelegate::class.java, null))
    }

    /** The camera stops moving: the map calls its camera-idle listener, as it does after each move. */
    fun cameraIdle(map: GoogleMap) {
        // The delegate is found by its field's type rather than its name, and read after
        // isAccessible is set.
        val delegate = GoogleMap::class.java.declaredFields.first { it.type == IGoogleMapDelegate::class.java }
            .apply { isAccessible = true }.get(map)
        // The delegate is one of this object's proxies, so its handler is the Renderer that
        // recorded the app's listeners.
        val renderer = Proxy.getInvocationHandler(delegate) as Renderer
        (renderer.listeners["setOnCameraIdleListener"] as com.google.android.gms.maps.internal.zzp).zzb()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, position: LatLng?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), Renderer(position)) as T

    /**
     * Answers every delegate method by its return type, keeping only a position, the last wrapper
     * it was given and the listeners it was set.
     */
    private class Renderer(var position: LatLng?) : InvocationHandler {
        var wrapper: IObjectWrapper? = null
        val listeners = HashMap<String, Any?>()

        override fun invoke(self: Any, m: Method, args: Array<Any?>?): Any? {
            // Methods without parameters arrive with null args.
            val a = args ?: emptyArray()
            // Object's methods are answered first, so proxies compare and hash by identity.
            when (m.name) {
                "equals" -> return self === a[0]
                "hashCode" -> return System.identityHashCode(self)
                "toString" -> return "FakeMap." + m.declaringClass.simpleName
                "asBinder" -> return null
            }
            // A void setter taking one LatLng, such as a marker being moved, changes what this
            // proxy's LatLng getter returns.
            if (m.returnType == Void.TYPE && a.size == 1 && a[0] is LatLng) position = a[0] as LatLng
            if (m.returnType == Void.TYPE && a.size == 1 && a[0] is IObjectWrapper) wrapper = a[0] as IObjectWrapper
            // Listeners are kept by setter name; a later set replaces the earlier one, and a null
            // argument is stored as null.
            if (m.name.startsWith("setOn")) listeners[m.name] = a.firstOrNull()
            // Any wrapped CameraPosition among the arguments, such as one built by the
            // newLatLngZoom case, moves the shared camera.
            a.forEach { if (it is IObjectWrapper) (ObjectWrapper.unwrap<Any?>(it) as? CameraPosition)?.let { c -> camera = c } }
            val t = camera.target
            // Example: at zoom 5 the region is the Saudi box. At zoom 10 over (24.7, 46.7) it
            // spans latitudes 22.7 to 26.7 and longitudes 44.7 to 48.7.
            val shown = if (camera.zoom < 7f) saudi else LatLngBounds(LatLng(t.latitude - 2, t.longitude - 2), LatLng(t.latitude + 2, t.longitude + 2))
            val r = m.returnType
            return when {
                r == Void.TYPE -> null
                // True only when the single argument is this very proxy.
                r == java.lang.Boolean.TYPE -> a.size == 1 && a[0] === self
                r == Integer.TYPE -> 0
                r == java.lang.Float.TYPE -> 0f
                r == java.lang.Double.TYPE -> 0.0
                // A marker proxy reports its MarkerOptions position, or a position set later;
                // proxies without one report center.
                r == LatLng::class.java -> position ?: center
                r == CameraPosition::class.java -> camera
                // The corners come in order south-west, south-east, north-west and north-east,
                // followed by the bounds.
                r == VisibleRegion::class.java -> VisibleRegion(shown.southwest, LatLng(shown.southwest.latitude, shown.northeast.longitude),
                    LatLng(shown.northeast.latitude, shown.southwest.longitude), shown.northeast, shown)
                r == String::class.java -> ""
                // CameraUpdateFactory.newLatLngZoom: the camera it moves to
                r == IObjectWrapper::class.java && a.size == 2 && a[0] is LatLng -> ObjectWrapper.wrap(CameraPosition(a[0] as LatLng, a[1] as Float, 0f, 0f))
                // With no arguments this returns the last stored wrapper, else the wrapper of
                // nothing. With arguments it returns a wrapped Point at the origin.
                r == IObjectWrapper::class.java -> if (a.isEmpty()) wrapper ?: emptyWrapper else ObjectWrapper.wrap(Point(0, 0))
                // Any interface result, such as the delegate of an added marker, is a new proxy.
                // It carries the MarkerOptions position when the first argument is one.
                r.isInterface -> proxy(r, (a.firstOrNull() as? MarkerOptions)?.position)
                else -> null
            }
        }
    }
}

/** The device's geocoder: a place in Saudi Arabia's bounds is an address there, elsewhere none is found. */
@Implements(Geocoder::class)
class SaudiGeocoder {
    /**
     * Both ranges are inclusive. Jeddah at 21.49, 39.19 gets one SA address, while latitude 40.0
     * gets an empty list.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (latitude !in 16.0..33.0 || longitude !in 34.0..56.0) emptyList()
        else listOf(Address(Locale.US).also { it.latitude = latitude; it.longitude = longitude; it.countryCode = "SA"; it.countryName = "Saudi Arabia" })
}
