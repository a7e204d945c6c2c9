/*
 * Displays onboarding carousel slides, each with a title, a description and an image loaded
 * through setSTAImage. The slide list is fixed at construction and may be null, in which case the
 * adapter reports no items and nothing is bound.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EntertainerOnBoardingBean.CarouselList
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class EntertainerOnBoardingBannerAdapter(val banners: List<CarouselList>?)
    : RecyclerView.Adapter<EntertainerOnBoardingBannerAdapter.BannerAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.item_entertainer_on_boarding_banner, parent, false)

        return BannerAdapterViewHolder(inflater)
    }
    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder and its force-unwrap are only reached
        // when the list is non-null.
        return banners?.size ?: 0
    }
    override fun onBindViewHolder(holder: BannerAdapterViewHolder, position: Int) {
        val banner: CarouselList = banners!![position]
        holder.carouselTitle.text = banner.title
        holder.carouselDescription.text = banner.description
        holder.bannerImage.setSTAImage(banner.image)
    }
    /**
     * Looks up the title, description and image views once per inflated row, so binding only sets
     * their content.
     */
    inner class BannerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val carouselTitle: CustomTextView = itemView.findViewById(R.id.carousel_title)
        val carouselDescription: CustomTextView = itemView.findViewById(R.id.carousel_description)
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
    }
}
