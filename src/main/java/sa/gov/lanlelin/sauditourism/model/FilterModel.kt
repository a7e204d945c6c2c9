/*
 * Pairs a parameter name with a mutable list of filter options.
 */
package sa.gov.lanlelin.sauditourism.model

data class FilterModel(
    var param: String,
    var queries: ArrayList<FilterHotel>
)
