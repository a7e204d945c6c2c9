/*
 * Adds, removes, checks and syncs favorite ids through one shared FavoritesViewModel. A logged-in
 * user's changes go to the server and, once accepted, to a remote-cache table; otherwise they go
 * to a local table. Two observers set up once in init copy the remote and local tables' ids into
 * App.favoritesListRemote and App.favoritesListLocalDB, and checkFavorite reads those lists
 * synchronously. Writes run in GlobalScope coroutines on IO. Each server call is followed by a
 * one-shot observer on the matching result LiveData that reports SUCCESS or ERROR to the caller's
 * callback and then detaches.
 */
package sa.gov.lanlelin.sauditourism.utils

import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerLocalModel
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteManagerModel
import sa.gov.lanlelin.sauditourism.ui.favorites.viewmodel.FavoritesViewModel

object FavoriteManager {

    /**
     * Resolved on first access from whatever activity App holds at that moment. So the first use
     * must come after that activity exists, and every later use keeps this same instance even if
     * the activity changes.
     */
    val favoritesViewModel: FavoritesViewModel by lazy {
        App.instance.activity.obtainViewModel(
            FavoritesViewModel::class.java,
            App.instance.activity.defaultViewModelProviderFactory
        )
    }

    // The first use may come from a background thread (the mappers of the home sections), and
    // LiveData takes observers only on the main thread.
    init { GlobalScope.launch(Dispatchers.Main) {
        // Each emission replaces the whole list. The clear empties the old list object first, so
        // anyone still holding that old reference sees it empty rather than stale.
        favoritesViewModel.getFavoritesRemoteDBLiveData().observeForever { favoriteModel ->
            App.favoritesListRemote.clear()
            App.favoritesListRemote = favoriteModel.mapTo(ArrayList()) { checkedFavoriteModelSelect ->
                checkedFavoriteModelSelect.favId
            }
        }

        favoritesViewModel.getFavoritesLocalDBLiveData().observeForever {
            App.favoritesListLocalDB.clear()
            App.favoritesListLocalDB = it.mapTo(ArrayList()) { favoriteManagerEntity ->
                favoriteManagerEntity.favId
            }
        }
    } }

    /**
     * Returns before the insert finishes. After the write, insertFavoriteLocalToDB relaunches the
     * local fetch.
     */
    private fun addFavoriteLocal(favId: String, type: Constants.FavoriteType) {
        GlobalScope.launch(Dispatchers.IO) {
            insertFavoriteLocalToDB(
                favId,
                type
            )
        }
    }

    private fun addFavoriteRemote(favId: String, added: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            favoritesViewModel.updateFavorites(favId)
        }
        // Bound to the activity lifecycle; LOADING is ignored and only SUCCESS or ERROR reaches
        // the callback. The result already held when observing starts is an earlier call's.
        val earlier = favoritesViewModel.getUpdateFavoritesResultLiveData().value
        val activity = App.instance.activity
        // On SUCCESS and ERROR, removeObservers(activity) detaches every observer this activity
        // has on the result LiveData, not just this one.
        favoritesViewModel.getUpdateFavoritesResultLiveData().observe(activity) {
            // If the LiveData already held result R before this call, the first delivery to the
            // new observer is R again and is skipped by identity; only a newer result object is
            // handled.
            if (it === earlier) return@observe
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    added(true)
                    // The remote-cache row is written only after the server accepts the id, and
                    // the table is then re-read.
                    GlobalScope.launch(Dispatchers.IO) {
                        insertFavoriteRemoteToDB(
                            favId
                        )
                    }
                    favoritesViewModel.getUpdateFavoritesResultLiveData().removeObservers(activity)
                }
                ApiResult.Status.ERROR -> {
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    added(false)
                    favoritesViewModel.getUpdateFavoritesResultLiveData().removeObservers(activity)
                }
                ApiResult.Status.LOADING -> {
                }

            }
        }

    }


    private fun removeFavoriteLocal(favId: String) {
        GlobalScope.launch(Dispatchers.IO) {
            deleteFavoriteLocalFromDB(favId)
        }
    }

    private fun removeFavoriteRemote(favId: String, removed: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            favoritesViewModel.deleteFavorites(favId)
        }
        // The result already held when observing starts is an earlier call's.
        val earlier = favoritesViewModel.getDeleteFavoritesResultLiveData().value
        // observeForever is not tied to any lifecycle, so this observer stays registered until one
        // of the terminal branches removes itself.
        favoritesViewModel.getDeleteFavoritesResultLiveData().observeForever(object : Observer<ApiResult<Any>> {
            override fun onChanged(value: ApiResult<Any>) {
                if (value === earlier) return
                when (value.status) {
                    ApiResult.Status.SUCCESS -> {
                        removed(true)
                        GlobalScope.launch(Dispatchers.IO) {
                            deleteFavoriteRemoteFromDB(favId)
                        }
                        favoritesViewModel.getDeleteFavoritesResultLiveData().removeObserver(this)
                    }
                    ApiResult.Status.ERROR -> {
                        removed(false)
                        favoritesViewModel.getDeleteFavoritesResultLiveData().removeObserver(this)
                    }
                    ApiResult.Status.LOADING -> {
                    }
                }
            }
        })
    }


    /**
     * When id is null or empty, the callback is never invoked. Otherwise it runs synchronously
     * with a lookup in the list that matches the login state.
     */
    fun checkFavorite(id: String?, myCallBack: (success: Boolean) -> Unit) {
        if (id.isNullOrEmpty())
            return
        App.let {
            myCallBack(
                if (it.preferenceManager.isLoggedIn()) {
                    // Matching is by substring, so a stored "experienceId=42" or "roadtrip_42"
                    // matches a query of "42". This lets callers pass the plain id for the
                    // prefixed types.
                    it.favoritesListRemote.any { fav -> fav.contains(id) }
                } else {
                    it.favoritesListLocalDB.any { fav -> fav.contains(id) }
                }
            )
        }
    }


    fun clearLocalFavorites() {
        GlobalScope.launch(Dispatchers.IO) {
            favoritesViewModel.clearLocalFavorites()
        }
    }

    fun clearRemoteFavorites() {
        GlobalScope.launch(Dispatchers.IO) {
            favoritesViewModel.clearRemoteFavorites()
        }
    }

    fun syncData(synced: (Boolean) -> Unit) {
        // On every emission of the local favorites, the observer either reports success at once
        // for an empty set or uploads them all in one updateFavorites call.
        favoritesViewModel.getLocalFavoritesLiveData().observeForever { data ->
            if (data.isEmpty()) synced(true) else data.apply {
                var favoritesToServer = ""
                // For local ids "a" and "b" this builds "a,b,", trailing comma included.
                forEach { favoriteManagerEntity ->
                    favoritesToServer += (favoriteManagerEntity.favId + ",")
                }
                GlobalScope.launch(Dispatchers.IO) {
                    favoritesViewModel.updateFavorites(favoritesToServer)
                }

            }
            // Local favorites are cleared only after the server accepts the batch, so a failed
            // upload keeps them for a later attempt. The result already held when observing starts
            // is an earlier call's.
            val earlier = favoritesViewModel.getUpdateFavoritesResultLiveData().value
            // This result observer is registered on every local emission, including the empty
            // case.
            favoritesViewModel.getUpdateFavoritesResultLiveData().observeForever(object : Observer<ApiResult<Any>> {
                override fun onChanged(value: ApiResult<Any>) {
                    if (value === earlier) return
                    when (value.status) {
                        ApiResult.Status.SUCCESS -> {
                            clearLocalFavorites()
                            synced(true)
                            favoritesViewModel.getUpdateFavoritesResultLiveData().removeObserver(this)
                        }
                        ApiResult.Status.ERROR -> {
                            App.instance.currentErrorMessage = value.error?.message.toString()

                            synced(false)
                            favoritesViewModel.getUpdateFavoritesResultLiveData().removeObserver(this)
                        }
                        ApiResult.Status.LOADING -> {
                        }

                    }


                }
            })

        }
        // Both fetches start immediately after the observer setup and do not wait for the upload
        // result.
        GlobalScope.launch(Dispatchers.IO) {
            favoritesViewModel.fetchFavoritesFromRemoteDB()
            favoritesViewModel.fetchFavoritesLocalFromDB()
        }
    }

    fun updateFavoritesLocal() {
        GlobalScope.launch(Dispatchers.IO) {
            favoritesViewModel.fetchFavoritesFromLocalDB()
        }
    }

    fun updateFavoritesRemote() {
        GlobalScope.launch(Dispatchers.IO) {
            favoritesViewModel.fetchFavoritesFromRemoteDB()
        }
    }

    /**
     * Each of the four helpers below writes one row and then relaunches the matching fetch.
     * Because the write is a suspend call, that re-read is launched only after the write returns.
     */
    private suspend fun deleteFavoriteLocalFromDB(favId: String) {
        favoritesViewModel.removeFavoriteLocalDB(FavoriteManagerLocalModel(favId))
        updateFavoritesLocal()
    }

    private suspend fun deleteFavoriteRemoteFromDB(favId: String) {
        favoritesViewModel.removeFavoriteRemoteDB(FavoriteManagerModel(favId))
        updateFavoritesRemote()
    }

    /**
     * The local row keeps the type name beside the id, which the remote model is not given.
     */
    private suspend fun insertFavoriteLocalToDB(favId: String, type: Constants.FavoriteType) {
        favoritesViewModel.addFavoriteLocalDB(
            FavoriteManagerLocalModel(
                favId,
                type.name
            )
        )
        updateFavoritesLocal()
    }

    private suspend fun insertFavoriteRemoteToDB(favId: String) {
        favoritesViewModel.addFavoriteRemoteDB(FavoriteManagerModel(favId))
        updateFavoritesRemote()
    }

    fun addToFavorites(
        favId: String,
        type: Constants.FavoriteType,
        isFavCard: Boolean = true,
        added: (Boolean) -> Unit
    ) {

        if (isFavCard) {
            // The origin event is tracked for every type; a second, type-specific event follows
            // only for Packages, Roadtrips and FestivalsEvents.
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.addtofavAddFromCard)
        } else {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.addtofavAddFromInsidePage)
        }
        // Packages and Roadtrips ids get a prefix before any storage. For example, Packages with
        // "42" becomes "experienceId=42", and Roadtrips with "42" becomes "roadtrip_42"; other
        // types pass through unchanged.
        var requestFavId = favId
        when (type) {
            Constants.FavoriteType.Packages -> {
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.addtofavPackages)
                requestFavId = "experienceId=$favId"
            }
            Constants.FavoriteType.Roadtrips -> {
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.addtofavRoadtrips)
                requestFavId = "roadtrip_$favId"
            }
            Constants.FavoriteType.FestivalsEvents -> {
                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.addtofavEvent)
            }
            else -> {
            }
        }

        if (App.preferenceManager.isLoggedIn())
            addFavoriteRemote(requestFavId, added)
        else {
            addFavoriteLocal(requestFavId, type)
            // Reported as added immediately, while the insert is still running on IO.
            added(true)
        }
    }


    fun removeFromFavorites(favId: String, type: Constants.FavoriteType, removed: (Boolean) -> Unit) {
        // Uses the same prefixes as addToFavorites, so a removal targets the exact id that was
        // stored.
        var requestFavId = favId
        when (type) {
            Constants.FavoriteType.Packages -> {
                requestFavId = "experienceId=$favId"
            }
            Constants.FavoriteType.Roadtrips -> {
                requestFavId = "roadtrip_$favId"
            }
            else -> {
            }
        }

        if (App.preferenceManager.isLoggedIn())
            removeFavoriteRemote(requestFavId) { fromFun ->
                removed(fromFun)
                if (fromFun.not()) {
                    // When the server delete fails, the unprefixed favId is inserted into the
                    // local table together with its type.
                    addFavoriteLocal(favId, type)
                }
            }
        else {
            removeFavoriteLocal(requestFavId)
            removed(false)
        }
    }

    fun updateFavorite(
        id: String,
        type: Constants.FavoriteType,
        saveValue: Boolean, removed: (Boolean) -> Unit
    ) {
        var data = hashMapOf<String, String>()
        // saveValue false removes the id, and true adds it. The deletion event is tracked after
        // the remove call starts, while the saved event is tracked before the add.
        if (!saveValue) {
            removeFromFavorites(id, type, removed)
            data[Enums.AdobeAnalyticsContextKeys.favouriteDeleted.value] = "1"
            data[Enums.AdobeAnalyticsContextKeys.favouriteName.value] = id
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.deletedFromFavorite, data)
        } else {
            data[Enums.AdobeAnalyticsContextKeys.favouriteSaved.value] = "1"
            data[Enums.AdobeAnalyticsContextKeys.favouriteName.value] = id
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.savedToFavourites, data)
            // Passing isFavCard false records the inside-page event in addition to the saved
            // event. The removed callback receives the add result.
            addToFavorites(id, type, false, removed)
        }
    }
}
