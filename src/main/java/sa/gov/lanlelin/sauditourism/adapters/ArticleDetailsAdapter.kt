/*
 * Shows area detail sections as rows, each with a title, an HTML description and an optional image
 * inside a card. addData replaces the whole list and redraws every row. A null list gives zero
 * rows. Binding hides the image card when the item has no image reference; otherwise it shows the
 * card and loads the image into it.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setHtml
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class ArticleDetailsAdapter : RecyclerView.Adapter<ArticleDetailsAdapter.DealsAdapterViewHolder>() {
    private var details: List<AreaDetailsBean.AreaDetail.Data.Detail>? = ArrayList()

    fun addData(details: List<AreaDetailsBean.AreaDetail.Data.Detail>?) {
        this.details = details
        notifyDataSetChanged()
    }

    override fun getItemCount() = details?.size ?: 0


    override fun onBindViewHolder(holder: DealsAdapterViewHolder, position: Int) {
        details!![position].apply {
            holder.detailTitle.text = title
            holder.detailDescription.setHtml(description)
            // Both a null and an empty reference hide the whole card, not just the image, so no
            // empty frame is left in the row.
            if (image.s7fileReference.isNullOrEmpty()) {
                holder.imageHolder.visibility = View.GONE
            } else {
                // recycled holders may have hidden the image before
                holder.imageHolder.visibility = View.VISIBLE
                setSTAImage(holder.detailImage, image.s7fileReference)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_article_detail, parent, false)
        return DealsAdapterViewHolder(view)
    }

    class DealsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val detailImage: ImageView = itemView.findViewById(R.id.detailImage)
        val detailTitle: CustomTextView = itemView.findViewById(R.id.detailTitle)
        val detailDescription: CustomTextView = itemView.findViewById(R.id.detailDescription)
        val imageHolder: CardView = itemView.findViewById(R.id.imageHolder)

    }
}
