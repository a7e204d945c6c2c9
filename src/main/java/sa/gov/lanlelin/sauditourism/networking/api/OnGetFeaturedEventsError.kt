/*
 * Handles a featured-events failure by logging its message and emitting an error result that
 * reuses that message text.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import kotlinx.coroutines.flow.FlowCollector
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events

suspend fun FlowCollector<ApiResult<List<Events>>>.onGetFeaturedEventsError(e:Throwable){
    app.logging.Logger.forest.d( e.message.toString())
    // A null message becomes "null" in both the log and the result.
    emit(ApiResult.Companion.error(e.message.toString(), e))
}
