/*
 * Sets a menu item's title on the main dispatcher from LanguageManager's lookup of a given key.
 */
package sa.gov.lanlelin.sauditourism.extensions

import android.view.MenuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

fun MenuItem.translate(constant: String?) {
    MainScope().launch {
        MainScope().launch(Dispatchers.Main) {
            // A null constant sets the title to null.
            title = constant?.let { LanguageManager.getLanguageKey(it) }
        }
    }
}
