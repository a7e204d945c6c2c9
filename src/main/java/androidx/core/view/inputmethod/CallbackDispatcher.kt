/*
 * Adapts one object to nine callback interfaces: each override casts the stored receiver to the
 * type that method expects and passes the call and its arguments to a method on that type. The
 * receiver and callbackType are fixed at construction and read on every call, so one instance
 * serves only the callbacks its receiver matches. Calling any other override fails with a
 * ClassCastException from the cast. Only onScrollChange and then read callbackType; every other
 * override ignores it.
 */
package androidx.core.view.inputmethod

import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentResultListener
import callbacks.ButtonTarget
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.TripResultCallback
import diagnostics.DiagnosticLog
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.CityDetailsPhotoGalleryFragment
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsAuthorPageActivity
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.ViewAllPartnersActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import versioncheck.VersionChecker

/**
 * Shared listener that forwards each callback to [receiver]; where one interface
 * serves several targets, [callbackType] selects the target.
 */
class CallbackDispatcher(
    @JvmField val receiver: Any,
    @JvmField val callbackType: Int
) : InputConnectionCompat.OnCommitContentListener,
    SynchronizationGuard.CriticalSection<Any?>,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    TripResultCallback,
    NestedScrollView.OnScrollChangeListener,
    NavigationBarView.OnItemReselectedListener,
    FragmentResultListener {

    // A download is needed unless the stored version is at least the server version.
    override fun shouldDownload(bean: DownLoadFileBean): Boolean {
        val checker = receiver as VersionChecker
        val version = bean.fileAccessInfo.version
        var result = true
        // Without a local version the stored value is never read or logged, and result stays true,
        // so a first run always downloads.
        if (VersionChecker.hasLocalVersion()) {
            val storedVersion = checker.storedVersion
            DiagnosticLog.log(
                "VdrFileManager",
                "versionNumFromServer is: " + version + ", versionNumSp is: " + storedVersion
            )
            // compareTo gives zero or less when the server version is not newer. For example,
            // equal versions give 0, which clears result; a positive value leaves it true.
            if (version.compareTo(storedVersion) <= 0) {
                result = false
            }
        }
        return result
    }

    /**
     * Ignores requestKey and passes only the result Bundle to the receiver, so any key registered
     * with this listener triggers the same call.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val callback = receiver as ButtonTarget
        callback.invoke(result)
    }

    /**
     * Runs the receiver's cleanUp as the guarded section and returns its value as the section's
     * result.
     */
    override fun execute(): Any? {
        return (receiver as EventStore).cleanUp()
    }

    /**
     * Passes the receiver along with the provider to a static handler on its own class instead of
     * calling an instance method.
     */
    override fun handle(provider: Provider<Any?>) {
        AnalyticsDeferredProxy.handleProvider(receiver as AnalyticsDeferredProxy, provider)
    }

    /**
     * Returns whatever performCommitContent reports for the receiver view, so that view decides
     * how the content commit is handled.
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean =
        InputConnectionCompat.performCommitContent(receiver as View, inputContentInfo, flags, opts)

    /**
     * Reselection is handled by the receiver activity; this listener adds no handling of its own.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        MainActivity.handleNavigationItemReselected(receiver as MainActivity, item)
    }

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Values 7 through 10 each pick one screen. Any other value, including ones never
        // assigned, falls to ViewAllPartnersActivity, so an unexpected type fails at that cast
        // unless the receiver is that activity.
        when (callbackType) {
            7 -> CityDetailsPhotoGalleryFragment.handleScrollChange(
                receiver as CityDetailsPhotoGalleryFragment, view, scrollX, scrollY, oldScrollX, oldScrollY
            )
            8 -> RoadTripsAuthorPageActivity.handleScrollChange(
                receiver as RoadTripsAuthorPageActivity, view, scrollX, scrollY, oldScrollX, oldScrollY
            )
            9 -> RoadTripsDetailsActivity.handleScrollChange(
                receiver as RoadTripsDetailsActivity, view, scrollX, scrollY, oldScrollX, oldScrollY
            )
            10 -> EventDetailsActivity.handleScrollChange(
                receiver as EventDetailsActivity, view, scrollX, scrollY, oldScrollX, oldScrollY
            )
            else -> ViewAllPartnersActivity.handleScrollChange(
                receiver as ViewAllPartnersActivity, view, scrollX, scrollY, oldScrollX, oldScrollY
            )
        }
    }

    /**
     * Draws by delegating to the layout's static draw helper, with the receiver as the layout.
     */
    override fun run(canvas: Canvas) {
        MaskableFrameLayout.drawOnCanvas(receiver as MaskableFrameLayout, canvas)
    }

    override fun then(task: Task<Any?>): Any? {
        // Value 4 copies the finished task's outcome into the receiver completion source. Every
        // other value treats the receiver as a Task and chains the two. Either way, what the
        // helper returns becomes this continuation's result.
        return when (callbackType) {
            4 -> Utils.forwardTaskResult(receiver as TaskCompletionSource<*>, task)
            else -> FirebaseRemoteConfig.chainTasks(receiver as Task<*>, task)
        }
    }
}
