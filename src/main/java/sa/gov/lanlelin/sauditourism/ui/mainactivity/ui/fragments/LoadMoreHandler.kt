/*
 * When the flag is true, clears the fragment's isLoadMore flag and then calls getEvents for the
 * next batch.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

class LoadMoreHandler(
    private val fragment: ViewAllCalenderFragment
) : (Boolean) -> Unit {
    override fun invoke(loadMore: Boolean) {
        if (loadMore) {
            fragment.isLoadMore = false
            fragment.getEvents()
        }
    }
}
