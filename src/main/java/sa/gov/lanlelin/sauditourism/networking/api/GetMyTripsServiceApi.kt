/*
 * Provides the user's trips as cold flows that combine a remote trips API with the local trips
 * DAO, so that screens can show cached rows before the server replies. Each flow runs its body on
 * Dispatchers.IO, and its catch turns any exception into an ERROR result with message "Exception".
 * getUserTrips replaces the whole cache with the server list. saveUserTrip inserts one row.
 * updateUserTrips writes back only the cities column. Remote calls go through
 * NetworkModule().getResponse, whose ApiResult carries the status, code, data and error that these
 * flows test.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.SaveTripRequestBody
import sa.gov.lanlelin.sauditourism.beans.UpdateTripRequestBody
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetUserTripsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.MyTripsModel
import sa.gov.lanlelin.sauditourism.repository.local.MyTripsDao
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.DateUtils

/**
 * The DAO is the state shared by all methods here, and any method may change the cached trips
 * table.
 */
class GetMyTripsServiceApi @Inject constructor(
    private val getUserTripsApi: GetUserTripsApi,
    private val myTripsDao: MyTripsDao
) {

    /**
     * Emits in this order: the cached list if it is non-empty, then loading, then one SUCCESS or
     * ERROR. If the remote status is any other value, no result follows the loading emission.
     */
    suspend fun getUserTrips(token: String?, ssid: String?): Flow<ApiResult<List<MyTripsModel>>> {
        return flow<ApiResult<List<MyTripsModel>>> {
            // Created once per collection. The SUCCESS result emits this same list, so it stays
            // empty when the server returns no data.
            val myTripsList = ArrayList<MyTripsModel>()
            //first fetch data from local DB
            val response = fetchMyTrips()
            // An empty or missing cache is skipped, so collectors never see an empty success
            // before the loading state.
            if (response != null && response.data.isNullOrEmpty().not()){
                emit(response)
            }

            //show loading
            emit(ApiResult.loading())


            //get data from server
            val remoteResult = getRemoteUserTrips(token, ssid)
            if (remoteResult.status == ApiResult.Status.SUCCESS) {
                // With SUCCESS but null data, the cache is left as it was and the SUCCESS below
                // carries an empty list. Otherwise the table is cleared before inserting, so rows
                // the server no longer returns are dropped. If insertAll throws, the table stays
                // empty and the catch emits an error.
                remoteResult.data?.let {
                    clearDB()
                    for (item in it) {
                        // Cities are stored as a JSON string. A null or empty list is stored as ""
                        // instead of the JSON of an empty list.
                        val cities = if (item.cities.isNullOrEmpty().not())
                            Converters.setTripsCitiesToJson(item.cities)
                        else ""
                        // Missing text fields become "" and a missing day count becomes 0. A
                        // missing displayed date is built from the raw start or end date by
                        // DateUtils.getFormattedDate.
                        myTripsList.add(
                            MyTripsModel(
                                id = item.id ?: "",
                                title = item.title ?: "",
                                mobileImage = item.mobileImage ?: "",
                                startDate = item.startDate ?: "",
                                endDate = item.endDate ?: "",
                                displayedStartDate = item.displayedStartDate
                                    ?: DateUtils.getFormattedDate(item.startDate),
                                displayedEndDate = item.displayedEndDate
                                    ?: DateUtils.getFormattedDate(item.endDate),
                                daysCount = item.daysCount ?: 0,
                                cities = cities
                            )
                        )
                    }
                    myTripsDao.insertAll(myTripsList.toList())
                }
                emit(
                    ApiResult(
                        ApiResult.Status.SUCCESS,
                        remoteResult.code,
                        myTripsList,
                        null,
                        null
                    )
                )
            } else if (remoteResult.status == ApiResult.Status.ERROR) {
                // The server's error object is dropped and the message is fixed to "UnKnown", so
                // only the code reaches the collector.
                emit(
                    ApiResult.error(
                        code = remoteResult.code,
                        message = "UnKnown",
                        error = null
                    )
                )
            }
        }.flowOn(Dispatchers.IO).catch {
            // This catch sits after flowOn, so it catches failures thrown on the IO dispatcher and
            // emits the error in the collector's context.
            Logger.forest.d("Exception" + it.message)
            emit(ApiResult.error(message = "Exception", error = null))
        }
    }


    /**
     * Emits no loading state. The token and user id come from the app preferences inside
     * saveRemoteUserTrip, not from parameters.
     */
    suspend fun saveUserTrip(body: SaveTripRequestBody): Flow<ApiResult<MyTripsModel>> {
        return flow {
            val response = saveRemoteUserTrip(body)
            if (response.status == ApiResult.Status.SUCCESS) {
                // Takes the first element of the nested response list. If data or response is
                // null, every field below falls back to its default.
                val data = response.data?.response?.let { it[0] }
                // mobileImage is always "" here, and cities go to the converter without the empty
                // check used in the other two flows.
                val model = MyTripsModel(
                    id = data?.id ?: "",
                    title = data?.title ?: "",
                    startDate = data?.startDate ?: "",
                    endDate = data?.endDate ?: "",
                    displayedStartDate = data?.displayedStartDate
                        ?: DateUtils.getFormattedDate(data?.startDate),
                    displayedEndDate = data?.displayedEndDate ?: DateUtils.getFormattedDate(data?.endDate),
                    daysCount = data?.daysCount ?: 0,
                    cities = Converters.setTripsCitiesToJson(data?.cities),
                    mobileImage = ""
                )
                // The saved trip is added to the existing cache without clearing other rows.
                myTripsDao.insert(model)
                emit(
                    ApiResult.success(model)
                )
            } else {
                emit(ApiResult.error(message = "Exception", error = null))
            }
        }.flowOn(Dispatchers.IO).catch {
            Logger.forest.d("Exception" + it.message)
            emit(ApiResult.error(message = "Exception", error = null))
        }
    }

    /**
     * Builds its model from the first returned trip but persists only that trip's cities.
     * Displayed dates fall back to "" here, with no formatting from the raw dates.
     */
    suspend fun updateUserTrips(token: String?,ssid: String?, body: UpdateTripRequestBody): Flow<ApiResult<MyTripsModel>> {
        return flow<ApiResult<MyTripsModel>> {
            //show loading
            emit(ApiResult.loading())

            //get data from server
            val remoteResult = putRemoteUpdateTrip(token,ssid, body)
            if (remoteResult.status == ApiResult.Status.SUCCESS) {
                // Null response data goes to the elvis branch and gives an ERROR that keeps the
                // remote code and error.
                remoteResult.data?.get(0)?.let { data->
                    val cities = if (data.cities.isNullOrEmpty().not())
                     Converters.setTripsCitiesToJson(data.cities)
                    else ""

                    val model =     MyTripsModel(
                        id=data.id ?: "",
                        title=data.title ?: "",
                        mobileImage=data.mobileImage ?: "",
                        startDate=data.startDate ?: "",
                        endDate=data.endDate ?: "",
                        displayedStartDate=data.displayedStartDate ?: "",
                        displayedEndDate=data.displayedEndDate ?: "",
                        daysCount= data.daysCount ?: 0,
                        cities = cities
                    )
                    // A trip without an id is not written to the cache but is still emitted as
                    // SUCCESS.
                    data.id?.let { tripId-> myTripsDao.updateTripCities(tripId,cities) }
                    emit(
                        ApiResult(
                            ApiResult.Status.SUCCESS,
                            remoteResult.code,
                            model,
                            null,
                            null
                        )
                    )
                } ?: emit(
                    ApiResult.error(
                        code = remoteResult.code,
                        message = "UnKnown",
                        error = remoteResult.error
                    )
                )

            } else if (remoteResult.status == ApiResult.Status.ERROR) {
                emit(
                    ApiResult.error(
                        code = remoteResult.code,
                        message = "UnKnown",
                        error = remoteResult.error
                    )
                )
            }
        }.flowOn(Dispatchers.IO).catch {
            Logger.forest.d("Exception" + it.message)
            // Unlike the other two flows, this one passes the caught throwable on as the error.
            emit(ApiResult.error(message = "Exception",error= it))
        }
    }

    /**
     * A new NetworkModule is created for each call; getResponse wraps the raw API call in an
     * ApiResult.
     */
    private suspend fun getRemoteUserTrips(token: String?, ssid: String?) =
        NetworkModule().getResponse { getUserTripsApi.getUserTrips(token,ssid) }

    private suspend fun putRemoteUpdateTrip(token: String?, ssid: String?,body: UpdateTripRequestBody) =
        NetworkModule().getResponse {
            getUserTripsApi.updateTrips(token, ssid, body = body)
        }

    private suspend fun saveRemoteUserTrip(saveTripRequestBody: SaveTripRequestBody) =
        NetworkModule().getResponse {
            // A null token or profile id becomes the text "null" through Kotlin's Any?.toString().
            val accessToken = App.preferenceManager.token?.accessToken.toString()

            val ssid = App.preferenceManager.user?.profile?.smartPassId.toString()
            getUserTripsApi.saveTrip(
                token=accessToken,
                userId=ssid,
                body=saveTripRequestBody
            )
        }


    /**
     * Removes every cached trip. getUserTrips calls this before re-inserting the server list.
     */
    fun clearDB() = myTripsDao.clearData()

    fun deleteUserTrip(id: String) = myTripsDao.deleteTrip(id)

    /**
     * Returns null only when the DAO returns null. An empty list still comes back as a success
     * holding that empty list.
     */
    fun fetchMyTrips(): ApiResult<List<MyTripsModel>>? {
        // Read from DB
        val data = myTripsDao.getMyTrips()
        return if (data != null) {
            ApiResult.success(data = data)
        } else {
            null
        }
    }

    fun insertTrip( myTripsModel: MyTripsModel){
        // The flag is set on the passed object itself, so the caller's instance carries isRemote =
        // false after the call.
        myTripsModel.isRemote = false
        myTripsDao.insert(myTripsModel)
    }

    fun updateTripCities(id:String,cities :String) = myTripsDao.updateTripCities(id,cities)

}
