/*
 * Reads a string in a chosen language, and tests whether Huawei Mobile Services can be used.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.content.Context
import android.content.res.Configuration
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import java.util.Locale

/**
 * The string resource [resourceId] read in [locale]; [default] when there is no such resource.
 */
fun Context.getLocaleStringResource(locale: Locale, resourceId: Int, default: String): String {
    // Zero is never a valid resource id, so it means "no resource" and the default is returned
    // without a lookup.
    if (resourceId == 0) return default
    // A copy is changed, so the context's own configuration and language stay as they are; the new
    // context serves this one lookup.
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration).resources.getString(resourceId)
}

/**
 * True when Huawei Mobile Services can be used on this device.
 */
fun isHmsAvailable(context: Context): Boolean =
    HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
