/*
 * Holds one gender option: integer id, title and a read-only selection flag.
 */
package sa.gov.lanlelin.sauditourism.model

data class Gender(
    val id: Int,
    val title: String,
    val isSelected: Boolean
)
