/*
 * Forwards an Adobe callback value to AnalyticsManager as the ECID. The companion offers stateless
 * helpers: string and builder appenders, collection fillers, integer-to-flag and integer-to-name
 * lookups, and a fixed list of coroutine main-dispatcher factories. No member keeps state between
 * calls.
 */
package app.support

import android.os.RemoteException
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.util.TableInfo
import com.adobe.marketing.mobile.AdobeCallback
import com.huawei.hms.maps.utils.LogM
import java.util.ServiceConfigurationError
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import metadata.FlagSet
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments.ViewAllCalenderFragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager

class SupportHelpers : AdobeCallback<Any?> {
    /**
     * The value must be a String or null; any other type throws ClassCastException before
     * AnalyticsManager is reached.
     */
    override fun call(value: Any?) {
        AnalyticsManager.updateEcid(value as String?)
    }

    companion object {
        fun viewModelStoreOf(lazyOwner: Lazy<ViewModelStoreOwner>, message: String): ViewModelStore {
            val owner = FragmentViewModelLazyKt.`_access$viewModels$lambda_1`(
                lazyOwner
            )
            return owner.viewModelStore
        }

        fun getFilter(fragment: ViewAllCalenderFragment, index: Int): Any? {
            return fragment.filtersAll.filters.get(index)
        }

        /**
         * ("Type", 3, "]") returns "Type3]"; the index is appended as decimal digits.
         */
        fun joinWithIndex(typeName: String, index: Int, suffix: String): String {
            val sb = StringBuilder(typeName)
            sb.append(index)
            return sb.append(suffix).toString()
        }

        /**
         * Puts suffix first: ("a", "B") returns "aB".
         */
        fun concat(suffix: String, typeName: String): String {
            val sb = StringBuilder(suffix)
            sb.append(typeName)
            return sb.toString()
        }

        fun appendListAndChar(sb: StringBuilder, list: ArrayList<*>, c: Char) : String
        {
            // The list is appended through its toString, so a list of 1 and 2 followed by ',' adds
            // "[1, 2],". The builder keeps the added text.
            sb.append(list)
            sb.append(c)
            return sb.toString()
        }

        fun putAndCreateSet(map: HashMap<String, TableInfo.Column>,
                            key: String,
                            typeName: TableInfo.Column,
                            capacity: Int
        ): HashSet<*>
        {
            // put replaces any column already stored under key. The returned set is new, empty and
            // unrelated to the map, and a negative capacity makes HashSet throw
            // IllegalArgumentException.
            map.put(key, typeName)
            return HashSet<Any?>(capacity)
        }

        fun logRemoteException(remoteException: RemoteException, sb: StringBuilder, tag: String)
        {
            // The caller's builder is extended with the exception text, and the whole builder
            // content is logged as an error under tag.
            sb.append(remoteException.toString())
            LogM.e(tag, sb.toString())
        }

        fun addFour(set: HashSet<String>,
                    first: String,
                    second: String,
                    third: String,
                    fourth: String
        ) {
            // Duplicates collapse, so the set grows by between zero and four entries.
            set.add(first)
            set.add(second)
            set.add(third)
            set.add(fourth)
        }

        fun getBooleanChecked(field: FlagSet.BooleanFlag, index: Int, message: String): Boolean
        {
            return field.get(index)
        }

        /**
         * True for 2 and 4, false for 1 and 3; other values throw NullPointerException.
         */
        fun resolveFlagA(i: Int): Boolean {
            if (i == 1) {
                return false
            }
            if (i == 2) {
                return true
            }
            if (i == 3) {
                return false
            }
            if (i == 4) {
                return true
            }
            throw NullPointerException()
        }

        /**
         * False for 1 and 2, true for 3 and 4; other values throw NullPointerException.
         */
        fun resolveFlagB(i: Int): Boolean {
            if (i == 1) {
                return false
            }
            if (i == 2) {
                return false
            }
            if (i == 3) {
                return true
            }
            if (i == 4) {
                return true
            }
            throw NullPointerException()
        }

        fun loadDispatcherFactories(): Iterator<*> {
            try {
                // Lists the Android factory first, then the test factory. A Throwable from either
                // constructor is rethrown as ServiceConfigurationError, keeping its message and
                // cause.
                return listOf(AndroidDispatcherFactory(), TestMainDispatcherFactory()).iterator()
            } catch (error: Throwable) {
                throw ServiceConfigurationError(error.message, error)
            }
        }

        /**
         * Unmatched values return the text "null" rather than a null reference.
         */
        fun describeMergeMode(i: Int): String {
            if (i == 1) {
                return "MERGE"
            }
            if (i == 2) {
                return "ADD"
            }
            if (i == 3) {
                return "SUBTRACT"
            }
            if (i == 4) {
                return "INTERSECT"
            }
            if (i == 5) {
                return "EXCLUDE_INTERSECTIONS"
            }
            return "null"
        }
    }
}
