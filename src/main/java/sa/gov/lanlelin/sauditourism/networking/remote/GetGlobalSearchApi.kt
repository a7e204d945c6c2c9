/*
 * Queries the search service for global search. Two calls hit the same solr/search path on the
 * search base URL and differ only in whether they send a suggestion or a query term and in the
 * bean they parse; a third fetches details from a caller-supplied URL. Source, limit, sort and
 * includeArticles have defaults, but locale has none and must always be passed.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.SearchDetailsBean
import sa.gov.lanlelin.sauditourism.beans.SearchResultBean
import sa.gov.lanlelin.sauditourism.beans.SearchResultsQueryBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

@Keep
interface GetGlobalSearchApi {


    /**
     * Parses SearchDetailsBean directly, without the CommonResponse wrapper used by the other two
     * calls.
     */
    @GET
    suspend fun getGlobalSearchDetails(
            @Url url: String
    ): Response<SearchDetailsBean>

    /**
     * A null suggestion is left out of the query string, so a call passing only locale sends
     * source=app, limit=10, the default sort and includeArticles=true.
     */
    @GET
    suspend fun getGlobalSearch(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.SEARCH_BASE_URL
                )
            }solr/search",
            @Query("source") source: String = "app",
            @Query("locale") locale: String,
            @Query("limit") limit: Int = 10,
            @Query("sort") sort: String = "date(priority}",
            @Query("suggestion") suggestion: String? = null,
            @Query("includeArticles") includeArticles: Boolean? = true,
    ): Response<CommonResponse<SearchResultBean>>


    /**
     * Same request as the suggestion call, except the term goes in query and the reply is read as
     * SearchResultsQueryBean.
     */
    @GET
    suspend fun getGlobalSearchQuery(
            @Url url: String = "${
                App.instance.environmentManager.getVariable(
                        EnvironmentKeys.SEARCH_BASE_URL
                )
            }solr/search",
            @Query("source") source: String = "app",
            @Query("locale") locale: String,
            @Query("limit") limit: Int = 10,
            @Query("sort") sort: String = "date(priority}",
            @Query("query") query: String? = null,
            @Query("includeArticles") includeArticles: Boolean? = true
    ): Response<CommonResponse<SearchResultsQueryBean>>

}
