/*
 * Models search rows as either a plain title or a card wrapping one search result.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.beans.SearchResultBean

/**
 * Being sealed, a when over it can cover both kinds without an else branch.
 */
sealed class SearchModel {

    data class SingleText(val title: String) : SearchModel()

    data class CardObject(val result: SearchResultBean.Result) : SearchModel()
}
