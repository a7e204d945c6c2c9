/*
 * Lists external pages by title and, on tap, hands the page's app type, title and URL to the
 * current activity's navigateTo. addData swaps in a new list and refreshes all rows. Each bind
 * sets the title and a click listener that forwards the bound page to openExternalPage. The list
 * field is nullable, although addData only assigns non-null lists.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EssentialsPageBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.navigateTo

class ExternalPagesAdapter(
) : RecyclerView.Adapter<ExternalPagesAdapter.ViewHolder>() {
    private var externalPages: List<EssentialsPageBean.Tab.ExternalPage>? = arrayListOf()

    fun addData(externalPages: List<EssentialsPageBean.Tab.ExternalPage>) {
        this.externalPages = externalPages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the RecyclerView shows nothing rather than failing.
        return externalPages?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_learn_more_external_page, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The non-null assertion holds because rows are bound only for positions below
        // getItemCount, which is nonzero only when the list is not null.
        val externalPage = externalPages!![position]
        holder.externalPageTitle.text = externalPage.text


        holder.itemView.setOnClickListener {
            openExternalPage(externalPage, it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both ids must exist in the item layout; a missing one makes findViewById return null,
         * and assigning that to these non-null properties throws when the holder is created.
         */
        val externalPageTitle: CustomTextView = itemView.findViewById(R.id.externalPageTitle)
        val goArrow: ImageView = itemView.findViewById(R.id.goArrow)
    }

    companion object {
        /** Row tap (TargetClickListener, case 3). */
        @JvmStatic
        fun openExternalPage(externalPage: EssentialsPageBean.Tab.ExternalPage, view: View) {
            // Arguments are positional: app type, a null second argument, the title, then the URL.
            App.instance.activity.navigateTo(
                externalPage.appType,
                null,
                externalPage.text,
                externalPage.url
            )
        }
    }
}
