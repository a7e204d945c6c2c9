/*
 * Shows search results of two kinds, plain text suggestions and cards with a title, type and
 * image, picking the layout for each item from its SearchModel subclass. addData replaces the
 * whole list and stores the query in the companion object, and every bind reads it to bold
 * matching text. Taps go to itemClickListener: text rows pass their title with a null result, and
 * card rows pass a null title with their result. Because the query lives in the companion, it is
 * shared by all instances of this adapter.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.SearchResultBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.model.SearchModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class GlobalSearchAdapter : RecyclerView.Adapter<GlobalSearchAdapter.ViewHolder>() {

    /**
     * Taps do nothing until this is set.
     */
    var itemClickListener: ((String?, SearchResultBean.Result?) -> Unit)? = null
    private val adapterData: MutableList<SearchModel> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun addData(data: List<SearchModel>, searchWord: String) {
        // The query is stored before the refresh so that rows bound afterwards highlight the new
        // word.
        Companion.searchWord = searchWord
        with(adapterData){
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = adapterData.size

    /**
     * These type numbers map back to layouts in onCreateViewHolder; the when covers both
     * SearchModel subclasses.
     */
    override fun getItemViewType(position: Int): Int {
        return when (adapterData[position]) {
            is SearchModel.SingleText -> TYPE_SINGLE_TEXT
            is SearchModel.CardObject -> TYPE_CARD_OBJECT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than the two constants throws.
        val layoutId = when (viewType) {
            TYPE_SINGLE_TEXT -> R.layout.item_search_single_text
            TYPE_CARD_OBJECT -> R.layout.item_search_card_object
            else -> throw IllegalArgumentException("Invalid view type")
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(adapterData[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun bindCardObject(cardObject: SearchModel.CardObject) {
            // Safe calls let a card layout that lacks one of these views skip that field.
            itemView.findViewById<CustomTextView>(R.id.searchTitle)?.apply {
                text = GlobalFunctions.boldMatches(cardObject.result.title.orEmpty(), searchWord)
            }

            itemView.findViewById<CustomTextView>(R.id.searchDestination)?.apply {
                // The result type is capitalized before matches are bolded.
                text = GlobalFunctions.boldMatches(GlobalFunctions.capitalize(cardObject.result.type), searchWord)
            }

            itemView.findViewById<ImageView>(R.id.searchImage)?.apply {
                setSTAImage(cardObject.result.featureImage)
            }

            itemView.setOnClickListener {
                itemClickListener?.invoke(null, cardObject.result)
            }
        }

        private fun bindSingleText(text: SearchModel.SingleText) {
            // Unlike the card views, this lookup is not null-checked, so the text layout must
            // contain searchTitle.
            itemView.findViewById<CustomTextView>(R.id.searchTitle).text =
                GlobalFunctions.boldMatches(text.title, searchWord)

            itemView.setOnClickListener {
                itemClickListener?.invoke(text.title, null)
            }
        }

        /**
         * Dispatches on the subclass, so it matches the layout chosen from getItemViewType.
         */
        fun bind(dataModel: SearchModel) {
            when (dataModel) {
                is SearchModel.SingleText -> bindSingleText(dataModel)
                is SearchModel.CardObject -> bindCardObject(dataModel)
            }
        }
    }

    companion object {
        private const val TYPE_SINGLE_TEXT = 0
        private const val TYPE_CARD_OBJECT = 1

        // Current query, highlighted in every bound item
        var searchWord = ""
    }

}
