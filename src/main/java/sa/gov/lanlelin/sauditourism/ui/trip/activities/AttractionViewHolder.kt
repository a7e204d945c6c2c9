package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

/**
 * One row of the "in this area" list of the activity details sheet: the location's image and title
 * (layout item_activity_location).
 */
class AttractionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val title: CustomTextView = itemView.findViewById(R.id.title)

    fun bind(location: AttractionDetailsBean.Location) {
        image.setSTAImage(location.image)
        title.text = location.title
    }
}
