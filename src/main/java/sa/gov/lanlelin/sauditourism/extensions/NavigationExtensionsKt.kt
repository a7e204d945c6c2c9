/*
 * Routes a navigation request, given as a type string plus an item id or URL, to a screen: a
 * native activity, a web view, a deep link into MainActivity's navigation graph, or a region
 * bottom sheet. All functions here work on the shared top-level activity and
 * mainActivityViewModel, which navigateTo reassigns from App on each call, so the other functions
 * use whatever activity the last navigateTo call saw. City and event ids with buildId true first
 * go through getDetails, which observes the view model's city details and calls navigateTo again
 * with the returned id and buildId false. The region sheet likewise resets, observes and then
 * requests region details from the same view model.
 */
@file:JvmName("NavigationExtensionsKt")

package sa.gov.lanlelin.sauditourism.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkBuilder
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DestinationDetailsAdapter
import sa.gov.lanlelin.sauditourism.beans.RegionItem
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.components.ProgressComponent
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.activities.MainActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationCountryActivity
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Constants.NavigationType
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

/**
 * Read when the file's top-level properties are first initialized; navigateTo overwrites it, and
 * the sheet, deep link and getDetails functions use this value rather than a receiver.
 */
var activity: AppCompatActivity = App.Companion.instance.activity

/**
 * Scoped to activity, so it is fetched again in navigateTo whenever activity is reassigned.
 */
var mainActivityViewModel: MainActivityViewModel =
    ViewModelProvider(activity)[MainActivityViewModel::class.java]

/**
 * The receiver is used only by the highlight, top and content branches, which build their intent
 * from its applicationContext and start it on the receiver; every other branch builds and starts
 * its screen from the shared activity.
 */
fun Activity.navigateTo(
    type: String? = null,
    itemId: String? = null,
    title: String? = null,
    url: String? = null,
    buildId: Boolean = true
) {
    activity = App.Companion.instance.activity
    mainActivityViewModel =
        ViewModelProvider(activity)[MainActivityViewModel::class.java]

    // itemId takes precedence over url; for example itemId null and url "x" give id "x", and both
    // null give null.
    val id = itemId ?: url

    // Links pointing at the visa regulations page open the native country picker
    if (id?.contains(NavigationType.VISA_REGULATIONS.type.lowercase()) == true) {
        activity.startActivity(
            Intent(
                activity,
                VisaRegulationCountryActivity::class.java
            )
        )
        return
    }
    // With no type, the id, even when null, is opened in WebViewActivity as a non-search page
    // under the given title.
    if (type == null) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("WEB_TITLE", title)
        intent.putExtra("API_URL", id)
        intent.putExtra("IS_SEARCH", false)
        activity.startActivity(intent)
        return
    }
    // Types are matched case-insensitively; branches that return have already opened their own
    // screen, and only the city, event and fallback branches yield an Intent, which is started at
    // the end.
    val intent = when (type.lowercase()) {
        NavigationType.CITY.type.lowercase() -> {
            // No id deep-links to the all-destinations list; buildId true resolves the id through
            // getDetails first; only with buildId false is the id passed as CITY_ID.
            if (id == null) {
                createDeeplink(R.id.nav_view_all_destinations)
                return
            } else if (buildId) {
                getDetails(type, id, title)
                return
            }
            val intent = Intent(activity, CityDetailsActivity::class.java)
            intent.putExtra("CITY_ID", id)
            intent
        }

        NavigationType.CONTACT.type.lowercase() -> {
            createDeeplink(R.id.nav_essential)
            return
        }

        // Highlight and top share the attraction screen, which receives the id under
        // FRAGMENT_TITLE.
        NavigationType.HIGHLIGHT.type.lowercase(), NavigationType.TOP.type.lowercase() -> {
            if (id == null)
                return
            val intent =
                Intent(applicationContext, AttractionDetailsActivity::class.java)
            intent.putExtra("FRAGMENT_TITLE", id)
            startActivity(intent)
            return
        }

        NavigationType.CONTENT.type.lowercase() -> {
            if (id == null)
                return
            val intent =
                Intent(applicationContext, EssentialDetailsActivity::class.java)
            intent.putExtra("ESSENTIAL_PAGE", id)
            startActivity(intent)
            return
        }

        NavigationType.REGION.type.lowercase() -> {
            // A region type without an id does nothing.
            if (id != null)
                openDestinationDetailsBottomSheet(id)
            return
        }

        NavigationType.EVENT.type.lowercase() -> {
            if (id == null)
                return
            else if (buildId) {
                getDetails(type, id, title)
                return
            }
            val intent = Intent(activity, EventDetailsActivity::class.java)
            intent.putExtra("ID", id)
            intent
        }

        NavigationType.CALENDAR.type.lowercase() -> {
            createDeeplink(R.id.nav_calender)
            return
        }


        else -> {
            // Unknown types open the same web view as the no-type case, but a null id opens
            // nothing.
            if (id == null)
                return
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("WEB_TITLE", title)
            intent.putExtra("API_URL", id)
            intent.putExtra("IS_SEARCH", false)
            intent
        }

    }
    activity.startActivity(intent)
}

/**
 * Inflates with a null parent because the dialog supplies the container through setContentView;
 * the loading state is set, the observer attached and only then the request sent, so the observer
 * sees this region's answer.
 */
@SuppressLint("InflateParams")
fun openDestinationDetailsBottomSheet(regionId: String) {
    val bottomSheetDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
    val inflater = activity.layoutInflater
    val view: View = inflater.inflate(R.layout.fragment_destination_details, null)

    val destinationNameTextView = view.findViewById<CustomTextView>(R.id.destinationName)
    val destinationDescription = view.findViewById<CustomTextView>(R.id.destinationDescription)
    val title = view.findViewById<CustomTextView>(R.id.aboutTitle)
    val destinationImage = view.findViewById<ImageView>(R.id.destinationImage)
    val closeIcon = view.findViewById<ImageView>(R.id.close_icon)
    val recycler = view.findViewById<RecyclerView>(R.id.destinationDetailsRecyclerView)
    val scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
    val loading = view.findViewById<ProgressComponent>(R.id.progress)


    recycler.vertical()

    val adapter = DestinationDetailsAdapter()
    recycler.adapter = adapter

    // The previous region's answer is dropped first, so it doesn't reach this sheet.
    mainActivityViewModel.regionDetails.value = ApiResult.loading()
    // LOADING hides the content and shows the spinner; SUCCESS fills the sheet or dismisses it
    // when the list is null or empty; ERROR hides the content and dismisses the sheet.
    mainActivityViewModel.regionDetailsLiveData().observe(activity) { it ->
        when (it.status) {
            ApiResult.Status.SUCCESS -> {
                val regions = it.data?.response
                if (!regions.isNullOrEmpty()) {
                    // Only the first region of the response is shown.
                    val result = regions[0]
                    destinationNameTextView.text = result.title
                    if (result.description.isNullOrEmpty()) {
                        destinationNameTextView.visible()
                    }

                    destinationDescription.text = result.description
                    if (result.image.isNullOrEmpty()) {
                        destinationImage.gone()
                    } else {
                        destinationImage.visible()
                        setSTAImage(destinationImage, result.image)
                    }

                    val details = result.details
                    // Each detail is copied into a new RegionItem.Details with its title,
                    // description and image before being handed to the adapter.
                    val arrayList = ArrayList<RegionItem.Details>().apply {
                        details.forEach {
                            this.add(
                                RegionItem.Details(
                                    it.title,
                                    it.description,
                                    it.image
                                )
                            )
                        }
                    }
                    adapter?.addData(arrayList)
                    loading.setLoading(false)
                    scrollView.visible()
                } else bottomSheetDialog.dismiss()
                // Stops observing after the answer, so a later region request does not write into
                // this sheet's views.
                mainActivityViewModel.regionDetailsLiveData().removeObservers(activity)
            }

            ApiResult.Status.ERROR -> {
                scrollView.gone()
                loading.setLoading(false)
                bottomSheetDialog.dismiss()
            }

            ApiResult.Status.LOADING -> {
                scrollView.gone()
                loading.setLoading(true)
            }

            else -> {}
        }
    }

    mainActivityViewModel.getRegionDetails(regionId)

    // Runs in the activity's lifecycleScope, so the coroutine is cancelled if the activity is
    // destroyed.
    activity.lifecycleScope.launch {
        title.text = LanguageManager.getLanguageKey("EVENT_ABOUT")
    }

    // Drops every region details observer tied to the activity before closing the sheet.
    closeIcon.setOnClickListener {
        mainActivityViewModel.regionDetailsLiveData().removeObservers(activity)
        bottomSheetDialog.dismiss()
    }
    bottomSheetDialog.setCancelable(true)
    bottomSheetDialog.setContentView(view)

    // Applied before show so the sheet opens expanded.
    setPeekHeight(bottomSheetDialog)
    bottomSheetDialog.show()
}

/**
 * Builds a PendingIntent into MainActivity at the given destination of the mobile_navigation graph
 * and sends it at once, with an ACTION_DESTINATION argument.
 */
fun createDeeplink(destination: Int) {
    NavDeepLinkBuilder(activity)
        .setGraph(R.navigation.mobile_navigation)
        .setDestination(destination)
        .setArguments(Bundle().apply {
            putString("ACTION_DESTINATION", "ACTION_DESTINATION")
        })
        .setComponentName(MainActivity::class.java)
        .createPendingIntent()
        .send()
}

// Opens the sheet fully expanded
private fun setPeekHeight(dialog: BottomSheetDialog) {
    dialog.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}


/**
 * On SUCCESS it calls navigateTo with the response's id and buildId false, so the second pass
 * builds the intent instead of coming back here, then stops observing; a null data or id gives id
 * null, which for a city opens the all-destinations deep link and for an event does nothing. On
 * ERROR an error dialog is shown, and its callback with true retries the same itemId while keeping
 * the observer, while false stops observing.
 */
private fun getDetails(
    type: String,
    itemId: String,
    title: String? = null
) {
    // Both city and event types are resolved through the city details request.
    // The previous answer is dropped first, so it doesn't reach this screen.
    mainActivityViewModel.cityDetails.value = ApiResult.loading()
    mainActivityViewModel.cityDetailsLiveData.observe(activity) {
        when (it.status) {
            ApiResult.Status.SUCCESS -> {
                val id = (it.data)?.id
                activity.navigateTo(type, id, title, null, false)
                mainActivityViewModel.cityDetailsLiveData.removeObservers(
                    activity
                )
            }

            ApiResult.Status.ERROR -> AlertManager.showErrorDialog(
                activity,
                Throwable(),
                true
            ) {
                if (it)
                    mainActivityViewModel.getCityDetails(itemId)
                else
                    mainActivityViewModel.cityDetailsLiveData.removeObservers(
                        activity
                    )
            }

            else -> {

            }
        }
    }
    // Sent after the observer is attached, so the reset loading state comes first and the answer
    // follows.
    mainActivityViewModel.getCityDetails(itemId)
}

/**
 * The close icon of the destination details sheet: stops observing the region details and closes
 * the sheet.
 */
@Suppress("UNUSED_PARAMETER")
fun onCloseButtonClicked(bottomSheetDialog: BottomSheetDialog, view: View) {
    mainActivityViewModel.cityDetailsLiveData.removeObservers(activity)
    bottomSheetDialog.dismiss()
}
