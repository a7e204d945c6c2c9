/*
 * Lists downloadable apps, each with a brand icon, a title, a description and up to two store
 * badges. For Google Play and for Huawei, the entry's appsList is searched for that platform. A
 * match shows the badge with the store's icon and opens the app URL in an external browser; with
 * no match the badge is hidden.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.DownloadAppsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class DownloadAppsAdapter : RecyclerView.Adapter<DownloadAppsAdapter.ViewHolder>() {
    private var evisaApplications: ArrayList<DownloadAppsBean.EvisaApplication> = ArrayList()

    /**
     * Keeps the given list instance rather than a copy and redraws all rows.
     */
    fun addData(evisaApplications: ArrayList<DownloadAppsBean.EvisaApplication>) {
        this.evisaApplications = evisaApplications
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = evisaApplications.size
    override fun onBindViewHolder(holder: DownloadAppsAdapter.ViewHolder, position: Int) {
        val application = evisaApplications[position]

        holder.ivApp.setSTAImage(application.brandIcon)
        holder.tvAppTitle.text = application.title
        holder.tvAppDescription.text = application.description

        // singleOrNull returns null both when no app matches and when more than one does. So
        // duplicate platform entries hide the badge, and a null appsList hides both badges.
        // Platforms are compared to the lowercased type, so the match must be exact in that case.
        val huaweiApp =
            application.appsList?.singleOrNull { it.appPlatform == Constants.AppType.HUAWEI.type.lowercase() }
        val googlePlayApp =
            application.appsList?.singleOrNull { it.appPlatform == Constants.AppType.ANDROID.type.lowercase() }

        // Each badge is set to VISIBLE or GONE on every bind, because a recycled row otherwise
        // keeps the previous entry's visibility.
        holder.ivGooglePlay.apply {
            if (googlePlayApp != null) {
                this.visibility = View.VISIBLE
                setSTAImage(googlePlayApp.appStoreIcon)
                holder.ivGooglePlay.setOnClickListener {
                    openGooglePlayLink(googlePlayApp, it)
                }
            } else this.visibility = View.GONE
        }

        // The Huawei badge opens its URL inline, while the Google Play badge goes through the
        // companion helper; both end in openExternalBrowser with appUrl.
        huaweiApp?.let { _huaweiApp ->
            holder.ivAppGallery.visibility = View.VISIBLE
            holder.ivAppGallery.setSTAImage(_huaweiApp.appStoreIcon)
            holder.ivAppGallery.setOnClickListener {
                GlobalFunctions.openExternalBrowser(_huaweiApp.appUrl)
            }
        } ?: run {
            holder.ivAppGallery.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DownloadAppsAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_download_apps, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAppTitle: CustomTextView = itemView.findViewById(R.id.tvAppTitle)
        val tvAppDescription: CustomTextView = itemView.findViewById(R.id.tvAppDescription)
        val ivAppGallery: ImageView = itemView.findViewById(R.id.ivAppGallery)
        val ivGooglePlay: ImageView = itemView.findViewById(R.id.ivGooglePlay)
        val ivApp : ImageView = itemView.findViewById(R.id.ivApp)
    }

    /**
     * A static helper for the Google Play badge tap that forwards the app's URL to the external
     * browser.
     */
    companion object {
        /** Google Play badge (MultiTargetClickListener2, case 3). */
        @JvmStatic
        fun openGooglePlayLink(googlePlayApp: DownloadAppsBean.EvisaApplication.Apps, view: View) {
            GlobalFunctions.openExternalBrowser(googlePlayApp.appUrl)
        }
    }
}
