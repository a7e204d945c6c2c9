/*
 * Groups small adapters and helpers. The class implements five single-method callback interfaces,
 * so one instance can serve as a corner-size operator, a library-version extractor, a task
 * continuation, an easing interpolator or a scroll listener. The companion adds string-building,
 * logging and integer-to-value lookup functions. Nothing here keeps fields, so every result comes
 * from the arguments and the library calls they reach, and the methods may be called in any order.
 */
package app.support

import android.content.Context
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.core.widget.NestedScrollView
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.google.android.gms.internal.measurement.zzaq
import com.google.android.gms.internal.measurement.zzbv
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.gson.Gson
import sa.gov.lanlelin.sauditourism.App

/**
 * Each override does what the library's own callback of that kind does. extract and then cast
 * their argument, so a value that is not a Context or a FetchResponse throws ClassCastException.
 */
class ConfigUtils : Interpolator,
    ShapeAppearanceModel.CornerSizeUnaryOperator, LibraryVersionComponent.VersionExtractor<Any?>,
    SuccessContinuation<Any?, Any?>, NestedScrollView.OnScrollChangeListener {
    override fun apply(size: CornerSize): CornerSize {
        // As the masked carousel item does: absolute corners are clamped to the item's size.
        return if (size is AbsoluteCornerSize) ClampedCornerSize.createFromCornerSize(size) else size
    }

    override fun extract(context: Any?): String {
        // The app's target SDK as a library version; empty when there is no application info.
        val info = (context as Context).applicationInfo
        return if (info != null) info.targetSdkVersion.toString() else ""
    }

    /**
     * Passes the fetch response to FirebaseRemoteConfig.a and returns its task as Task<Any?>
     * without a checked cast.
     */
    override fun then(resResult: Any?): Task<Any?> {
        return FirebaseRemoteConfig.a(
            resResult as ConfigFetchHandler.FetchResponse
        ) as Task<Any?>
    }

    override fun getInterpolation(f: Float): Float {
        // Looks up the standard easing curve by name on every call, evaluates it at f widened to
        // Double, then narrows the result back to Float.
        return Easing.getInterpolator("standard").get(f.toDouble()).toFloat()
    }

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int,
                                oldScrollX: Int, oldScrollY: Int
    ) {
        // As the account screen's scroll listener without a smart pass: nothing to do.
    }

    companion object {

        fun createGson(value: String, paramName: String): Gson {
            return Gson()
        }

        /**
         * An index outside the list throws IndexOutOfBoundsException after zzg.zza has already
         * run.
         */
        @Suppress("UNCHECKED_CAST")
        fun getListItem(command: zzbv, size: Int, list: List<*>, index: Int): Any? {
            zzg.zza(command.name, size, list as List<zzaq>)
            return list[index]
        }

        /**
         * Joins the three strings in order; for example, "a", "b" and "c" give "abc".
         */
        fun concatThree(first: String, second: String, third: String): String {
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(third)
            return sb.toString()
        }

        /**
         * Appends to the caller's builder, so sb keeps the added text, and returns its whole
         * content: a builder holding "x" with "y" and "z" returns "xyz".
         */
        fun appendTwo(sb : StringBuilder, first: String, second: String): String
        {
            sb.append(first)
            sb.append(second)
            return sb.toString()
        }

        fun startBuilder(prefix: String, value: Int, suffix: String): StringBuilder {
            // Returns the builder rather than a String so callers can keep appending; ("id=", 5,
            // ";") holds "id=5;".
            return StringBuilder(prefix).append(value).append(suffix)
        }

        fun logMessage(sb: StringBuilder,
                       text: String,
                       loggingMode: LoggingMode,
                       tag: String
        ) {
            // The caller's builder is extended first, so the logged message is everything it
            // already held plus text, and sb keeps that text afterwards.
            sb.append(text)
            MobileCore.log(loggingMode, tag, sb.toString())
        }

        fun isLanguage(companion: App.Companion, language: String): Boolean {
            // Compares with == against the preference manager's stored language, so any difference
            // gives false.
            return companion.preferenceManager.language == language
        }

        /**
         * Values 1 to 3 give false and 4 or 5 give true; any other value, including 0, throws
         * NullPointerException.
         */
        fun requiresSync(i: Int): Boolean {
            if (i == 1) {
                return false
            }
            if (i == 2) {
                return false
            }
            if (i == 3) {
                return false
            }
            if (i == 4) {
                return true
            }
            if (i == 5) {
                return true
            }
            throw NullPointerException()
        }

        /**
         * Maps 1 to "POST" and 2 to "PUT"; any other value throws NullPointerException instead of
         * returning a name.
         */
        fun httpMethodName(i: Int): String {
            if (i == 1) {
                return "POST"
            }
            if (i == 2) {
                return "PUT"
            }
            throw NullPointerException()
        }

        /**
         * Passes 1 and 2 through unchanged and throws NullPointerException for anything else.
         */
        fun normalizeCode(i: Int): Int {
            if (i == 1) {
                return 1
            }
            if (i == 2) {
                return 2
            }
            throw NullPointerException()
        }

        /**
         * Unmatched values return the four-letter text "null", not a null reference, so callers
         * never get null back.
         */
        fun describeCommonKind(i: Int): String {
            if (i == 1) {
                return "SUPERTYPE"
            }
            if (i == 2) {
                return "COMMON"
            }
            return "null"
        }

        /**
         * Same mapping as httpMethodName, but an unmatched value returns the text "null" instead
         * of throwing.
         */
        fun describeMethod(i: Int): String {
            if (i == 1) {
                return "POST"
            }
            if (i == 2) {
                return "PUT"
            }
            return "null"
        }

        /**
         * Names stages 1 to 6 in order, from "INITIALIZE" to "FINISHED"; 0, 7 or any other value
         * returns the text "null".
         */
        fun describeStage(i: Int): String {
            if (i == 1) {
                return "INITIALIZE"
            }
            if (i == 2) {
                return "RESOURCE_CACHE"
            }
            if (i == 3) {
                return "DATA_CACHE"
            }
            if (i == 4) {
                return "SOURCE"
            }
            if (i == 5) {
                return "ENCODE"
            }
            if (i == 6) {
                return "FINISHED"
            }
            return "null"
        }
    }
}
