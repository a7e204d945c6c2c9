/*
 * Shows each carousel entry from a nullable list as one banner row with a title, a description and
 * an image. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the entry at
 * that position.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.OnBoardingBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

/*
* This class is an adapter for on boarding banner RV
* */
class OnBoardingBannerAdapter(val banners: List<OnBoardingBean.LoyaltyCarouselList>?) :
    RecyclerView.Adapter<OnBoardingBannerAdapter.BannerAdapterViewHolder>() {


    /**
     * Looks up the three row views once per inflated row, so binding a recycled row does not
     * search the view hierarchy again.
     */
    inner class BannerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val carouselTitle: CustomTextView = itemView.findViewById(R.id.carousel_title)
        val carouselDescription: CustomTextView = itemView.findViewById(R.id.carousel_description)
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapterViewHolder =
        BannerAdapterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_on_boarding_banner, parent, false))


    /**
     * A null list gives a count of zero, so RecyclerView never calls onBindViewHolder and the
     * non-null assertion on banners is not reached in that case.
     */
    override fun getItemCount(): Int = banners?.size ?: 0

    override fun onBindViewHolder(holder: BannerAdapterViewHolder, position: Int) {
        banners!![position].apply {
            holder.carouselTitle.text = title
            holder.carouselDescription.text = description
            holder.bannerImage.setSTAImage(image)
        }
    }

}
