/*
 * Turns an event-details failure into a debug log line and an error result emitted to the flow's
 * collector.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import kotlinx.coroutines.flow.FlowCollector
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events

suspend fun FlowCollector<ApiResult<ArrayList<Events>>>.onGetEventDetailsError(e:Throwable){
    app.logging.Logger.forest.d( e.message.toString())
    // When the throwable has no message, Kotlin's nullable toString gives the text "null", which
    // is used as the error text.
    emit(ApiResult.Companion.error(e.message.toString(), e))
}
