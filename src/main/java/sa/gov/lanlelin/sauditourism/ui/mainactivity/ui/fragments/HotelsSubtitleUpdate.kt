/*
 * Writes a hotel count into the header subtitle, then posts an updated header state built from
 * that subtitle.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import kotlinx.coroutines.CoroutineScope
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

internal class HotelsSubtitleUpdate(
    private val fragment: ViewAllHotelsFragment,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.header.pageSubtitle.text = StringBuilder().apply {
            append("$size ")
            // A size above 1 picks the plural key, while 1, 0 or a negative size picks the
            // singular. For example, 3 gives "3 " followed by the HOTELS text.
            if (size > 1) append(LanguageManager.getLanguageKey("HOTELS")) else append(
                LanguageManager.getLanguageKey("HOTEL")
            )
        }.toString()


        // If headerLiveData holds null, the safe call yields null and null is posted. Otherwise
        // the current headerState is carried into the new model.
        fragment.mainActivityViewModel.headerLiveData.postValue(fragment.mainActivityViewModel.headerLiveData.value?.run {
            HeaderStateModel(
                fragment.title,
                fragment.binding.header.pageSubtitle.text.toString(),
                0,
                !fragment.hideFilters, headerState = headerState
            )
        })

    }

}
