/*
 * Exposes two remote trip requests from the injected GetUserTripsApi as flows. Each flow emits a
 * loading result, then the result of NetworkModule().getResponse, with the request run on the IO
 * dispatcher. Upstream exceptions become error results in catch, so collectors never see them
 * thrown.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import sa.gov.lanlelin.sauditourism.beans.CityActivitiesBean
import sa.gov.lanlelin.sauditourism.beans.TripCitiesBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.exceptions.TokenExpiredException
import sa.gov.lanlelin.sauditourism.networking.remote.GetUserTripsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult

class GetMyTripCitiesApi @Inject constructor(private val getTripCitiesApi: GetUserTripsApi) {

  /**
   * Collectors get loading, then one result; if the request throws, loading is followed by the
   * retry error.
   */
  suspend fun getTripCities(): Flow<ApiResult<TripCitiesBean>> =
      flow {
            emit(ApiResult.loading())
            emit(getRemoteTripCities())
          }
          .flowOn(Dispatchers.IO)
          // Any failure is reported as an expired token so the caller retries
          .catch { emit(ApiResult.error("Should Retry", TokenExpiredException())) }

  suspend fun getTripCityActivities(
    city: String
  ): Flow<ApiResult<CityActivitiesBean>> =
      flow {
            emit(ApiResult.loading())
            emit(getRemoteTripCityActivities(city))
          }
          .flowOn(Dispatchers.IO)
          .catch { e -> emit(ApiResult.error("UnKnown", e)) }

  private suspend fun getRemoteTripCities(): ApiResult<TripCitiesBean> {
    // A new NetworkModule is built for every request.
    return NetworkModule().getResponse { getTripCitiesApi.getTripCities() }
  }

  private suspend fun getRemoteTripCityActivities(
    city: String
  ): ApiResult<CityActivitiesBean> {
    return NetworkModule().getResponse { getTripCitiesApi.getTripCityActivities(city = city) }
  }
}
