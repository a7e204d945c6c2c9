/*
 * Exposes favorites held locally and remotely to the favorites screen through read-only LiveData,
 * and hands every read and write to the injected GetFavoritesServiceApi. Only getFavorites
 * launches its own coroutine in viewModelScope. The other operations are suspend functions, so the
 * caller's scope decides when they run and when they are cancelled. Results reach observers
 * through postValue, so these functions can run on any dispatcher, and if several values are
 * posted before the main thread handles them, observers see only the last. The favorites-parent
 * LiveData is shared by the flow-based load and both parent fetches, so whichever posts last sets
 * what is shown.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.networking.api.GetFavoritesServiceApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerLocalModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel class to communicate favorites Screen view with its repository.
 */

@HiltViewModel
class FavoritesViewModel @Inject constructor(private val getFavoritesServiceApi: GetFavoritesServiceApi) : ViewModel() {

    private val updateFavoritesResult = MutableLiveData<ApiResult<Any>>()
    private val deleteFavoritesResult = MutableLiveData<ApiResult<Any>>()
    /**
     * Written by getFavorites, fetchFavoritesParentsLocalFromDB and
     * fetchFavoritesParentsRemoteFromDB alike, so observers cannot tell which source produced the
     * current value.
     */
    private val favoritesParent = MutableLiveData<ApiResult<List<FavoriteModel>>>()

    private val favoritesRemoteDB = MutableLiveData<List<FavoriteManagerModel>>()
    private val favoritesLocalDB = MutableLiveData<List<FavoriteManagerLocalModel>>()

    /**
     * Filled by the same local query as favoritesLocalDB but kept as a separate LiveData, so
     * posting to one does not notify observers of the other.
     */
    private val localFavorites = MutableLiveData<List<FavoriteManagerLocalModel>>()


    private var updateFavoritesJob: Job? = null
    private var deleteFavoritesJob: Job? = null
    private var getFavoritesJob: Job? = null


    suspend fun checkFavorite(favId: String): Boolean {
        return getFavoritesServiceApi.checkFavorite(favId)
    }

    fun getFavorites() {
        // Cancelling the previous collection first stops two flows from posting into
        // favoritesParent at once, so a repeated call restarts the load instead of adding a second
        // collector.
        getFavoritesJob?.cancel()
        getFavoritesJob = viewModelScope.launch {
            getFavoritesServiceApi.getFavorites().collect {
                favoritesParent.postValue(it)
            }
        }

    }


    suspend fun clearRemoteFavorites() {
        getFavoritesServiceApi.clearRemoteFavorites()
    }

    suspend fun clearLocalFavorites() {
        getFavoritesServiceApi.clearLocalFavorites()
    }


    suspend fun addFavoriteRemoteDB(favoriteManagerModel: FavoriteManagerModel) {
        getFavoritesServiceApi.insertFavoriteRemote(favoriteManagerModel)
    }

    suspend fun addFavoriteLocalDB(favoriteManagerLocalModel: FavoriteManagerLocalModel) {
        getFavoritesServiceApi.insertFavoriteLocal(favoriteManagerLocalModel)
    }

    suspend fun removeFavoriteRemoteDB(favoriteManagerModel: FavoriteManagerModel) {
        // Only the model's favId is passed on, so removal matches on that id alone; the local
        // removal below works the same way.
        getFavoritesServiceApi.deleteFavoriteFromRemote(favoriteManagerModel.favId)
    }

    suspend fun removeFavoriteLocalDB(favoriteManagerLocalModel: FavoriteManagerLocalModel) {
        getFavoritesServiceApi.deleteFavoriteFromLocal(favoriteManagerLocalModel.favId)
    }

    suspend fun fetchFavoritesLocalFromDB() {
        localFavorites.postValue(getFavoritesServiceApi.fetchAllFavoritesLocalFromDB())
    }

    suspend fun fetchFavoritesParentsLocalFromDB() {
        favoritesParent.postValue(getFavoritesServiceApi.fetchAllFavoritesParentsLocal())
    }

    suspend fun fetchFavoritesParentsRemoteFromDB() {
        favoritesParent.postValue(getFavoritesServiceApi.fetchAllFavoritesParentsRemote())
    }

    suspend fun fetchFavoritesFromLocalDB() {
        favoritesLocalDB.postValue(getFavoritesServiceApi.fetchAllFavoritesLocalFromDB())
    }


    suspend fun fetchFavoritesFromRemoteDB() {
        favoritesRemoteDB.postValue(getFavoritesServiceApi.fetchAllFavoritesFromRemoteDB())
    }


    fun getUpdateFavoritesResultLiveData(): LiveData<ApiResult<Any>> = updateFavoritesResult

    fun getDeleteFavoritesResultLiveData(): LiveData<ApiResult<Any>> = deleteFavoritesResult

    val favoritesParentsLiveData: LiveData<ApiResult<List<FavoriteModel>>> get() =
        favoritesParent

    fun getFavoritesRemoteDBLiveData(): LiveData<List<FavoriteManagerModel>> =
        favoritesRemoteDB

    fun getFavoritesLocalDBLiveData(): LiveData<List<FavoriteManagerLocalModel>> =
        favoritesLocalDB

    fun getLocalFavoritesLiveData(): LiveData<List<FavoriteManagerLocalModel>> =
        localFavorites

    /**
     * Posts each ApiResult the update flow emits to updateFavoritesResult. If collection is
     * cancelled, the cancellation message is logged under the FAVORITE tag and the function
     * returns without rethrowing, while other exceptions reach the caller.
     */
    suspend fun updateFavorites(favorites: String) {
        try {
            getFavoritesServiceApi.updateFavorites(favorites).collect {
                updateFavoritesResult.postValue(it)
            }
        } catch (cE: CancellationException) {
            com.fullstory.instrumentation.InstrumentInjector.log_e(
                "FAVORITE",
                cE.message.toString()
            )

        }
    }

    /**
     * Mirrors updateFavorites for deletions, posting each emitted result to deleteFavoritesResult
     * and handling cancellation the same way.
     */
    suspend fun deleteFavorites(favorites: String) {
        try {
            getFavoritesServiceApi.deleteFavorites(favorites).collect {
                deleteFavoritesResult.postValue(it)
            }
        } catch (cE: CancellationException) {
            com.fullstory.instrumentation.InstrumentInjector.log_e(
                "FAVORITE",
                cE.message.toString()
            )

        }
    }


}
