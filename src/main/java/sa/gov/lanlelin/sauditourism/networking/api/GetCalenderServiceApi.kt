/*
 * Wraps calendar and event network calls in cold flows that usually emit a loading or cached value
 * first and then the network outcome. Each remote call goes through NetworkModule().getResponse,
 * and the status of the returned ApiResult picks a success branch, an error branch or no emission.
 * Calendar sections, featured events, quick filters and top calendar events are cached through the
 * injected DAOs. A successful fetch clears the matching table before inserting fresh rows, and
 * some failures fall back to the cached rows. Every public flow runs upstream on Dispatchers.IO,
 * and a trailing catch turns remaining throwables into error results.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import app.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetCalendarAPI
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderModel
import sa.gov.lanlelin.sauditourism.repository.entity.CalenderQuickFilter
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.repository.local.CalenderDao
import sa.gov.lanlelin.sauditourism.repository.local.CalenderQuickFilterDao
import sa.gov.lanlelin.sauditourism.repository.local.EventsDao
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.MapperManager

/**
 * The three DAOs hold the cache shared by these flows: getFeaturedEvents writes the quick filters
 * that getQuickFilters reads, and eventsDao holds both featured and top calendar events.
 */
class GetCalenderServiceApi @Inject constructor(
    private val getCalendarAPI: GetCalendarAPI,
    private val eventsDao: EventsDao,
    private val calenderQuickFiltersDao: CalenderQuickFilterDao,
    private val calenderDao: CalenderDao,
) {
    /**
     * A success with a null body emits nothing after loading, so a collector's last value stays
     * loading.
     */
    suspend fun getAllFilters() = flow {
        emit(ApiResult.loading<FiltersBean>())
        val eventList = getRemoteFilters()
        when (eventList.status) {
            ApiResult.Status.SUCCESS -> {
                if (eventList.data?.response != null) {
                    emit(ApiResult.success(eventList.data.response, eventList.code))
                }
            }
            ApiResult.Status.ERROR -> {
                // The remote error and code are not forwarded here; the result always carries a
                // generic message and a fresh Throwable.
                emit(ApiResult.error("UnKnown", Throwable()))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO).catch {
        // The catch sits after flowOn, so it handles upstream failures and emits on the
        // collector's context.
        emit(ApiResult.error(it.message.toString(), it))
    }

    suspend fun getCalenderSections(): Flow<ApiResult<List<CalenderModel>>> {
        return flow {
            // Created once per collection, so each collection starts from an empty list
            val calenders = ArrayList<CalenderModel>()
            try {
                // Each fetchCalenderSections() call is a separate DAO query. A non-empty cache is
                // emitted as success before the network call; otherwise loading is emitted.
                if (fetchCalenderSections() != null && !fetchCalenderSections().isNullOrEmpty()) {
                    emit(ApiResult.success(fetchCalenderSections()))
                } else {
                    emit(ApiResult.loading<List<CalenderModel>>())
                }
                val calendarResponse = getRemoteCalendar()
                when (calendarResponse.status) {
                    ApiResult.Status.SUCCESS -> {
                        if (calendarResponse.data?.response != null) {
                            // Clearing before inserting keeps old sections from mixing with new
                            // ones. It happens only when the body is non-null, so a null body
                            // leaves the cache untouched.
                            clearCalenderSectionsDB()
                            val response = calendarResponse.data.response
                            // Null name, subtitle and filterPath become "". Only the first filter
                            // is kept: filter ["a", "b"] stores "a", and an empty list stores "".
                            for (i in response.section.indices) {
                                calenders.add(
                                    CalenderModel(
                                        0,
                                        response.section[i].name ?: "",
                                        response.section[i].subtitle ?: "",
                                        Converters.setCalenderSectionToJson(response.section[i].data),
                                        if (response.section[i].filter.isNotEmpty()) response.section[i].filter[0] else "",
                                        response.section[i].filterPath ?: ""
                                    )
                                )
                            }
                            // A copy of the list is inserted, and the same list is then emitted.
                            calenderDao.insertAll(calenders.toList())
                        }
                        // Runs even when the response body is null. The emitted list is then
                        // empty.
                        emit(ApiResult.success(calenders, calendarResponse.code))
                    }
                    ApiResult.Status.ERROR -> {
                        // Only a non-empty cache counts as success; otherwise the error is
                        // emitted.
                        if (!fetchCalenderSections().isNullOrEmpty()) {
                            emit(ApiResult.success(fetchCalenderSections()))
                        } else {
                            emit(ApiResult.error("UnKnown", calendarResponse.error, calendarResponse.code))
                        }
                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                Logger.forest.e(ex)
                // Unlike the ERROR branch, this only checks for null, so an empty cached list is
                // emitted as success with zero items.
                if (fetchCalenderSections() != null) {
                    emit(ApiResult.success(fetchCalenderSections()))
                } else {
                    emit(ApiResult.error("UnKnown", ex))
                }
            }
        }.flowOn(Dispatchers.IO).catch {
            // This catch handles throwables the inner try does not, such as non-Exception
            // throwables or a failure inside the inner catch block, and uses the same cache
            // fallback.
            Logger.forest.e(it.message.toString())
            if (fetchCalenderSections() != null) {
                emit(ApiResult.success(fetchCalenderSections()))
            } else {
                emit(ApiResult.error(it.message.toString(), it))
            }
        }
    }

    /**
     * The detail response is mapped as a list of events through mapEvents, along with the
     * pagination total, so the caller receives a list rather than a single event.
     */
    suspend fun getEventDetails(id: String) = flow {
        try {
            emit(ApiResult.loading<List<Events>>())
            val eventDetailsResponse = getEventById(id)
            when (eventDetailsResponse.status) {
                ApiResult.Status.SUCCESS -> {
                    if (eventDetailsResponse.data?.response != null) {
                        emit(
                            ApiResult.success(
                                MapperManager.mapEvents(
                                    eventDetailsResponse.data.response.data,
                                    eventDetailsResponse.data.response.pagination.total,
                                    false
                                ), eventDetailsResponse.code
                            )
                        )
                    } else {
                        // A success with a null body still counts as success, but with an empty
                        // list.
                        emit(
                            ApiResult.success(
                                ArrayList(),
                                eventDetailsResponse.code
                            )
                        )
                    }
                }
                ApiResult.Status.ERROR -> {
                    emit(ApiResult.error("UnKnown", eventDetailsResponse.error, eventDetailsResponse.code))
                }
                else -> {}
            }
        } catch (ex: Exception) {
            Logger.forest.e(ex)
            emit(ApiResult.error("UnKnown", ex))
        }
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error(it.message.toString(), it))
    }

    /**
     * Fetches one page with no caching. offset and limit pass straight through, and apiUrl is
     * resolved by getRemoteCalender.
     */
    suspend fun getEvents(
        apiUrl: String,
        offset: Int,
        limit: Int
    ) = flow {
        emit(ApiResult.loading<ArrayList<Events>>())
        val eventList =
            getRemoteCalender(
                apiUrl,
                offset,
                limit
            )
        when (eventList.status) {
            ApiResult.Status.SUCCESS -> {
                if (eventList.data?.response != null) {
                    emit(
                        ApiResult.success(
                            MapperManager.mapEvents(eventList.data.response.data, eventList.data.response.pagination.total, false),
                            eventList.code
                        )
                    )
                } else {
                    emit(
                        ApiResult.success(
                            ArrayList(),
                            eventList.code
                        )
                    )
                }
            }
            ApiResult.Status.ERROR -> {
                emit(ApiResult.error("UnKnown", eventList.error, eventList.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error(it.message.toString(), it))
    }

    /**
     * The first emission is the cached featured events, meaning events that are featured but not
     * marked as top calendar, or loading when there are none.
     */
    suspend fun getFeaturedEvents() = flow {
        try {
            if (fetchFeaturedEvents() != null && !fetchFeaturedEvents().isNullOrEmpty()) {
                emit(ApiResult.success(fetchFeaturedEvents()))
            } else {
                emit(ApiResult.loading<List<Events>>())
            }
            val response = getRemoteEvents(isFeatured = true)
            when (response.status) {
                ApiResult.Status.SUCCESS -> {
                    // Both tables are cleared before the body is checked. A success with a null
                    // body therefore leaves no featured events or quick filters cached and emits
                    // an empty list.
                    eventsDao.clearFeaturedEventsDB()
                    calenderQuickFiltersDao.clearCalenderQuickFilter()
                    if (response.data?.response != null) {
                        val mappedData = MapperManager.mapEvents(response.data.response.data, response.data.response.pagination.total, false)
                        eventsDao.insertAll(mappedData)
                        // When filters is null, the quick filter table stays empty after the clear
                        // above.
                        response.data.response.filters?.let {
                            val quickFilters = ArrayList<CalenderQuickFilter>()
                            // Each date filter becomes one CalenderQuickFilter, with a null id
                            // stored as "".
                            for (i in it.date.indices) {
                                it.date[i].apply {
                                    quickFilters.add(CalenderQuickFilter(this.id.orEmpty(), this.value))
                                }
                            }
                            calenderQuickFiltersDao.insertAll(quickFilters)
                        }
                        // The emitted list is the same one that was inserted, so the UI and the
                        // cache hold the same rows.
                        emit(ApiResult.success(mappedData, response.code))
                    } else {
                        emit(
                            ApiResult.success(
                                ArrayList(),
                                response.code
                            )
                        )
                    }
                }
                ApiResult.Status.ERROR -> {
                    emit(ApiResult.error("UnKnown", response.error, response.code))
                }
                else -> {}
            }
        } catch (ex: Exception) {
            Logger.forest.e(ex)
            emit(ApiResult.error("UnKnown", ex))
        }
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error(it.message.toString(), it))
    }

    /**
     * Reads only the cache, so it returns what the last successful getFeaturedEvents stored, not
     * fresh remote data.
     */
    suspend fun getQuickFilters() = flow {
        emit(ApiResult.success(calenderQuickFiltersDao.getCalenderQuickFilter()))
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error(it.message.toString(), it))
    }

    suspend fun getRelatedTopCalendar(cityId: String) = flow {
        emit(ApiResult.loading<ArrayList<Events>>())
        val eventList =
            getRemoteRelatedCalender(
                cityId
            )
        when (eventList.status) {
            ApiResult.Status.SUCCESS -> {
                if (eventList.data?.response != null) {
                    val mappedData = MapperManager.mapEvents(eventList.data.response.data, eventList.data.response.pagination.total, false)
                    emit(
                        ApiResult.success(
                            mappedData,
                            eventList.code
                        )
                    )
                } else {
                    emit(
                        ApiResult.success(
                            ArrayList(),
                            eventList.code
                        )
                    )
                }
            }
            ApiResult.Status.ERROR -> {
                // The remote error is replaced by null here; only the status code is forwarded.
                emit(ApiResult.error("UnKnown", null, eventList.code))
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error(it.message.toString(), it))
    }

    /**
     * Caches through eventsDao, with the cached state decided by checkIfTopCalendersExists, both
     * before the fetch and on error.
     */
    suspend fun getTopCalender(
        apiUrl: String,
        offset: Int,
        limit: Int
    ) = flow {
        if (checkIfTopCalendersExists()) {
            // The cached value is emitted as already wrapped by fetchTopCalenders.
            emit(fetchTopCalenders())
        } else {
            emit(ApiResult.loading<ArrayList<Events>>())
        }

        val topCalenderResponse = getRemoteCalender(
            apiUrl,
            offset,
            limit
        )
        when (topCalenderResponse.status) {
            ApiResult.Status.SUCCESS -> {
                // The clear runs before the null-body check, so a success with no body leaves no
                // top calendar events cached.
                clearHomeEventsDB()
                if (topCalenderResponse.data?.response != null) {
                    // The third argument to mapEvents is true here but false in the other
                    // mappings, so these rows differ from those stored by getFeaturedEvents.
                    val mappedData = MapperManager.mapEvents(topCalenderResponse.data.response.data, topCalenderResponse.data.response.pagination.total, true)
                    eventsDao.insertAll(mappedData)
                    emit(ApiResult.success(mappedData, topCalenderResponse.code))
                } else {
                    emit(
                        ApiResult.success(
                            ArrayList(),
                            topCalenderResponse.code
                        )
                    )
                }
            }
            ApiResult.Status.ERROR -> {
                // Falls back to the cache when at least one top calendar row exists. Otherwise the
                // remote error and code are emitted.
                if (checkIfTopCalendersExists()) {
                    emit(fetchTopCalenders())
                } else {
                    emit(ApiResult.error("UnKnown", topCalenderResponse.error, topCalenderResponse.code))
                }
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO).catch {
        emit(ApiResult.error(it.message.toString(), it))
    }


    /**
     * Each private remote helper builds a new NetworkModule and wraps one GetCalendarAPI call.
     * getResponse supplies the ApiResult whose status the public flows switch on.
     */
    private suspend fun getRemoteEvents(isFeatured: Boolean) = NetworkModule().getResponse {
        getCalendarAPI.getEvents(featured = isFeatured)
    }

    private suspend fun getRemoteRelatedCalender(
        cityId: String
    ) = NetworkModule().getResponse {
        getCalendarAPI.getRelatedTopCalender(cityId = cityId)
    }

    private suspend fun getRemoteFilters() = NetworkModule().getResponse {
        getCalendarAPI.getEventsFilter()
    }

    private fun clearCalenderSectionsDB() {
        calenderDao.clearCalenderData()
    }

    private fun clearHomeEventsDB() {
        eventsDao.clearHomeEventsDB()
    }

    private fun fetchCalenderSections() = calenderDao.getAllCalenderSections()

    /**
     * The safe call yields null when the DAO returns null. An event that is both featured and
     * marked as top calendar is excluded.
     */
    private fun fetchFeaturedEvents() =
        eventsDao.getAllEvents()?.filter { it.isFeatured && !it.isTopCalender }

    private suspend fun getEventById(
        id: String
    ) = NetworkModule().getResponse {
        getCalendarAPI.getEventDetails(
            id = id
        )
    }

    private suspend fun getRemoteCalendar() = NetworkModule().getResponse {
        getCalendarAPI.getCalendar()
    }

    /**
     * getEvents and getTopCalender share this helper. apiUrl is passed through
     * GlobalFunctions.getSTAEndpoints before the request.
     */
    private suspend fun getRemoteCalender(
        apiUrl: String,
        offset: Int,
        limit: Int
    ) = NetworkModule().getResponse {
        getCalendarAPI.getTopCalender(GlobalFunctions.getSTAEndpoints(apiUrl), offset, limit)
    }

    /**
     * Returns null when the DAO returns null. Otherwise the rows are wrapped in an ArrayList
     * success with no status code.
     */
    fun fetchTopCalenders(): ApiResult<ArrayList<Events>>? {
        return eventsDao.getTopCalenderEvents()?.let { ApiResult.success(ArrayList(it)) }
    }

    private fun checkIfTopCalendersExists(): Boolean {
        // Any count above zero counts as cached, even when the caller only needs the rows
        // themselves.
        return eventsDao.getTopCalenderEventsCount() > 0
    }

}
