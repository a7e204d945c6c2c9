/*
 * Shows essentials banners in a RecyclerView, each row with a title, a description, a preview
 * image and a translated "learn more" button. addData replaces the whole list and triggers a full
 * redraw, and binding reads the current list by position. A tap on the button or anywhere on the
 * card passes the bound banner to essentialClick, which the host sets; while it is null, taps do
 * nothing.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.EssentialsBannerBean

class EssentialsBannerAdapter : RecyclerView.Adapter<EssentialsBannerAdapter.BannerAdapterViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until addData is called.
     */
    private var banners: List<EssentialsBannerBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): BannerAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_essentials_banner, parent, false)
        return BannerAdapterViewHolder(view)
    }

    fun addData(banners: List<EssentialsBannerBean>) {
        // Keeps the caller's list object itself, and notifyDataSetChanged makes every visible row
        // rebind because no finer change events are sent.
        this.banners = banners
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindViewHolder(holder: BannerAdapterViewHolder,position: Int) {
       val banner= banners[position]
        holder.carouselTitle.text = banner.title
        holder.carouselDescription.text = banner.description
        holder.bannerImage.setSTAImage(banner.previewImage)
        // Both listeners are set again on every bind and capture this row's banner, so a recycled
        // holder never reports the banner it showed before.
        holder.carouselButton.setOnClickListener { essentialClick?.invoke(banner) }
        holder.carouselCard.setOnClickListener {
            essentialClick?.invoke(banner)
        }
        holder.carouselButton.translate("LEARN_MORE")

    }

    /**
     * The ?.invoke calls above skip the callback while it is null.
     */
    var essentialClick: ((EssentialsBannerBean) -> Unit)? = null


    /**
     * Looks up the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class BannerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carouselTitle: CustomTextView = itemView.findViewById(R.id.carousel_title)
        val carouselDescription: CustomTextView = itemView.findViewById(R.id.carousel_description)
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
        val carouselButton: CustomButtonView = itemView.findViewById(R.id.carousel_button)
        val carouselCard: CardView = itemView.findViewById(R.id.carousel_card)
    }
}
