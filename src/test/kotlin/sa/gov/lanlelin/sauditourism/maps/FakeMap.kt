package sa.gov.lanlelin.sauditourism.maps

import android.graphics.Point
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

/**
 * What Google Play services hands MapsFragment.onMapReady on a device: a GoogleMap. This device has no
 * Play services, so the test builds the map over a renderer that draws nothing; its camera shows all of
 * Saudi Arabia, markers keep their positions.
 */
object FakeMap {
    private val center = LatLng(23.8859, 45.0792)
    // a wrapper of nothing (wrap's parameter is declared non-null, so it is called reflectively)
    private val emptyWrapper = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) as IObjectWrapper
    private val saudi = LatLngBounds(LatLng(16.0, 34.0), LatLng(33.0, 56.0))

    fun create(): GoogleMap {
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java, null))
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi::class.java, null))
        return GoogleMap(proxy(IGoogleMapDelegate::class.java, null))
    }

    /** The camera stops moving: the map calls its camera-idle listener, as it does after each move. */
    fun cameraIdle(map: GoogleMap) {
        val delegate = GoogleMap::class.java.declaredFields.first { it.type == IGoogleMapDelegate::class.java }
            .apply { isAccessible = true }.get(map)
        val renderer = Proxy.getInvocationHandler(delegate) as Renderer
        (renderer.listeners["setOnCameraIdleListener"] as com.google.android.gms.maps.internal.zzp).zzb()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, position: LatLng?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type), Renderer(position)) as T

    private class Renderer(var position: LatLng?) : InvocationHandler {
        var wrapper: IObjectWrapper? = null
        val listeners = HashMap<String, Any?>()

        override fun invoke(self: Any, m: Method, args: Array<Any?>?): Any? {
            val a = args ?: emptyArray()
            when (m.name) {
                "equals" -> return self === a[0]
                "hashCode" -> return System.identityHashCode(self)
                "toString" -> return "FakeMap." + m.declaringClass.simpleName
                "asBinder" -> return null
            }
            if (m.returnType == Void.TYPE && a.size == 1 && a[0] is LatLng) position = a[0] as LatLng
            if (m.returnType == Void.TYPE && a.size == 1 && a[0] is IObjectWrapper) wrapper = a[0] as IObjectWrapper
            if (m.name.startsWith("setOn")) listeners[m.name] = a.firstOrNull()
            val r = m.returnType
            return when {
                r == Void.TYPE -> null
                r == java.lang.Boolean.TYPE -> a.size == 1 && a[0] === self
                r == Integer.TYPE -> 0
                r == java.lang.Float.TYPE -> 0f
                r == java.lang.Double.TYPE -> 0.0
                r == LatLng::class.java -> position ?: center
                r == CameraPosition::class.java -> CameraPosition(center, 5f, 0f, 0f)
                r == VisibleRegion::class.java -> VisibleRegion(saudi.southwest, LatLng(saudi.southwest.latitude, saudi.northeast.longitude),
                    LatLng(saudi.northeast.latitude, saudi.southwest.longitude), saudi.northeast, saudi)
                r == String::class.java -> ""
                r == IObjectWrapper::class.java -> if (a.isEmpty()) wrapper ?: emptyWrapper else ObjectWrapper.wrap(Point(0, 0))
                r.isInterface -> proxy(r, (a.firstOrNull() as? MarkerOptions)?.position)
                else -> null
            }
        }
    }
}

/**
 * BaseActivity's crash handler ends the process (Runtime.exit), which would end the test JVM: the exit is
 * refused, the crash's stack trace (logged by the handler) goes to stdout, and the test fails.
 */
internal object CrashGuard {
    @Volatile var exited = false
    fun install() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        exited = false
        if (System.getSecurityManager() == null) System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) {
                if (Thread.currentThread().stackTrace.none { it.className.endsWith("CustomExceptionHandler") }) return
                exited = true
                throw SecurityException("the app's crash handler tried to end the process")
            }
        })
    }
    fun check() = check(!exited) { "the app crashed (see the CustomExceptionHandler log above)" }
}
