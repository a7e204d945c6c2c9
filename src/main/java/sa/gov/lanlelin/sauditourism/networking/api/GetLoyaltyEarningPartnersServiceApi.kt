/*
 * Fetches loyalty earning partners as a flow that first emits a loading state and then the result
 * of one remote request, whose path carries the app language and any filters.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.model.FilterModel
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetLoyaltyAPi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import java.util.ArrayList

class GetLoyaltyEarningPartnersServiceApi @Inject constructor(
    internal val getLoyaltyAPI: GetLoyaltyAPi
) {

    /**
     * The flow is cold, so no request runs until it is collected, and each collection emits
     * loading and then exactly one result.
     */
    suspend fun getEarningPartners(
        offset: Int,
        limit: Int,
        filters: ArrayList<FilterModel> = ArrayList()
    ): Flow<ApiResult<CommonResponse<EarningPartnersBean>>> = flow {
        emit(ApiResult.loading())
        emit(
            getRemoteEarningPartners(
                offset = offset,
                limit = limit,
                filters = filters
            )
        )
    }

    private suspend fun getRemoteEarningPartners(
        offset: Int,
        limit: Int,
        filters: ArrayList<FilterModel> = ArrayList()
    ): ApiResult<CommonResponse<EarningPartnersBean>> {
        // The path is built inside the lambda passed to getResponse, and that call's result is
        // returned as the ApiResult.
        return NetworkModule().getResponse {
            var path =
                GlobalFunctions.getSTAEndpoints("app/earning/partners?locale=${App.preferenceManager.language}")
            // Append each non-empty filter as a query parameter
            filters.forEach {
                // Filters with no queries are skipped, so no empty parameter is added; the others
                // are appended with "&" because the path already holds "?locale=".
                if (it.queries.size > 0)
                    path = "$path&${it.param}=${GlobalFunctions.makeFilters(it.queries)}"
            }
            // Only the path carries locale and filters, while limit and offset are passed as
            // separate arguments.
            getLoyaltyAPI.getEarningPartners(
                path,
                limit,
                offset
            )
        }
    }
}
