/*
 * Lets one OnClickListener class serve several screens: the integer code is fixed when the
 * listener is built, and each click passes the target and clicked view to the matching static
 * handler.
 */
package sa.gov.lanlelin.sauditourism.ui.mybookings.ui

import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchQueryActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.ChinaPolicyWebViewActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.EnvironmentActivity
import sa.gov.lanlelin.sauditourism.ui.settings.ui.SettingsActivity

/**
 * Shared click listener: [kind] selects which screen handler receives the click
 * for [target]; any other kind invokes [target] as a no-argument function.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : android.view.View.OnClickListener {
    /**
     * The view argument may be null and is passed on to the handler unchanged.
     */
    override fun onClick(v: android.view.View?) {
        // Casts are checked only when a click happens, so a target that does not match its code,
        // such as code 4 with a BookingsActivity, throws ClassCastException then rather than at
        // construction.
        when (kind) {
            0 -> BookingsActivity.openPastViewAllClick(
                target as BookingsActivity, v
            )
            1 -> GlobalSearchQueryActivity.onBackArrowClick(
                target as GlobalSearchQueryActivity, v
            )
            2 -> ChinaPolicyWebViewActivity.finishAffinityActivity(
                target as ChinaPolicyWebViewActivity, v
            )
            3 -> EnvironmentActivity.onBackArrowClick(
                target as EnvironmentActivity, v
            )
            4 -> SettingsActivity.openLanguages(
                target as SettingsActivity, v
            )
            else -> (target as kotlin.jvm.functions.Function0<*>).invoke()
        }
    }
}
