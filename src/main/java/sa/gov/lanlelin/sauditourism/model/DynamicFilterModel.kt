/*
 * Holds one named filter together with the list of entries selected under it.
 */
package sa.gov.lanlelin.sauditourism.model

data class DynamicFilterModel(
    var name: String,
    var selectedFilterList: ArrayList<SelectedFilters>
) {
    /**
     * Only date, isStart and fromPrevious have defaults; the first five fields must be given.
     */
    data class SelectedFilters(
        val type: String,
        val key: String,
        val name: String,
        val id: String,
        val value: String,
        val date: String = "",
        val isStart: Boolean = false,
        val fromPrevious: Boolean = false
    )
}
