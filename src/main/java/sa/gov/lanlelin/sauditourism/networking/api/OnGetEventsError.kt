/*
 * Logs an event-list failure's message, then emits an error result with the generic text "Error"
 * and the original throwable.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import kotlinx.coroutines.flow.FlowCollector
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events

suspend fun FlowCollector<ApiResult<ArrayList<Events>>>.onGetEventsError(e:Throwable){
    app.logging.Logger.forest.d( e.message.toString())
    emit(ApiResult.Companion.error("Error", e))
}
