/*
 * Loads hotels from the database through the fragment's view model.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

internal suspend fun ViewAllHotelsFragment.loadHotelsFromDb() {
    hotelsFragmentViewModel.getHotelsFromDB()
}
