/*
 * Carries a packages request: optional experience ids, plus a language read from preferences each
 * time one is built.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.App

data class PackagesRequestBody(
    val experience_ids: ArrayList<String>? = null,
    val lang: String = App.preferenceManager.getLanguage()
)
