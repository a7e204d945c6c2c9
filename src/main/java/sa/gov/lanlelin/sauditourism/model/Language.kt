/*
 * Pairs a name, Int flag image and locale string with a changeable checked state.
 */
package sa.gov.lanlelin.sauditourism.model

data class Language(
    var name: String,
    var flagImageRes: Int,
    var locale: String,
    var isChecked: Boolean
)
