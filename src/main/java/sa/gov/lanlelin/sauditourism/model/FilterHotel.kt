/*
 * Represents one selectable filter option whose selection flag can change.
 */
package sa.gov.lanlelin.sauditourism.model

data class FilterHotel(
    val type: String = "",
    val id: String = "",
    val title: String = "",
    var isSelected: Boolean = false
) {
    /**
     * Returns only the title, so string conversion shows just the label.
     */
    override fun toString(): String {
        return title
    }
}
