/*
 * Routes a tapped search card to the matching native details screen, or to an in-app web page when
 * no native screen fits. handleOpenCards reads the card's app type and either opens a screen at
 * once or stores the card link in path and a lowercase key in type, then asks the view model to
 * fetch that path. observeFeaturedDataClick must be registered on the view model's LiveData for
 * that fetch to lead anywhere. Its observer reads the same shared path and type at the moment a
 * result arrives, parses the payload for that type and starts the activity. Each parse failure,
 * error result or unknown type falls back to gotoWebPage(path).
 */
package sa.gov.lanlelin.sauditourism.utils

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DestinationDetailsAdapter
import sa.gov.lanlelin.sauditourism.beans.SearchConfigBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.components.ProgressComponent
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Region
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ArticleDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.activities.RoadTripsDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.essentials.ui.EssentialDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.search.ui.WebViewActivity
import sa.gov.lanlelin.sauditourism.ui.search.viewmodel.GlobalSearchViewModel

class SearchNavigationManager(
    var activity: AppCompatActivity,
    var searchViewModel: GlobalSearchViewModel,
) {

    /**
     * Link of the last card routed through the fetch path; it is the URL fetched and also the web
     * fallback target.
     */
    var path = ""
    /**
     * Lowercase routing key that the observer compares against; it stays set until the next card
     * overwrites it.
     */
    var type = ""
    var id = ""
    /**
     * Sent as the web page title.
     */
    var title = ""

    /**
     * A null appType matches no branch and goes to the else arm, so a card with no type opens its
     * link as a web page. Event cards skip the fetch entirely, and every other known type ends in
     * getFeaturedData.
     */
    fun handleOpenCards(card: SearchConfigBean.TrendingBlock.Cards) {
        when (card.appType?.lowercase(Locale.ROOT)) {
            "content", "meetsaudi" -> {
                path = card.link
                // Lowercasing a literal yields the same key the observer's comparisons produce,
                // for example "meetsaudi". Both "content" and "meetsaudi" cards are stored under
                // this one key.
                type = "MEETSAUDI".lowercase(Locale.ROOT)
            }
            "roadtrips" -> {
                path = card.link
                type = "ROADTRIPS".lowercase(Locale.ROOT)
            }
            "packages" -> {
                path = card.link
                type = "PACKAGES".lowercase(Locale.ROOT)
            }
            "event", "festivalsevents" -> {
                // The card link is passed as the event ID and no data is fetched. The event title
                // is kept app-wide, with "N/A" when the card has none.
                App.instance.currentEventName = card.title ?: "N/A"
                val intent = Intent(activity, EventDetailsActivity::class.java)
                intent.putExtra("ID", card.link)
                activity.startActivity(intent)
                return
            }
            "legal" -> {
                path = card.link
                type = "LEGAL".lowercase(Locale.ROOT)
            }
            "destination" -> {
                path = card.link
                type = "DESTINATION".lowercase(Locale.ROOT)
            }
            "region" -> {
                path = card.link
                type = "REGION".lowercase(Locale.ROOT)
            }
            "seedo", "attractions", "highlight" -> {
                path = card.link
                type = "SEEDO".lowercase(Locale.ROOT)
            }
            else -> {
                gotoWebPage(card.link)
                return
            }
        }
        getFeaturedData()
    }
    /**
     * Every fallback in this class ends here, with the raw link passed as API_URL and the
     * IS_FEATURED flag set.
     */
    private fun gotoWebPage(apiUrl: String?) {
        val intent = Intent(sa.gov.lanlelin.sauditourism.App.instance.activity, WebViewActivity::class.java)
        intent.putExtra("WEB_TITLE", title)
        intent.putExtra("API_URL", apiUrl)
        intent.putExtra("IS_FEATURED", true)
        activity.startActivity(intent)
    }

    /**
     * The sheet is forced to the expanded state, so it opens at full height instead of its
     * collapsed peek.
     */
    private fun setPeekHeight(dialog: BottomSheetDialog) {
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Builds and shows a one-off bottom sheet for a region. The region comes from the REGION
     * branch of the observer, whose details field already holds JSON text at that point.
     */
    fun openDestinationDetailsBottomSheet(region: Region) {
        var destinationDetailsBottomSheetDialog = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        val view = (activity).layoutInflater.inflate(R.layout.fragment_destination_details, null)

        val detailsRecycler = view.findViewById<RecyclerView>(R.id.destinationDetailsRecyclerView)
        val loading = view.findViewById<ProgressComponent>(R.id.progress)
        // The spinner is switched off further down in the same synchronous pass, since nothing
        // between the two calls runs asynchronously.
        loading.setLoading(true)

        view.findViewById<CustomTextView>(R.id.destinationName).text =
            region.title
        if (region.description.isNullOrEmpty()) {
            view.findViewById<CustomTextView>(R.id.destinationName).visibility = View.VISIBLE
        }
        view.findViewById<CustomTextView>(R.id.destinationDescription).text =
            region.description

        val destinationImage = view.findViewById<ImageView>(R.id.destinationImage)
        // The image view is hidden when there is no image URL, and shown and loaded when there is
        // one.
        if (region.image.isNullOrEmpty()) destinationImage.visibility = View.GONE
        else {
            destinationImage.visibility = View.VISIBLE
            destinationImage.setSTAImage(region.image)
        }
        // The heading is set inside a coroutine in the view model's scope, so its lifetime follows
        // that scope and not the dialog.
        searchViewModel.viewModelScope.launch {
            view.findViewById<CustomTextView>(R.id.aboutTitle).text =
                LanguageManager.getLanguageKey("EVENT_ABOUT")
        }
        detailsRecycler.vertical()
        val adapter = DestinationDetailsAdapter()
        detailsRecycler.adapter = adapter
        // A null or empty details string leaves the adapter empty. Otherwise the text is parsed
        // into the detail rows.
        region.details?.let {
            if (it.isNotEmpty()) adapter.addData(Converters.getDetailsCityObjectFromJson(it))
        }

        loading.setLoading(false)

        destinationDetailsBottomSheetDialog.setCancelable(true)
        // The close icon dismisses through the companion helper, and cancelable also lets back or
        // an outside tap dismiss the sheet.
        view.findViewById<ImageView>(R.id.close_icon)
            .setOnClickListener { dismissDialog(destinationDetailsBottomSheetDialog, it) }

        destinationDetailsBottomSheetDialog.setContentView(view)
        setPeekHeight(destinationDetailsBottomSheetDialog)
        destinationDetailsBottomSheetDialog.show()
    }

    /**
     * This only starts the fetch. Its result is handled solely by the observer set up in
     * observeFeaturedDataClick.
     */
    fun getFeaturedData() {
        searchViewModel.getFeaturedData(path)
    }

    /**
     * Observes with the activity as lifecycle owner. Every call adds another observer, so each
     * result would then navigate once per observer.
     */
    fun observeFeaturedDataClick(loading: (Boolean) -> Unit) {
        searchViewModel.getFeaturedDataLiveData().observe(activity) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    loading(false)
                    when {
                        // handleOpenCards only ever stores "meetsaudi" here. The "content" check
                        // matches only when type is assigned from outside this class.
                        type.lowercase(Locale.ROOT) == "content".lowercase(Locale.ROOT) ||
                                "meetsaudi".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // If the payload's text contains "visa", an analytics event is tracked
                            // before parsing.
                            val string = it.data.toString()
                            val pattern: Pattern = Pattern.compile("visa")
                            val matcher: Matcher = pattern.matcher(string)
                            if (matcher.find()) {
                                AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.addtofavRoadtrips)
                            }
                            // Parsing is used only as a check: a null bean returns to the web
                            // fallback, and the raw payload text, not the parsed bean, is what
                            // gets forwarded.
                            val essentialsPageBeanFromJson =
                                Converters.getEssentialsPageBeanFromJson(it.data.toString())
                                    ?: run {
                                        gotoWebPage(path)
                                        return@observe
                                    }
                            val intent = Intent(
                                (activity),
                                EssentialDetailsActivity::class.java
                            )
                            intent.putExtra("API_URL", it.data.toString())
                            (activity).startActivity(intent)
                        }
                        "ATTRACTIONS".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
                                || "SEEDO".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
                                || "HIGHLIGHT".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
                                || "TOP".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // Only the parsed id is forwarded, under the FRAGMENT_TITLE key. The
                            // details screen receives no payload.
                            val attractionsDetailsBeanFromJson =
                                Converters.getAttractionsDetailsBeanFromJson(it.data.toString())
                                    ?: run {
                                        gotoWebPage(path)
                                        return@observe
                                    }
                            val intent = Intent(
                                (activity),
                                AttractionDetailsActivity::class.java
                            )
                            intent.putExtra(
                                "FRAGMENT_TITLE",
                                attractionsDetailsBeanFromJson.id
                            )
                            (activity).startActivity(intent)
                        }
                        "EVENT".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) ||
                                "FESTIVALSEVENTS".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // A payload that parses but has a null or empty id also falls back to
                            // the web page. Otherwise it is converted to a calendar item and
                            // passed as JSON.
                            val calendarDetailsBean = Converters.getEventBeanToJson(it.data.toString())
                                ?: run {
                                    gotoWebPage(path)
                                    return@observe
                                }
                            if (!calendarDetailsBean.id.isNullOrEmpty()) {
                                val article = Converters.getTopCalenderFromEvent(calendarDetailsBean)
                                App.instance.currentEventName =
                                    calendarDetailsBean.title ?: "N/A"
                                val intent = Intent(
                                    (activity),
                                    EventDetailsActivity::class.java
                                )
                                intent.putExtra(
                                    "CALENDAR_DETAILS",
                                    Converters.setTopCalendarToJson(article)
                                )
                                (activity).startActivity(intent)
                            } else {
                                gotoWebPage(path)
                            }
                        }
                        "PANYOURTRIP".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) ||
                                "PACKAGES".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // Package id and name are stored app-wide before launch, each
                            // defaulting to "N/A" when missing.
                            val packagesDetailsBeanFromJson =
                                Converters.getPackagesDetailsBeanFromJson(it.data.toString()) ?: run {
                                    gotoWebPage(path)
                                    return@observe
                                }
                            App.instance.currentPackageId = packagesDetailsBeanFromJson.id ?: "N/A"
                            App.instance.currentPackageName = packagesDetailsBeanFromJson.name ?: "N/A"
                            val intent = Intent(
                                (activity),
                                PackageDetailsActivity::class.java
                            )
                            intent.putExtra("API_URL",
                                Converters.setPackagesDetailsBean(
                                    packagesDetailsBeanFromJson
                                )
                            )
                            (activity).startActivity(intent)
                        }
                        "ROADTRIPS".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // The parsed route is serialised back to JSON and passed under
                            // API_URL, with no fetch URL involved.
                            val routeBodyToJson =
                                Converters.getRouteBodyToJson(it.data.toString()) ?: run {
                                    gotoWebPage(path)
                                    return@observe
                                }
                            val intent = Intent(
                                (activity),
                                RoadTripsDetailsActivity::class.java
                            )
                            intent.putExtra("API_URL",
                                Converters.setRouteBodyToJson(
                                    routeBodyToJson
                                )
                            )
                            (activity).startActivity(intent)
                        }
                        "CITY".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) ||
                                "DESTINATION".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // The destination title is kept app-wide, and only the city id is
                            // passed to the details screen.
                            val cityObjectFromJson =
                                Converters.getCityObjectFromJson(it.data.toString()) ?: run {
                                    gotoWebPage(path)
                                    return@observe
                                }
                            App.instance.currentDestinationName =
                                cityObjectFromJson.title ?: "N/A"
                            val intent = Intent(
                                (activity),
                                CityDetailsActivity::class.java
                            )
                            intent.putExtra("CITY_ID", cityObjectFromJson.id)
                            (activity).startActivity(intent)
                        }
                        "REGION".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // Replace the details element with its JSON text
                            var region = it.data?.asJsonObject?.get("details").toString()
                            // A missing key and a JSON null both stringify to "null", so only a
                            // present value is rewritten. For example, {"details":[{"a":1}]}
                            // becomes {"details":"[{\"a\":1}]"}, which the region parser reads as
                            // a string and the bottom sheet later parses again.
                            if (!region.equals("") && !region.equals("null")) {
                                it.data?.asJsonObject?.remove("details")
                                it.data?.asJsonObject?.addProperty("details", region)
                            }
                            val regionObjectFromJson =
                                Converters.getRegionObjectFromJson(it.data.toString()) ?: run {
                                    gotoWebPage(path)
                                    return@observe
                                }
                            openDestinationDetailsBottomSheet(regionObjectFromJson)
                        }
                        "LEGAL".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) -> {
                            // Legal pages are always shown as web pages, even after a successful
                            // fetch.
                            gotoWebPage(path)
                        }
                        "ARTICLE".lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) &&
                                it.data != null -> {
                            var objectFromJson =
                                it.data?.toString()?.let { it1 -> Converters.getSingleDataObjectFromJson(it1) }
                            // This covers both a failed parse and a parsed object without an id.
                            if (objectFromJson?.id == null) {
                                gotoWebPage(path)
                                return@observe
                            }
                            val articleDetailsActivity = Intent(activity, ArticleDetailsActivity::class.java)
                            articleDetailsActivity.putExtra("DATA_LIST", Converters.setSingleDataToJson(objectFromJson))
                            (activity).startActivity(articleDetailsActivity)
                        }
                        else -> gotoWebPage(path)
                    }
                }
                ApiResult.Status.ERROR -> {
                    // When no error object is present, the stored message is the text "null".
                    // After that the loading state is cleared and the link opens as a web page.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    loading(false)
                    gotoWebPage(path)
                }
                ApiResult.Status.LOADING -> {
                    // The loading callback is only ever switched off in the SUCCESS and ERROR
                    // branches.
                    loading(true)
                }
            }
        }
    }

    companion object {
        /**
         * The view argument is ignored, and any view or none can be passed. Exposed as a static
         * method for Java callers.
         */
        @JvmStatic
        fun dismissDialog(dialog: BottomSheetDialog, view: View?) {
            dialog.dismiss()
        }
    }
}
