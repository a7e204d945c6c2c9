/*
 * Groups favorite entries under one type string, with optional data and section title.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel

data class FavoriteParent(
    var type: String,
    var data: List<FavoriteModel>? = null,
    var sectionTitle : String? = null
)
