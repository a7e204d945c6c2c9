/*
 * Fetches a user's booking lists from the server, replaces the locally cached rows for each
 * booking type with the new results, and exposes each fetch as a Flow of ApiResult that runs on
 * the IO dispatcher. Each public method emits loading, calls a private remote helper wrapped by
 * NetworkModule().getResponse, then on success clears the DAO rows for that type before inserting
 * the fresh ones, so the cache holds only the latest server list. The past and upcoming variants
 * check connectivity first and, when offline, emit the cached rows instead of calling the server.
 * Exceptions thrown inside the flow are caught and emitted as an error result with an empty
 * message.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.BookingBean
import sa.gov.lanlelin.sauditourism.beans.BookingBeanNoSSP
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetBookingsListApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.MyBookingObject
import sa.gov.lanlelin.sauditourism.repository.local.MyBookingsDao
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class GetBookingListServiceApi @Inject constructor(
    private val getBookingsListApi: GetBookingsListApi,
    private val myBookingsDao: MyBookingsDao
) {

    /**
     * Loads bookings of the given type, always trying the server because, unlike the past and
     * upcoming variants, this one does no connectivity check and has no cache fallback.
     */
    suspend fun getBookingList(type: String): Flow<ApiResult<List<MyBookingObject>>> {


        return flow {
            emit(ApiResult.loading())

            val it = getRemoteBookingList(type)
            when (it.status) {
                ApiResult.Status.SUCCESS -> {

                    // The cache is cleared before the emptiness check, so a successful but empty
                    // response also wipes the stored rows for this type.
                    clearData(type)

                    // The bookings sit two levels deep in the response, under response.data, and
                    // any null along that path counts as an empty result.
                    if (it.data != null && it.data.response != null && it.data.response?.data?.isNotEmpty() == true) {

                        val list: MutableList<MyBookingObject> = mutableListOf()
                        // Each booking becomes one row keyed by its id, tagged with the requested
                        // type, and holding the booking serialized to JSON.
                        for (booking in it.data.response?.data!!) {
                            list.add(
                                MyBookingObject(
                                    booking.id, type,
                                    Converters.setBookingsToJson(booking)
                                )
                            )
                        }
                        // Rows are inserted before the success result is emitted, so a collector
                        // that reads the DAO after seeing success finds the new rows.
                        insertAllBookings(list.toList())
                        emit(ApiResult.success(list))
                    } else {
                        val list: MutableList<MyBookingObject> = mutableListOf()
                        emit(ApiResult.success(list))
                    }
                }
                ApiResult.Status.ERROR -> {
                    // The server's error is not passed on here, only the fixed message "Error"
                    // with no throwable.
                    emit(ApiResult.error("Error", null))
                }
                else -> {

                }
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(ApiResult.error("", e))
        }
    }


    /**
     * Returns past bookings, served from the local cache when there is no network and refreshed
     * from the server otherwise.
     */
    suspend fun getPastBookingList(): Flow<ApiResult<List<MyBookingObject>>> {


        return flow {
            // Offline: serve the locally cached bookings instead of calling the server
            if (GlobalFunctions.isNetworkAvailable(App.instance.applicationContext)) {
                emit(ApiResult.loading())
            } else {
                emit(fetchMyBookings("PAST"))
                // Ending the flow here means an offline collector gets only the cached result,
                // with no loading state before it.
                return@flow
            }

            val it = getRemotePastBookingList()
            // Statuses other than SUCCESS and ERROR, including a null result, emit nothing after
            // loading.
            when (it?.status) {
                ApiResult.Status.SUCCESS -> {

                    clearData("PAST")

                    // If the payload is not a BookingBean or has no items, the else branch emits
                    // an empty success, after the cache has already been cleared.
                    if (it.data != null && (it.data as? BookingBean)?.items?.isNotEmpty() == true) {

                        val list: MutableList<MyBookingObject> = mutableListOf()
                        // Past and upcoming items are keyed by ticketId rather than id, and
                        // serialized with the item converter.
                        for (booking in (it.data as? BookingBean)!!.items!!) {
                            list.add(
                                MyBookingObject(
                                    booking.ticketId, "PAST",
                                    Converters.setBookingItemToJson(booking)
                                )
                            )
                        }
                        insertAllBookings(list.toList())
                        emit(ApiResult.success(list))
                    } else {
                        val list: MutableList<MyBookingObject> = mutableListOf()
                        emit(ApiResult.success(list))
                    }
                }
                ApiResult.Status.ERROR -> {
                    // Unlike getBookingList, this passes on the server error along with its
                    // message text.
                    emit(ApiResult.error("${it.error?.message}", it?.error))
                }
                else -> {

                }
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(ApiResult.error("", e))
        }
    }


    /**
     * Same steps as getPastBookingList, applied to the UPCOMING type and endpoint.
     */
    suspend fun getUpcomingBookingList(): Flow<ApiResult<List<MyBookingObject>>> {


        return flow {
            // Offline: serve the locally cached bookings instead of calling the server
            if (GlobalFunctions.isNetworkAvailable(App.instance.applicationContext)) {
                emit(ApiResult.loading())
            } else {
                emit(fetchMyBookings("UPCOMING"))
                return@flow
            }

            val it = getRemoteUpcomingBookingList()
            when (it?.status) {
                ApiResult.Status.SUCCESS -> {

                    clearData("UPCOMING")

                    if (it.data != null && (it.data as? BookingBean)?.items?.isNotEmpty() == true) {

                        val list: MutableList<MyBookingObject> = mutableListOf()
                        for (booking in (it.data as? BookingBean)!!.items!!) {
                            list.add(
                                MyBookingObject(
                                    booking.ticketId, "UPCOMING",
                                    Converters.setBookingItemToJson(booking)
                                )
                            )
                        }
                        insertAllBookings(list.toList())
                        emit(ApiResult.success(list))
                    } else {
                        val list: MutableList<MyBookingObject> = mutableListOf()
                        emit(ApiResult.success(list))
                    }
                }
                ApiResult.Status.ERROR -> {
                    emit(ApiResult.error("${it.error?.message}", it.error))
                }
                else -> {

                }
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            emit(ApiResult.error("", e))
        }
    }

    /**
     * Cached rows are always wrapped as success, so offline callers never receive an error from
     * this path.
     */
    private fun fetchMyBookings(type: String): ApiResult<List<MyBookingObject>> {
        return ApiResult.success(
            myBookingsDao.getMyBookings(type)
        )
    }

    /**
     * Writes the whole batch in one DAO call.
     */
    private fun insertAllBookings(list: List<MyBookingObject>) {
        return myBookingsDao.insertAll(list)
    }

    /**
     * Removes only the rows stored under the given type, so the other types stay cached.
     */
    private fun clearData(type: String) {
        return myBookingsDao.clearData(type)
    }


    /**
     * Requests only the first page with 15 bookings per page; a missing access token is sent as an
     * empty string instead of failing before the call.
     */
    private suspend fun getRemoteBookingList(type: String): ApiResult<CommonResponse<BookingBeanNoSSP>?> {
        return NetworkModule().getResponse {
            getBookingsListApi.getBookings(
                userId = App.preferenceManager.sid,
                token = App.preferenceManager.token?.accessToken ?: "",
                type = type,
                locale = App.preferenceManager.language,
                page = 1, perPage = 15
            )
        }
    }

    /**
     * Past bookings are requested without paging parameters, using the same user id, token and
     * locale as the other calls.
     */
    private suspend fun getRemotePastBookingList(): ApiResult<BookingBean?> {
        return NetworkModule().getResponse {
            getBookingsListApi.getPastBookings(
                userId = App.preferenceManager.sid,
                token = App.preferenceManager.token?.accessToken ?: "",
                locale = App.preferenceManager.language,
            )
        }
    }

    /**
     * Upcoming bookings use the same credentials and locale as past bookings, differing only in
     * the endpoint called.
     */
    private suspend fun getRemoteUpcomingBookingList(): ApiResult<BookingBean?> {
        return NetworkModule().getResponse {
            getBookingsListApi.getUpcomingBookings(
                userId = App.preferenceManager.sid,
                token = App.preferenceManager.token?.accessToken ?: "",
                locale = App.preferenceManager.language,
            )
        }
    }

}
