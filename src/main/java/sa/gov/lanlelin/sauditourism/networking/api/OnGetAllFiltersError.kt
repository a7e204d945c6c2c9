/*
 * Reports a failure while loading filters by logging it at debug level and emitting an error
 * result that carries the throwable.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import kotlinx.coroutines.flow.FlowCollector
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

suspend  fun FlowCollector<ApiResult<FiltersBean>>.onGetAllFiltersError(e : Throwable) {
    app.logging.Logger.forest.d( "Exception")
    emit(ApiResult.Companion.error("Exception", e))
}
