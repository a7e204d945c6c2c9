/*
 * Declares the callback run after an entry animation finishes.
 */
package sa.gov.lanlelin.sauditourism

interface BaseAnimationFragmentInterface {
    fun performPostAnimationOperations()
}
