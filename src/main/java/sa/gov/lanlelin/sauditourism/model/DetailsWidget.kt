/*
 * Pairs a Fragment with its index and string id.
 */
package sa.gov.lanlelin.sauditourism.model

import androidx.fragment.app.Fragment

data class DetailsWidget(
        var index: Int,
        var fragment: Fragment,
        var fragmentId: String
)
