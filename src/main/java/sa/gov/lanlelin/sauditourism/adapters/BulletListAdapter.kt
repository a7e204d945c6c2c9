/*
 * Shows a list of strings as bullet rows, one CustomTextView per string. addData replaces the
 * whole list and redraws all rows.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView

class BulletListAdapter() : RecyclerView.Adapter<BulletListAdapter.ViewHolder>() {

    /**
     * Declared nullable but starts empty, and addData only accepts a non-null list; getItemCount
     * still maps null to zero rows, so onBindViewHolder's !! is never reached with null.
     */
    private var bullets: List<String>? = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bullet, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bullet = bullets!![position]
        holder.bulletText.text = bullet
    }

    override fun getItemCount(): Int = bullets?.size ?: 0


    fun addData(bullets: List<String>) {
        this.bullets = bullets
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bulletText: CustomTextView = itemView.findViewById(R.id.bulletText)
    }


}
