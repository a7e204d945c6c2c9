/*
 * Wraps one untyped delegate whose kind depends on the constructor, and each method casts it to
 * what it needs. requestLocation expects the NativeLocationClient from the no-argument
 * constructor, and neighborsOf expects a BuiltInsMapper, which only the Any? constructor can
 * supply. reportServerResult uses a ReportBuilder from the Int constructor or creates one when
 * delegate is null. Calling a method on an instance built for another role makes its cast throw
 * ClassCastException.
 */
package app.support

import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import builtins.BuiltInsMapper
import cache.RequestCache
import com.google.gson.Gson
import com.huawei.location.lite.common.report.ReportBuilder
import config.ReportConfig
import descriptors.ClassInfo
import graph.GraphSearch
import java.lang.reflect.InvocationTargetException
import location.LocationRequestHolder
import logging.DiagnosticLog
import network.ServerRequest
import provider.NativeLocationClient
import reporting.ReportChannel
import reporting.ReportMessage
import util.TextUtil

class NlpLocationProvider : GraphSearch.NeighborProvider {
    var delegate: Any? = null

    constructor(bundle: Any?) {
        delegate = bundle
    }

    /**
     * Starts a ReportBuilder and stamps its call time, so the setCostTime call in
     * reportServerResult comes after it.
     */
    constructor(i: Int) {
        delegate = null
        val reportBuilder = ReportBuilder()
        delegate = reportBuilder
        reportBuilder.setCallTime()
    }


    constructor() {
        delegate = NativeLocationClient()
    }

    /**
     * Returns early when the holder has no updates request. Otherwise it tries the native client,
     * falls back to the platform LocationManager on ClassNotFound, IllegalAccess, Instantiation,
     * NoSuchMethod or InvocationTarget failures, and then stores the updates request in
     * RequestCache.
     */
    fun requestLocation(request: LocationRequestHolder) {
        if (request.updatesRequest == null) {
            DiagnosticLog.info("NLPProvider", "locationRequest is invalid")
            return
        }
        DiagnosticLog.info(
            "NLPProvider",
            "requestLocation, LocationRequest is " + request.updatesRequest.locationRequest.toString()
        )
        val updatesRequest = request.updatesRequest
        val listener = request.callback
        val nativeClient = this.delegate as NativeLocationClient
        // The client is used as the lock, so concurrent requests against the same client run their
        // native and fallback attempts one at a time.
        synchronized(nativeClient) {
            val locationRequest =
                if (updatesRequest != null && listener != null) updatesRequest.locationRequest else null
            if (locationRequest == null) {
                DiagnosticLog.error(
                    "NativeNetworkProvider",
                    "requestLocationFromNative, illegal argument"
                )
            } else {
                var provider = ""
                when (locationRequest.priority) {
                    // Only these four priority values choose the network provider. For any other
                    // priority, provider stays empty and nothing is requested, though the request
                    // is still cached below.
                    100, 102, 104, 300 -> provider = "network"
                }
                if (!TextUtils.isEmpty(provider)) {
                    val minTime = Math.min(locationRequest.interval, Long.MAX_VALUE)
                    val minDistance =
                        Math.min(locationRequest.smallestDisplacement, Float.MAX_VALUE)
                    // Keeps the ClassNotFoundException text unless a later catch overwrites it, so
                    // the logged message names the failure that triggered the fallback.
                    var nativeFailure = "requestLocationByNative ClassNotFoundException"
                    // Set when the native path is unavailable and the LocationManager is used instead
                    var useApi = false
                    try {
                        nativeClient.requestByNative(listener, locationRequest, provider, minTime, minDistance)
                    } catch (e: ClassNotFoundException) {
                        useApi = true
                    } catch (e: IllegalAccessException) {
                        nativeFailure = "requestLocationByNative IllegalAccessException"
                        useApi = true
                    } catch (e: InstantiationException) {
                        nativeFailure = "requestLocationByNative InstantiationException"
                        useApi = true
                    } catch (e: NoSuchMethodException) {
                        nativeFailure = "requestLocationByNative NoSuchMethodException"
                        useApi = true
                    } catch (e: InvocationTargetException) {
                        nativeFailure = "requestLocationByNative InvocationTargetException"
                        useApi = true
                    } catch (e: SecurityException) {
                        // SecurityException and other exceptions leave useApi false, so they are
                        // only logged and no LocationManager request is made.
                        DiagnosticLog.error(
                            "NativeNetworkProvider",
                            "requestLocationByNative SecurityException"
                        )
                    } catch (e: Exception) {
                        DiagnosticLog.error(
                            "NativeNetworkProvider",
                            "requestLocationByNative other exception"
                        )
                    }
                    if (useApi) {
                        DiagnosticLog.error("NativeNetworkProvider", nativeFailure)
                        DiagnosticLog.info(
                            "NativeNetworkProvider",
                            "requestLocationByAPI: provider: $provider, minTime: $minTime, minDistance: $minDistance"
                        )
                        try {
                            nativeClient.locationManager.requestLocationUpdates(
                                provider,
                                minTime,
                                minDistance,
                                listener,
                                Looper.getMainLooper()
                            )
                        } catch (e2: SecurityException) {
                            DiagnosticLog.error(
                                "LocationManagerAdapter",
                                "deratedRequest SecurityException"
                            )
                        } catch (e2: IllegalArgumentException) {
                            DiagnosticLog.error(
                                "LocationManagerAdapter",
                                "deratedRequest IllegalArgumentException"
                            )
                        } catch (e2: Exception) {
                            DiagnosticLog.error(
                                "LocationManagerAdapter",
                                "deratedRequest other exception"
                            )
                        }
                    }
                }
            }
        }
        // Runs after the lock is released, and also when the native call failed or the argument
        // check rejected the request, so the cache receives every request that passed the first
        // null check.
        RequestCache.getInstance().put(request.updatesRequest)
    }

    /**
     * For each supertype of the given ClassInfo, collects the class the mapper returns for the
     * original of that supertype's declaration. Supertypes with no declaration, whose original is
     * not a ClassInfo, or with no mapping are skipped, so the result can be empty.
     */
    override fun neighborsOf(instance: Any?): Iterable<*> {
        val mapper = delegate as BuiltInsMapper
        val descriptor = instance as ClassInfo
        val list = ArrayList<Any?>()
        for (supertype in descriptor.typeConstructor.supertypes) {
            val declaration = supertype.constructor.declarationDescriptor
            val original = declaration?.original
            val classInfo = original as? ClassInfo
            val mapped = if (classInfo != null) mapper.findMappedClass(classInfo) else null
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    /**
     * Fills the delegate's ReportBuilder with the API name, X-Request-ID header, URL, error
     * details and cost time, then sends it by one of two routes; a null request only logs an
     * error.
     */
    fun reportServerResult(request: ServerRequest?, errorCode: String?, errorMsg: String?) {
        if (request == null) {
            DiagnosticLog.error("CommonDataHandler", "request param exception")
            return
        }
        // delegate must be null or a ReportBuilder here; any other object makes this cast throw
        // ClassCastException.
        if (this.delegate as ReportBuilder? == null) {
            delegate = ReportBuilder()
        }
        (delegate as ReportBuilder).setApiName("Location_serverApi")
        val transactionId = request.headers.get("X-Request-ID")
        (delegate as ReportBuilder).setTransactionID(transactionId)
        // Keeps at most 60 characters: a 75-character URL is stored as its first 60, while a URL
        // of exactly 60 is stored whole.
        if (request.url.length > 60) {
            (delegate as ReportBuilder).setRequestUrl(request.url.substring(0, 60))
        } else {
            (delegate as ReportBuilder).setRequestUrl(request.url)
        }
        // An empty or missing error code or message is not written to the builder.
        if (!TextUtil.isEmpty(errorCode)) {
            (delegate as ReportBuilder).setErrorCode(errorCode)
        }
        if (!TextUtil.isEmpty(errorMsg)) {
            (delegate as ReportBuilder).setErrorMessage(errorMsg)
        }
        (delegate as ReportBuilder).setCostTime()
        try {
            // Under report mode 100 the builder is passed to two calls on a_2.c(). Otherwise it is
            // serialized to JSON with Gson and sent as a message tagged server_report in its
            // extras.
            if (ReportConfig.getReportMode() == 100) {
                com.huawei.location.lite.common.report.a_2.c().e(delegate as ReportBuilder)
                com.huawei.location.lite.common.report.a_2.c().f(delegate as ReportBuilder)
            } else {
                val message = ReportMessage()
                message.content = Gson().toJson(delegate as ReportBuilder)
                val bundle = Bundle()
                bundle.putString("report_type", "server_report")
                message.extras = bundle
                ReportChannel.Holder.INSTANCE.send(message)
            }
        } catch (e: Exception) {
            // Any failure while sending is only logged; the builder keeps the fields set above.
            DiagnosticLog.error("CommonDataHandler", "reportHttpResult exception")
        }
    }
}
