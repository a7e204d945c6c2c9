/*
 * A fixed count paired with a selection flag that starts out false.
 */
package sa.gov.lanlelin.sauditourism.model

data class NumberOfPeopleModel(val number: Int, var isSelected: Boolean = false)
