/*
 * Holds a fragment with its position, string id and visibility flag, all changeable.
 */
package sa.gov.lanlelin.sauditourism.model

import androidx.fragment.app.Fragment

data class HomeWidget(
    var index: Int,
    var fragment: Fragment,
    var fragmentId : String,
    var isVisible: Boolean,
)
