/*
 * Shows a list of strings as images, each passed to setSTAImage, in either a normal or a
 * full-screen item layout chosen by the constructor flag. Taps are reported by position through an
 * optional callback. addData replaces the whole list and redraws every row. Binding loads the
 * row's string and wires the tap to handlePhotoClick, which forwards the position to photoClick.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class PhotosAdapter(private var isFull: Boolean = false) : RecyclerView.Adapter<PhotosAdapter.DealsAdapterViewHolder>() {
    private var photos: List<String>? = ArrayList()

    lateinit var holders: DealsAdapterViewHolder

    var photoClick: ((i: Int) -> Unit)? = null

    fun addData(photos: List<String>) {
        this.photos = photos
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos?.size ?: 0

    override fun onBindViewHolder(holder: DealsAdapterViewHolder, position: Int) {
        // photos is only ever assigned non-null lists here, so the non-null assertion holds
        // whenever getItemCount reports rows.
        val string = photos!![position]
        setSTAImage(holder.photoImage, string)
        // The listener captures the position at bind time.
        holder.itemView.setOnClickListener { handlePhotoClick(this, position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealsAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var view = inflater.inflate(R.layout.item_photo, parent, false)
        // With isFull set, the first inflated view is dropped and the full-screen layout is used
        // instead.
        if (isFull)
            view = inflater.inflate(R.layout.item_photo_full_screen, parent, false)
        return DealsAdapterViewHolder(view)
    }

    class DealsAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photoImage: ImageView = itemView.findViewById(R.id.photoImage)
    }

    companion object {
        /** Photo tap (PhotosTravelingClickListener, case 0). */
        @JvmStatic
        fun handlePhotoClick(adapter: PhotosAdapter, position: Int, view: View) {
            // Nothing happens when no callback has been set.
            adapter.photoClick?.invoke(position)
        }
    }
}
