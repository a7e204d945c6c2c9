package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

/**
 * Updates the header title and description based on the number of events.
 */
suspend  fun ViewAllCalenderFragment.updateHeaderText(size: Int) {
        // Update the title
        binding.header.pageTitle.text = title

        // Update the description with the event count
        val descriptionText = "$size ${
            if (size > 1)
                LanguageManager.getLanguageKey("EVENTS")
            else
                LanguageManager.getLanguageKey("EVENT")
        }"
        // Only sizes above 1 use the plural key, so 0 and 1 both take "EVENT". The posted header
        // reuses this text and keeps the current headerState, and null is posted if there is no
        // header yet.
        binding.header.pageSubtitle.text = descriptionText

        // Post the header state with the current title, description and filter state
        mainActivityViewModel.header_2.postValue(
            mainActivityViewModel.header_2.value?.let { header ->
                HeaderStateModel(
                    title = title,
                    subTitle = binding.header.pageSubtitle.text.toString(),
                    hasAction = filtersAll?.filters?.any() == true,
                    headerState = header.headerState
                )
            }
        )
    }
