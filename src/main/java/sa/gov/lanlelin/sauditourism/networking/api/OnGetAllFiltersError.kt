package sa.gov.lanlelin.sauditourism.networking.api

import kotlinx.coroutines.flow.FlowCollector
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

suspend  fun FlowCollector<ApiResult<FiltersBean>>.onGetAllFiltersError(e : Throwable) {
    ad.a_2.a.a( "Exception")
    // The message is always the fixed text "Exception", never e.message; the throwable travels
    // separately.
    emit(ApiResult.Companion.error("Exception", e))
}
