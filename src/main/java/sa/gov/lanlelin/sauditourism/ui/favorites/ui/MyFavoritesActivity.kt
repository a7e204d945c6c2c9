/*
 * Shows the user's saved favorites grouped by type, and lets them sign in or open a favorite's
 * details. onCreate inflates the binding and calls init, which wires the back arrow and sign-in
 * banner and then calls checkUser. checkUser registers an observer on the view model's favorites
 * LiveData before it starts a load: from the local database for signed-out users, from
 * getFavorites otherwise. A successful result with items goes to populateData, which filters and
 * groups them for the adapter, while empty results go to showEmpty. Returning from the details
 * screen with RESULT_OK reloads the list the same way.
 */
package sa.gov.lanlelin.sauditourism.ui.favorites.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.FavoriteCategoriesAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityMyFavoritesBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.FavoriteParent
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel
import sa.gov.lanlelin.sauditourism.ui.favorites.viewmodel.FavoritesViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper
import sa.gov.lanlelin.sauditourism.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class MyFavoritesActivity : Hilt_MyFavoritesActivity() {
    /**
     * Created through viewModels(), so it is scoped to this activity and kept across configuration
     * changes.
     */
    private val favoritesViewModel: FavoritesViewModel by viewModels()
    /**
     * Assigned in onCreate before init runs, and every other method reads it.
     */
    private lateinit var binding: ActivityMyFavoritesBinding

    private fun checkUser() {
        // Bound to this activity's lifecycle, and each emission drives the progress bar and the
        // content from its status.
        favoritesViewModel.favoritesParentsLiveData.observe(this, Observer {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    binding!!.progressBar.visibility = View.GONE
                    val list = it.data
                    // A null list and an empty list both lead to the empty state.
                    if (list == null || list.isEmpty())
                        showEmpty()
                    else populateData(list)
                }

                ApiResult.Status.ERROR -> {
                    App.instance.currentErrorMessage =
                        it.error?.message.toString()
                    binding!!.progressBar.visibility = View.GONE
                    // Signed-in users get an error dialog, and signed-out users see the empty
                    // state instead.
                    if (App.preferenceManager.isLoggedIn) {
                        AlertManager.showErrorDialog(
                            App.instance.activity,
                            it.error ?: Throwable(),
                            true
                        ) {
                            // A true callback value reruns getFavorites, whose new result comes
                            // back through this same observer, while false closes the screen.
                            if (it)
                                favoritesViewModel.getFavorites()
                            else finish()
                        }
                    } else showEmpty()
                }

                ApiResult.Status.LOADING -> {
                    binding!!.progressBar.visibility = View.VISIBLE
                }
            }
        })

        // The local database read is launched on the IO dispatcher, and its result, like the
        // remote one, arrives through the observer above.
        if (!App.preferenceManager.isLoggedIn) {
            lifecycleScope.launch(Dispatchers.IO) {
                favoritesViewModel.fetchFavoritesParentsLocalFromDB()
            }
        } else favoritesViewModel.getFavorites()
    }

    private fun init() {
        GlobalFunctions.addUIPadding(binding!!.mainScroll)
        binding!!.backArrow.setOnClickListener {
            closeOnClick(this, it)
        }
        binding!!.signinDescription.translate("FAVORITES_SIGNIN_MESSAGE")
        checkUser()
        binding!!.mainViewContainer.setOnClickListener {
            onLoginClick(binding, it)
        }
    }

    private fun populateData(favorites: List<FavoriteModel>) {
        // This working copy is the one that gets trimmed, while the loop walks a separate copy so
        // that removals don't disturb the iteration.
        val favoritesList = ArrayList(favorites)
        // Drop favorites whose feature is disabled
        for (f in ArrayList(favorites)) {
            // For example, a "SeeDo" favorite is dropped when the SEE_DO_FEAT check returns false,
            // and types not named here are always kept.
            if (f.type == "FestivalsEvents" && !App.appfeaturesManager.checkFeature(AppFeatures.CALENDAR_FEAT.type))
                favoritesList.remove(f)
            if (f.type == "SeeDo" && !App.appfeaturesManager.checkFeature(AppFeatures.SEE_DO_FEAT.type))
                favoritesList.remove(f)
            if (f.type == "Packages" && !App.appfeaturesManager.checkFeature(AppFeatures.PACKAGES_FEAT.type))
                favoritesList.remove(f)
            if (f.type == "Roadtrips" && !App.appfeaturesManager.checkFeature(AppFeatures.ROAD_TRIPS_FEAT.type))
                favoritesList.remove(f)
        }
        // A new adapter is created and attached on every populate, so each reload replaces the
        // earlier content.
        binding!!.favoritesRecyclerView.vertical()
        val favoriteCategoriesAdapter = FavoriteCategoriesAdapter()
        binding!!.favoritesRecyclerView.adapter = favoriteCategoriesAdapter
        // Sends the type and the JSON form of the data (null when the data is absent) to the
        // details screen. Launching through resultLauncher makes an OK result trigger a reload.
        favoriteCategoriesAdapter.favoriteClick = { favorite ->
            val intent = Intent(this, MyFavoritesDetailsActivity::class.java)
            intent.putExtra("FAVORITE_TYPE", favorite.type)
            intent.putExtra(
                "FAVORITE_DATA", if (favorite.data != null)
                    Converters.setFavoriteModelToJson(favorite.data!!)
                else null
            )
            resultLauncher.launch(intent)
        }
        // groupBy keeps the order in which types first appear, so [SeeDo a, Packages b, SeeDo c]
        // becomes {SeeDo: [a, c], Packages: [b]}.
        val groupedFavorites = favoritesList.groupBy { it.type }
        // The sign-in banner appears only for signed-out users who still have at least one
        // favorite after filtering.
        if (groupedFavorites.isNotEmpty() && !App.preferenceManager.isLoggedIn)
            binding!!.mainViewContainer.visibility = View.VISIBLE
        else
            binding!!.mainViewContainer.visibility = View.GONE

        val favoritesParents = ArrayList<FavoriteParent>()
        // If filtering removed every item, the empty state is shown even though the load returned
        // data.
        if (groupedFavorites.isNotEmpty()) {
            binding!!.emptyLayout.root.visibility = View.GONE
            binding!!.favoritesRecyclerView.visibility = View.VISIBLE

            for ((key, value) in groupedFavorites)
                favoritesParents.add(FavoriteParent(key, value))
            favoriteCategoriesAdapter.addData(favoritesParents)
        } else showEmpty()
    }

    private fun showEmpty() {
        // The no-items screen is tracked each time the empty state is shown.
        AnalyticsManager.trackScreen(
            Enums.analyticsScreens(
                Enums.AdobeAnalyticsScreens.FavoritesNoItem.value
            )
        )

        binding!!.emptyLayout.root.visibility = View.VISIBLE
        binding!!.favoritesRecyclerView.visibility = View.GONE
        binding!!.emptyLayout.emptyTitle.translate("YOU_HAVENT_ADDED_ANY_FAVORITE_YET")
        binding!!.emptyLayout.emptyDescription.translate("THE_ADDED_FAVORITES_APPEAR_HERE")
        binding!!.emptyLayout.emptyImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_no_favorites
            )
        )
        binding!!.myFavoritesTitle.translate("MY_FAVORITES")
    }

    companion object {
        /** The back arrow (also ViewHolderClickListener, case 21). */
        @JvmStatic
        fun closeOnClick(activity: MyFavoritesActivity, view: View?) {
            activity.finish()
        }

        /** The sign-in banner (also TargetClickListener, case 22). */
        @JvmStatic
        fun onLoginClick(binding: ActivityMyFavoritesBinding, view: View?) {
            // Shows the progress bar while the sign-in web flow opens, then records the login
            // modal screen.
            binding.progressBar.visibility = View.VISIBLE
            SSIDHelper.openSSIDWeb()
            AnalyticsManager.trackScreen(
                Enums.analyticsScreens(
                    Enums.AdobeAnalyticsScreens.BookingsLoginModal.value
                )
            )
        }
    }

    override fun onCreate(data: Bundle?) {
        super.onCreate(data)
        // Must come before setContentView and init, since both read the binding.
        binding = ActivityMyFavoritesBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        init()
    }


    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only RESULT_OK reloads, choosing the local or remote source by sign-in state just as
            // checkUser does.
            if (it.resultCode == RESULT_OK) {
                if (!App.preferenceManager.isLoggedIn) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        favoritesViewModel.fetchFavoritesParentsLocalFromDB()
                    }
                } else favoritesViewModel.getFavorites()
            }
        }
}
