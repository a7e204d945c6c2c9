/*
 * Caches the server's favorites in local DAO tables and sends favorite changes back to the server.
 * Each network call goes through NetworkModule().getResponse, which returns an ApiResult. The
 * public delete, get and update calls are cold Flows that emit loading first, run upstream on
 * Dispatchers.IO, and then emit the result. On success, getFavorites rebuilds both the parent
 * table and the manager id table from the server data. The remaining methods call a DAO directly
 * on the caller's thread; two separate manager tables hold the local favorite ids and the server's
 * favorite ids.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import app.logging.Logger

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import sa.gov.lanlelin.sauditourism.beans.FavoritesBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetFavoritesApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerLocalModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerDao
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesManagerLocalDao
import sa.gov.lanlelin.sauditourism.repository.local.FavoritesParentDao
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager

class GetFavoritesServiceApi @Inject constructor(
    private val getFavoritesApi: GetFavoritesApi,
    private val favoritesParentDao: FavoritesParentDao,
    private val favoritesManagerDao: FavoritesManagerDao,
    private val favoritesManagerLocalDao: FavoritesManagerLocalDao
) {
    /**
     * Builds a FavoriteModel from each row of the local manager table, copying only favId and
     * type. Three rows give a success with three models, while an empty table gives an error with
     * message "Empty" rather than an empty success.
     */
    fun fetchAllFavoritesParentsLocal(): ApiResult<List<FavoriteModel>> {
        var _favoritesList = mutableListOf<FavoriteModel>()
        val _list = favoritesManagerLocalDao.getAll()
        for (item in _list) {
            val _bean = FavoriteModel(favId = item.favId, type = item.type)
            _favoritesList.add(_bean)
        }
        return if (_favoritesList.isNotEmpty()) {
            ApiResult.success(_favoritesList)
        } else {
            ApiResult.error("Empty", Exception())
        }
    }

    /**
     * A null or empty parent table is reported as an "Empty" error, so callers never receive an
     * empty success.
     */
    fun fetchAllFavoritesParentsRemote(): ApiResult<List<FavoriteModel>> {
        var _favoritesList = favoritesParentDao.getAllFavorites()
        return if (_favoritesList.isNullOrEmpty()) {
            ApiResult.error("Empty", Exception())
        } else {
            ApiResult.success(_favoritesList)
        }
    }

    /**
     * The catch here only logs the failure, so when the request throws, collectors see loading as
     * the last value.
     */
    suspend fun deleteFavorites(favorites: String): Flow<ApiResult<Any>> =
        flow {
            emit(ApiResult.loading())
            val response = deleteRemoteFavorites(favorites)
            emit(response)
        }
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                Logger.e(exception)
            }

    suspend fun getFavorites(): Flow<ApiResult<List<FavoriteModel>>> =
        flow {
            emit(ApiResult.loading())
            val response = getRemoteFavorites()
            // Only SUCCESS and ERROR are handled; any other status leaves loading as the last
            // emission.
            if (response.status == ApiResult.Status.SUCCESS) {
                // The parent cache is cleared before parsing. On success it then matches the
                // server, but an exception after this point leaves it empty and the catch below
                // emits an error.
                favoritesParentDao.clearFavorites()
                var favoritesList = mutableListOf<FavoriteModel>()
                // These casts accept null, so a missing body or response skips both lists below.
                // An empty list is then stored and emitted as success.
                val favData = response.data as CommonResponse<*>?
                val favorites = favData?.response as FavoritesBean?
                val favDetails = favorites?.details
                val itemsList = favorites?.items
                // The manager table is cleared even when the server sends no items, so a missing
                // list wipes the known remote ids.
                favoritesManagerDao.clearFavorites()
                if (itemsList != null) {
                    var _list = mutableListOf<FavoriteManagerModel>()
                    for (id in itemsList) {
                        val _bean = FavoriteManagerModel(favId = id)
                        _list.add(_bean)
                    }
                    // This also calls FavoriteManager.updateFavoritesRemote after the ids are
                    // inserted.
                    insertAllFavoritesManager(_list)
                }
                if (favDetails != null) {
                    for (favorite in favDetails) {
                        // Sections are matched without regard to case, and the section picks which
                        // field becomes the row id: scenarioId for Roadtrips, experienceId for
                        // Packages (or "" when null), and favId for all other sections. Each entry
                        // is also stored whole as JSON.
                        if (favorite.section.lowercase() == "Roadtrips".lowercase()) {
                            for (roadTrip in favorite.favorites) {
                                val model = FavoriteModel(
                                    roadTrip.scenarioId.toString(), favorite.section,
                                    Converters.setFavoritesToJson(roadTrip),
                                    sectionTitle = favorite.sectionTitle
                                )
                                favoritesList.add(model)
                            }
                        } else if (favorite.section.lowercase() == "Packages".lowercase()) {
                            for (roadTrip in favorite.favorites) {
                                val model = FavoriteModel(
                                    roadTrip.experienceId ?: "",
                                    favorite.section, Converters.setFavoritesToJson(roadTrip),
                                    sectionTitle = favorite.sectionTitle
                                )
                                favoritesList.add(model)
                            }
                        } else {
                            for (roadTrip in favorite.favorites) {
                                val model = FavoriteModel(
                                    roadTrip.favId.toString(), favorite.section,
                                    Converters.setFavoritesToJson(roadTrip),
                                    sectionTitle = favorite.sectionTitle
                                )
                                favoritesList.add(model)
                            }
                        }
                    }
                }
                // The same snapshot of the list is stored and then emitted, so the cache and the
                // collectors receive identical contents.
                insertAllFavorites(favoritesList.toList())
                emit(ApiResult.success(favoritesList.toList()))
            } else if (response.status == ApiResult.Status.ERROR) {
                emit(ApiResult.error("Error", response.error))
            }
        }
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                emit(ApiResult.error("Error", exception))
            }

    /**
     * Unlike deleteFavorites, failures here reach collectors as an error. A null exception message
     * becomes the text "null".
     */
    suspend fun updateFavorites(favorites: String): Flow<ApiResult<Any>> =
        flow {
            emit(ApiResult.loading())
            val response =
                updateRemoteFavorites(favorites)
            emit(response)
        }
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                emit(ApiResult.error(exception.message.toString(), exception))
            }

    private suspend fun deleteRemoteFavorites(favorites: String): ApiResult<CommonResponse<Any>> {
        // The favorites string is sent unchanged as a raw text body, and each call creates its own
        // NetworkModule.
        return NetworkModule().getResponse {
            getFavoritesApi.deleteFavorites(
                body = favorites.toRequestBody("application/text; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    private suspend fun getRemoteFavorites(): ApiResult<CommonResponse<FavoritesBean>> {
        return NetworkModule().getResponse {
            getFavoritesApi.getFavorites()
        }
    }

    private fun insertAllFavorites(favoritesList: List<FavoriteModel>) {
        favoritesParentDao.insertAll(favoritesList)
    }

    private suspend fun updateRemoteFavorites(favorites: String): ApiResult<CommonResponse<Any>> {
        return NetworkModule().getResponse {
            getFavoritesApi.updateFavorites(
                body = favorites.toRequestBody("application/text; charset=utf-8".toMediaTypeOrNull())
            )
        }
    }

    //favorite manager
    fun fetchAllFavoritesFromRemoteDB(): List<FavoriteManagerModel> {
        // Reads the manager table, which getFavorites fills with the server's item ids.
        return favoritesManagerDao.getAll()
    }

    fun insertAllFavoritesManager(favorites: List<FavoriteManagerModel>) {
        favoritesManagerDao.insertAll(favorites)
        // The notification runs only after the insert, so it sees the new ids.
        FavoriteManager.updateFavoritesRemote()
    }

    fun insertFavoriteRemote(favorite: FavoriteManagerModel) {
        // Adds a single server-side id without notifying FavoriteManager, unlike
        // insertAllFavoritesManager.
        favoritesManagerDao.insertFavorite(favorite)
    }

    fun deleteFavoriteFromRemote(favId: String) {
        favoritesManagerDao.deleteFavorite(favId)
    }

    fun clearRemoteFavorites() {
        favoritesManagerDao.clearFavorites()
    }

    fun checkFavorite(favId: String): Boolean {
        // A row count above zero means the id is among the server's favorites; a count of zero
        // gives false.
        return favoritesManagerDao.checkFavorite(favId) > 0
    }

    fun insertFavoriteLocal(favorite: FavoriteManagerLocalModel) {
        // Writes to the local manager table, which fetchAllFavoritesParentsLocal reads back as
        // FavoriteModels.
        favoritesManagerLocalDao.insertFavorite(favorite)
    }

    fun fetchAllFavoritesLocalFromDB(): List<FavoriteManagerLocalModel> {
        return favoritesManagerLocalDao.getAll()
    }

    fun deleteFavoriteFromLocal(favId: String) {
        // Affects only the local table; the server copy in favoritesManagerDao is left untouched.
        favoritesManagerLocalDao.deleteFavorite(favId)
    }

    fun clearLocalFavorites() {
        // After this, fetchAllFavoritesParentsLocal returns the "Empty" error until new rows are
        // added.
        favoritesManagerLocalDao.clearFavorites()
    }

}
