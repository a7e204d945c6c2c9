/*
 * Shows banner image URLs as a RecyclerView strip and loads each one with the setFileStackImage
 * extension. Taps are reported through onItemClick by way of the companion handleItemClick.
 */
package sa.gov.lanlelin.sauditourism.maps.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage

class PoiBannerImagesAdapter :
    RecyclerView.Adapter<PoiBannerImagesAdapter.BannerAdapterViewHolder>() {

    private var data: ArrayList<String> = arrayListOf()
    var onItemClick: ((url: String) -> Unit)? = null

    /**
     * Keeps the given list itself, not a copy, so a later clearData also empties the caller's
     * list.
     */
    fun addData(data: ArrayList<String>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * After this, getItemCount returns 0 and the strip shows no images.
     */
    fun clearData() {
        this.data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: BannerAdapterViewHolder, position: Int) {
        val url = data[position]
        holder.poiImage.setFileStackImage(url)
        // The listener captures the url bound in this call, so a tap reports the image the row
        // shows at that moment.
        holder.itemView.setOnClickListener { handleItemClick(this, url, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.map_poi_banner_items,
            parent,
            false
        )
        return BannerAdapterViewHolder(view)
    }

    class BannerAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val poiImage: ImageView = itemView.findViewById(R.id.poiImage)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(adapter: PoiBannerImagesAdapter, url: String, view: View) {
            // Does nothing while onItemClick is null.
            adapter.onItemClick?.invoke(url)
        }
    }
}
