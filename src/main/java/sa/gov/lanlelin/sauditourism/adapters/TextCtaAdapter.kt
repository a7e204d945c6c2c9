/*
 * Lists text call-to-action entries. Each row has an "OR" separator text and a TextCtaItemView
 * filled with the bean's title, description, CTA text and click listener. items is set once at
 * construction and read on every bind. Nothing here calls notify, so callers that change the list
 * must notify the adapter themselves.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.components.TextCtaImageListView
import sa.gov.lanlelin.sauditourism.components.TextCtaItemView
import sa.gov.lanlelin.sauditourism.extensions.translate

class TextCtaAdapter(
    val items: MutableList<TextCtaImageListView.TextCtaImageBean>
) : RecyclerView.Adapter<TextCtaAdapter.TextCtaViewHolder>() {

    class TextCtaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orText: CustomTextView = itemView.findViewById(R.id.orText)
        val tcivItem: TextCtaItemView = itemView.findViewById(R.id.tcivItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TextCtaViewHolder {
        return TextCtaViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_text_cta, parent, false))
    }

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: TextCtaViewHolder, position: Int) {
        val item = items[position]
        // Every row gets the translated OR label, including the first, since position is not
        // checked.
        holder.orText.translate("OR")
        holder.tcivItem.setTitle(item.title)
        holder.tcivItem.setDescription(item.description)
        holder.tcivItem.setCta(item.ctaText)
        // The click handler comes from the bean, so each row's action is set by whoever built the
        // list.
        holder.tcivItem.setCtaClickListener(item.ctaClickListener)
    }
}
