/*
 * Pairs an integer id with nullable named arguments, defaulting to an empty map.
 */
package sa.gov.lanlelin.sauditourism.model

data class FragmentDestination(
    val id: Int,
    val args: HashMap<String, Any?>? = HashMap()
)
