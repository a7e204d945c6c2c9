/*
 * Shows a list of calendar events as banner cards, each with a title, an HTML short description,
 * an image and an explore button. RecyclerView calls onCreateViewHolder to inflate the banner
 * layout and onBindViewHolder to fill it. Binding sends both the card and the button to
 * goToDetails, which records the event title on the App singleton and starts EventDetailsActivity
 * with the event as JSON under "CALENDAR_DETAILS". A null list counts as zero items.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomButtonView
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.extensions.setHtml
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.activities.EventDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.Converters

class CalenderBannerAdapter(val banners:List<Events>?): RecyclerView.Adapter<CalenderBannerAdapter.BannerAdapterViewHolder>() {
    /**
     * Looks up each child view once when the holder is created, so binding only assigns content.
     */
    class BannerAdapterViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val carouselTitle: CustomTextView = itemView.findViewById(R.id.carousel_title)
        val carouselDescription: CustomTextView = itemView.findViewById(R.id.carousel_description)
        val carouselCard: CardView = itemView.findViewById(R.id.carousel_card)
        val bannerImage: ImageView = itemView.findViewById(R.id.bannerImage)
        val carouselButton: CustomButtonView = itemView.findViewById(R.id.carousel_button)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapterViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_calender_banner, parent, false)
        return BannerAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list reports 0 items, so RecyclerView never binds a position, and the `!!` in
        // onBindViewHolder is reached only when the list is non-null.
        return banners?.size ?: 0
    }

    private fun goToDetails(events: Events) {
        App.instance.currentEventName = events.title
        // Uses the activity held by App as the launching context, not the view's own context.
        val intent = Intent(App.instance.activity, EventDetailsActivity::class.java)
        intent.putExtra("CALENDAR_DETAILS", Converters.setTopCalendarToJson(events))
        App.instance.activity.startActivity(intent)
    }

    override fun onBindViewHolder(holder: BannerAdapterViewHolder, position: Int) {
        val banner = banners!![position]
        holder.carouselTitle.text = banner.title
        holder.carouselDescription.setHtml(banner.shortDescription)
        // Appends a fixed query suffix to the image URL before it is loaded.
        holder.bannerImage.setFileStackImage(banner.image + "?\$AppPreset\$")

        // The button and the whole card open the same details screen for this banner.
        holder.carouselButton.setOnClickListener {
            goToDetails(banner)
        }
        holder.carouselCard.setOnClickListener {
            goToDetails(banner)
        }
        // The button label is set from a translation key on every bind.
        holder.carouselButton.translate("EXPLORE_NOW")
    }
}
