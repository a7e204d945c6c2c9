/*
 * Describes one traveling option, whose mutable selection flag must be given at construction.
 */
package sa.gov.lanlelin.sauditourism.model

data class TravelingOption(
    val id: Int,
    val title: String,
    val image: String,
    var isSelected: Boolean
)
