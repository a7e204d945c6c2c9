/*
 * A span given as two Long values, from and to, with no check on their order.
 */
package sa.gov.lanlelin.sauditourism.beans

data class Time(
    val from: Long,
    val to: Long
)
