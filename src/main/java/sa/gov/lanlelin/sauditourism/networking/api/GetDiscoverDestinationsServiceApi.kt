/*
 * Provides discover-destination data as coroutine flows by combining three remote endpoints with a
 * local DAO cache. The city and region detail flows emit a loading result and then the single
 * network result, running on the IO dispatcher. The region listing flow shows cached destinations
 * first, then fetches remote regions. On success it clears both tables and rebuilds them from the
 * response, turning each region's cities into destination rows; on error it falls back to the
 * cache.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import app.logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.beans.RegionDetailsBean
import sa.gov.lanlelin.sauditourism.beans.RegionItem
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetCityDetailsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetDiscoverDestinationApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetRegionDetailsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.DiscoverDestination
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import sa.gov.lanlelin.sauditourism.repository.local.DiscoverDestinationsDao
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * The DAO is internal rather than private, so it can be reached from outside this class within the
 * module.
 */
class GetDiscoverDestinationsServiceApi @Inject constructor(
  private val getDiscoverDestinationApi: GetDiscoverDestinationApi,
  internal val discoverDestinationsDao: DiscoverDestinationsDao,
  private val getCityDetailsApi: GetCityDetailsApi,
  private val getRegionDetails: GetRegionDetailsApi
) {

  /**
   * Collectors always get a loading result before the network outcome; no cache is consulted.
   */
  suspend fun getCityDetails(city: String) = flow {
    emit(ApiResult.loading<CommonResponse<CityDetails>>())
    val response = getRemoteCityDetails(city)
    emit(response)
  }.flowOn(Dispatchers.IO)

  suspend fun getDiscoverDestinationsRegions(
    apiUrl: String, isDBOnly: Boolean = false
  ): Flow<ApiResult<List<DiscoverDestination>>?> {
    return flow {
      // Created once per collection, so each collection starts from empty lists
      val discoverDestinationTopics = ArrayList<DiscoverDestination>()
      val discoverRegions = ArrayList<Region>()
      try {

        // When the cache holds at least one destination, it is emitted and the flow ends with no
        // network call. A null or empty cache falls through to the normal path.
        if (isDBOnly) {
          val lastResult = fetchDiscoverDestinations()
          if (!lastResult?.data.isNullOrEmpty()) {
            emit(fetchDiscoverDestinations())
            return@flow
          }
        }

        // The cached result is emitted after loading so collectors can show stored data while the
        // remote call runs. It is null when the DAO returns null.
        emit(ApiResult.loading<List<DiscoverDestination>>())
        val saveResults = fetchDiscoverDestinations()
        emit(saveResults)

        val response = getRemoteDiscoverDestinationsRegions(apiUrl)
        if (response.status == ApiResult.Status.SUCCESS) {
          // Both tables are cleared only on success and before inserting, so they end up holding
          // just this response. If the payload list is null, they stay empty and no success result
          // follows.
          clearDB()
          response.data?.response?.let { list ->
            for (item in list) {

              discoverRegions.add(
                Region(
                  id = item.id,
                  strapline = item.strapline,
                  title = item.title ,
                  description = item.description,
                  image = item.image,
                  mapIcon = item.mapIcon,
                  cities = Converters.setCitiesToJson(item.cities),
                  details = Converters.setDetailsCityToJson(item.details ?: ArrayList())
                )
              )

              item.cities.forEach {
                // Each city's bestFor entries are joined into the description, so ["Nature",
                // "Culture"] becomes "Nature, Culture"; a null bestFor gives a null description.
                discoverDestinationTopics.add(
                  DiscoverDestination(
                    id = it.id,
                    title = it.title,
                    description = it.bestFor?.joinToString(", "),
                    image = it.image,
                    promote = it.promote
                  )
                )

                // insertAll receives the whole accumulated list each time, so for three cities in
                // total it is called with 1, 2 and then 3 destinations.
                discoverDestinationsDao.insertAll(discoverDestinationTopics.toList())
              }
              // Regions accumulate the same way and are inserted again after each region.
              discoverDestinationsDao.insertAllRegions(discoverRegions.toList())
            }
            // The emitted list is the in-memory one built above, not a fresh read from the DAO.
            emit(ApiResult(
              ApiResult.Status.SUCCESS,
              response.code,
              discoverDestinationTopics.toList(),
              null,
              null
            ))
          }
        } else if (response.status == ApiResult.Status.ERROR) {
          // On a network error, a non-empty cache is reported as success, hiding the failure. Only
          // an empty or null cache yields the error result.
          val localResult = fetchDiscoverDestinations()
          if (localResult?.data != null && localResult.data.isNotEmpty()) {
            emit(ApiResult.success<List<DiscoverDestination>>(localResult.data))
          } else {
            emit(
              ApiResult.error<List<DiscoverDestination>>(
                "UnKnown",
                response.error,
                response.code
              )
            )
          }
        }
      } catch (e: Exception) {
        // Exceptions raised in the body are logged and end the flow without emitting an error
        // result.
        Logger.forest.e(e)
      }
    }.flowOn(Dispatchers.IO).catch {
      Logger.forest.d("Exception", it.message)
      // Anything that escapes the inner try is passed on to collectors as an error result carrying
      // the throwable.
      emit(ApiResult.error<List<DiscoverDestination>>("Exception", it))
    }
  }

  suspend fun getRegionDetails(regionId: String): Flow<ApiResult<CommonResponse<ArrayList<RegionDetailsBean>>>> =
    flow {
      emit(ApiResult.loading<CommonResponse<ArrayList<RegionDetailsBean>>>())
      val response = getRegionDetailsRemote(regionId)
      emit(response)
    }.flowOn(Dispatchers.IO)

  private suspend fun getRegionDetailsRemote(regionId: String): ApiResult<CommonResponse<ArrayList<RegionDetailsBean>>> {
    // A new NetworkModule is created for every request, and its getResponse wraps the API call
    // into the returned ApiResult.
    val response = NetworkModule().getResponse {
      getRegionDetails.getRegionDetails(
        regionId = regionId, locale = App.preferenceManager.getLanguage()
      )
    }
    return response
  }

  private suspend fun getRemoteCityDetails(city: String): ApiResult<CommonResponse<CityDetails>> {
    val response = NetworkModule().getResponse {
      getCityDetailsApi.getCityDetails(
        city = city, locale = App.preferenceManager.getLanguage()
      )
    }
    return response
  }

  internal suspend fun getRemoteDiscoverDestinationsRegions(apiUrl: String): ApiResult<CommonResponse<List<RegionItem>?>> {
    val response = NetworkModule().getResponse {
      // The request URL comes from GlobalFunctions.getSTAEndpoints applied to apiUrl, with the
      // stored app language as the locale.
      getDiscoverDestinationApi.getDiscoverDestinationsRegions(
        GlobalFunctions.getSTAEndpoints(apiUrl),
        App.preferenceManager.getLanguage()
      )
    }
    return response
  }

  fun checkIfAllRegionsExists(): Boolean {
    return discoverDestinationsDao.getRegionsCount() > 0
  }

  fun clearDB() {
    discoverDestinationsDao.clearRegions()
    discoverDestinationsDao.clearDestinations()
  }

  fun fetchAllRegions(): List<Region> {
    return discoverDestinationsDao.getAllRegions()
  }

  fun fetchDiscoverDestinations(): ApiResult<List<DiscoverDestination>>? {
    // A null from the DAO stays null rather than becoming a success with an empty list.
    return discoverDestinationsDao.getAllDiscoverDestinations()?.let { ApiResult.success(it) }
  }
}
