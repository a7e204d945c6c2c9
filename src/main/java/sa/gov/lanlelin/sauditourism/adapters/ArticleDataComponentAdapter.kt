/*
 * Renders a fixed list of area detail items as ArticleDataComponent cards, all sharing the one
 * section title and image given at construction. Card taps go through onDataItemClick to the
 * dataComponentClicked callback; with no callback set, a tap does nothing.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.components.ArticleDataComponent

class ArticleDataComponentAdapter(
    private var data: List<AreaDetailsBean.AreaDetail.Data>,
    private var sectionTitle: String,
    private var sectionImage: String,
    val cardWidth: Int? = null,
) :
    RecyclerView.Adapter<ArticleDataComponentAdapter.ViewHolder>() {
    var dataComponentClicked : ((AreaDetailsBean.AreaDetail.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_article_data_component, parent, false)
        // When cardWidth is given, each card gets exactly that width and wraps its height;
        // otherwise the layout's own parameters are kept.
        cardWidth?.let {
            view.layoutParams = RecyclerView.LayoutParams(it, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        view.layoutParams
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dataItem = data[position]
        holder.articleDataComponent.setData(dataItem, sectionTitle, sectionImage)
        holder.itemView.setOnClickListener {
            // onDataItemClick reads dataComponentClicked at tap time, so the callback can be
            // assigned after rows are bound.
            onDataItemClick(this, dataItem, it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val articleDataComponent: ArticleDataComponent = itemView.findViewById(R.id.articleDataComponent)
    }

    companion object {
        /** Card tap (MultiTargetClickListener, case 0). */
        @JvmStatic
        fun onDataItemClick(
            adapter: ArticleDataComponentAdapter,
            dataItem: AreaDetailsBean.AreaDetail.Data,
            view: View
        ) {
            adapter.dataComponentClicked?.invoke(dataItem)
        }
    }
}
