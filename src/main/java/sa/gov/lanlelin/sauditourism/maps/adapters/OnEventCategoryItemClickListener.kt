/*
 * Callback that receives the adapter position of a tapped event category item.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

interface OnEventCategoryItemClickListener {
    fun onClick(position: Int)
}
