/*
 * Writes the page title and a trip-count subtitle into the fragment's header binding. It then
 * publishes the count, and a header state rebuilt from those texts, to the two view models.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

suspend fun ViewAllRoadTripsFragment.updateHeader(subtitleCount: Int?) {
    binding.header.pageTitle.text = title
    // Null shows as "0" with the singular key and 1 also takes the singular. Any other value takes
    // the plural, so 0 gives "0" with the plural.
    binding.header.pageSubtitle.text = "${subtitleCount ?: "0"} ${
        when {
            subtitleCount == null -> LanguageManager.getLanguageKey(
                    key = "TRIP"
            )
            subtitleCount == 1 -> LanguageManager.getLanguageKey(key = "TRIP")
            else -> LanguageManager.getLanguageKey(key = "TRIPS")
        }
    }"
    roadTripsFragmentViewModel.subTitleCount.postValue(subtitleCount)
    // With no current header value, null is posted. Otherwise the existing headerState is kept and
    // only the title and subtitle texts change.
    mainActivityViewModel.header.postValue(
            mainActivityViewModel.header.value?.let {
                HeaderStateModel(
                        title,
                        binding.header.pageSubtitle.text.toString(),
                        headerState = it.headerState
                )
            }
    )

}
