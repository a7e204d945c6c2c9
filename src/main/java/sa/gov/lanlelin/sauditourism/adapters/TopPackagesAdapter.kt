/*
 * Shows package cards in a RecyclerView from a list of TopPackage that addData replaces and
 * addMoreData extends. Each bind fills a VSCustomCard, looks up the favorite state asynchronously,
 * and sets up handlers for share, favorite and card taps. A card tap first stores the package id
 * and title on App.instance, then sends Adobe Target parameters and an analytics event, then opens
 * PackageDetailsActivity. A non-null cardWidth gives every card that fixed width and a right
 * margin.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.ui.details.packages.ui.activities.PackageDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.FavoriteManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox

class TopPackagesAdapter(
    private val cardWidth: Int?,
    val context: Context = App.instance.applicationContext
) : RecyclerView.Adapter<TopPackagesAdapter.TopPackagesAdapterViewHolder>() {

    /**
     * Holds the bound items. addData stores the caller's list object itself, not a copy, so a
     * later addMoreData appends into that same caller list.
     */
    private var topPackages: ArrayList<TopPackage> = ArrayList()

    class TopPackagesAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topPackageComponent: VSCustomCard = itemView.findViewById(R.id.topPackageComponent)
    }

    /**
     * Builds entity parameters from the package. The category is fixed as "packages", and both
     * thumbnail keys get the same getSTAImage(tp.image) value. It also adds profile parameters
     * from TargetConverters and sends them to the PACKAGES mbox. When Target is unavailable,
     * nothing is sent, and the empty callback means any response is ignored.
     */
    private fun sendTargetParams(tp: TopPackage) {
        if (TargetManager.isTargetAvailable()) {
            val profileParameters: MutableMap<String, String> = HashMap()
            profileParameters["entity.id"] = tp.id
            profileParameters["entity.categoryId"] = "packages"
            profileParameters["entity.mobileThumbnailUrl"] =
                GlobalFunctions.getSTAImage(tp.image)
            profileParameters["entity.mobileThumbnailS7Url"] =
                GlobalFunctions.getSTAImage(tp.image)
            profileParameters["entity.language"] = App.preferenceManager.language
            val targetParameters = TargetParameters.Builder()
                .parameters(profileParameters)
                .profileParameters(TargetConverters.getProfileParams())
                .build()
            TargetManager.sendTargetWithParams(
                TargetMbox.PACKAGES.mboxName,
                targetParameters
            ) {}
        }
    }

    /**
     * Unlike sendTargetParams, this always runs. Besides the card id and title, it sends fixed
     * values for state (homePage), section (allPackages) and card type (DISCOVER), all under the
     * allPackagesClick event.
     */
    private fun sendTargetAnalytics(tp: TopPackage) {
        val contextData: HashMap<String, String> = HashMap()
        contextData[Enums.AdobeTargetKeys.cardID.value] = tp.id
        contextData[Enums.AdobeTargetKeys.cardName.value] = tp.title
        contextData[Enums.AdobeTargetKeys.stateName.value] =
            Enums.AnalyticsEvents.homePage.value
        contextData[Enums.AdobeTargetKeys.recommendationSections.value] =
            Enums.AnalyticsEvents.allPackages.value
        contextData[Enums.AdobeTargetKeys.cardType.value] = Enums.AnalyticsEvents.DISCOVER.value
        AnalyticsManager.trackTargetActionEvent(
            Enums.AnalyticsEvents.allPackagesClick,
            contextData
        )
    }

    fun addData(topPackages: ArrayList<TopPackage>) {
        clear()
        this.topPackages = topPackages
        notifyDataSetChanged()
    }

    /**
     * The insert range is computed after the append. For example, with 10 existing items and 5 new
     * ones, itemCount is 15, so the range starts at 15 - 5 = 10 with a count of 5.
     */
    fun addMoreData(topPackages: ArrayList<TopPackage>) {
        this.topPackages.addAll(topPackages)
        notifyItemRangeInserted(itemCount - topPackages.size, topPackages.size)
    }

    /**
     * Swaps in a new empty list rather than emptying the current one, so a list passed earlier to
     * addData keeps its contents.
     */
    fun clear() {
        topPackages = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = topPackages.size

    override fun onBindViewHolder(holder: TopPackagesAdapterViewHolder, position: Int) {
        val tp = topPackages[position]
        holder.topPackageComponent.setType(VSCustomCard.Type.PACKAGE)
        holder.topPackageComponent.setTitle(tp.title)
        holder.topPackageComponent.setCardImage(tp.image)
        holder.topPackageComponent.setPackagePrice(tp.price)
        holder.topPackageComponent.setCityName(tp.city)
        // Locale.ENGLISH makes the upper-casing independent of the device locale.
        holder.topPackageComponent.setDiscountText(tp.offerText.uppercase(Locale.ENGLISH))
        // The save label is set only when savingAmount is non-null and non-empty. Otherwise, this
        // bind leaves the label untouched.
        tp.savingAmount?.let {
            if (it.isNotEmpty()) {
                holder.topPackageComponent.setSaveText(it)
            }
        }

        holder.topPackageComponent.shareImage.setOnClickListener {
            // A missing or empty link makes the share tap do nothing.
            tp.link?.let {
                if (it.isNotEmpty()) {
                    GlobalFunctions.showShareDialog(it)
                }
            }
        }

        holder.itemView.setOnClickListener {
            // The id and title are stored globally before the Target and analytics calls and
            // before the details screen starts.
            App.instance.currentPackageId = tp.id.toString()
            App.instance.currentPackageName = tp.title.toString()
            sendTargetParams(tp)
            sendTargetAnalytics(tp)
            val intent = Intent(
                context,
                PackageDetailsActivity::class.java
            )
            intent.putExtra("ID", tp.id)
            intent.putExtra("CITY_ID", tp.cityId)
            intent.putExtra("NAME", tp.title)
            // The default context is the application context, which can only start an activity in
            // a new task. An Activity context launches without the flag.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // Favorite state is queried as "experienceId=<id>". The callback writes the result onto
        // the model and refreshes the heart icon when it arrives.
        FavoriteManager.checkFavorite("experienceId=${tp.id}") { favorite ->
            tp.isFavorite = favorite
            holder.topPackageComponent.checkFavorite(tp.isFavorite)
        }

        holder.topPackageComponent.favoriteImage.setOnClickListener {
            toggleFavorite(tp, holder, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopPackagesAdapterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view =
            layoutInflater.inflate(R.layout.item_top_package, parent, false)
        // Without cardWidth the inflated layout params are kept. With it, the width is fixed, the
        // height wraps, and a 12-unit right margin converted by getPx separates the cards.
        cardWidth?.let { width ->
            view.layoutParams = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
            view.setMargin(0, 0, getPx(12), 0)
        }
        return TopPackagesAdapterViewHolder(view)
    }

    /**
     * Returns the same value as getItemCount.
     */
    fun size(): Int = topPackages.size

    companion object {
        /** Heart icon (MultiTargetClickListener, case 9). */
        @JvmStatic
        fun toggleFavorite(tp: TopPackage, holder: TopPackagesAdapterViewHolder, view: View) {
            // Flips the model flag and the icon before calling updateFavorite. The empty result
            // callback means the card shows the new state straight away, and the outcome of the
            // update is not acted on.
            tp.isFavorite = !tp.isFavorite
            holder.topPackageComponent.setFavorite(tp.isFavorite)
            holder.topPackageComponent.updateFavorite(
                tp.id, Constants.FavoriteType.Packages,
                tp.isFavorite) {}
        }
    }
}
