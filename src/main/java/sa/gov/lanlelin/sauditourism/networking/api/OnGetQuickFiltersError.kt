package sa.gov.lanlelin.sauditourism.networking.api

import kotlinx.coroutines.flow.FlowCollector
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter

/**
 * Unlike the other handlers, no ApiResult error reaches the collector from here.
 */
suspend fun FlowCollector<ApiResult<List<CalenderQuickFilter>>>.onGetQuickFiltersError(e:Throwable){
    // Errors are ignored: nothing is logged or emitted.
}
