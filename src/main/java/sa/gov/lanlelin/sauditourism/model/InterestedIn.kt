/*
 * Selectable item whose id, title and image are fixed; only isSelected changes.
 */
package sa.gov.lanlelin.sauditourism.model

data class InterestedIn(
    val id : Int,
    val title : String,
    val image : String,
    var isSelected : Boolean
)
