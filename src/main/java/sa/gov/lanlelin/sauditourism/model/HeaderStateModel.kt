/*
 * Describes header settings; the defaults give a transparent INNER header with the filters
 * drawable as an enabled action, not marked as an activity.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.utils.Enums

data class HeaderStateModel(
        var title: String = "",
        var subTitle: String = "",
        var actionImage: Int = R.drawable.ic_filters,
        var hasAction: Boolean = true,
        var isTransparent: Boolean = true,
        var headerState: Enums.HeaderState = Enums.HeaderState.INNER,
        var isActivity: Boolean = false
)
