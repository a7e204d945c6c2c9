/*
 * Lists languages with a flag emoji and a name, marking one row as selected by its position.
 * currentSelectedPosition is the only source of the mark: each bind rewrites the item's isChecked
 * from it. A tap or updateCurrentSelection changes that position and redraws every row. The caller
 * supplies the list through addData and hears taps through languageClick.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.toFlagEmoji

class LanguagesAdapter : RecyclerView.Adapter<LanguagesAdapter.LanguageAdapterViewHolder>() {

    private var languages: ArrayList<LanguageLocaleBean> = arrayListOf()
    var languageClick: ((LanguageLocaleBean) -> Unit)? = null
    /**
     * Defaults to 0, so the first row is marked until a tap or updateCurrentSelection moves it; a
     * value outside the list marks no row.
     */
    var currentSelectedPosition : Int = 0

    fun addData(languages: ArrayList<LanguageLocaleBean>) {
        this.languages = languages
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_language, parent, false)
        val languageAdapterViewHolder = LanguageAdapterViewHolder(view)
        return languageAdapterViewHolder
    }

    override fun getItemCount(): Int {
        return languages.count()
    }

    override fun onBindViewHolder(holder: LanguageAdapterViewHolder, position: Int) {
        val language = languages[position]
        holder.name.text = language.value
        holder.flagImage.text = language.flag.toFlagEmoji()
        // Overwrites the item's flag on each bind; for example, with position 2 selected in a list
        // of four, items 0, 1 and 3 become unchecked.
        language.isChecked = currentSelectedPosition == position
        holder.checkIcon.visibility = if (language.isChecked) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            // Captures this bind's position; the rebind after notifyDataSetChanged refreshes it.
            onLanguageClick(this, position, language, it)
        }
        //hide last item line
        holder.separator.visibility = View.VISIBLE
        if (position == languages.size-1){
            holder.separator.visibility = View.GONE
        }
    }

    fun updateCurrentSelection(currentSelectedPosition: Int){
        this.currentSelectedPosition = currentSelectedPosition
        notifyDataSetChanged()
    }

    class LanguageAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: CustomTextView = itemView.findViewById(R.id.languageNameText)
        val flagImage: CustomTextView = itemView.findViewById(R.id.languageFlagImage)
        val checkIcon: ImageView = itemView.findViewById(R.id.languageCheckIcon)
        val separator: View = itemView.findViewById(R.id.view)
    }

    companion object {
        /** Language tap (OutletsLanguagesClickListener, case 1). */
        @JvmStatic
        fun onLanguageClick(
            adapter: LanguagesAdapter,
            position: Int,
            language: LanguageLocaleBean,
            view: View
        ) {
            // The position is stored before the callback, so languageClick already sees the new
            // selection; the redraw then moves the check mark.
            adapter.currentSelectedPosition = position
            adapter.languageClick?.invoke(language)
            adapter.notifyDataSetChanged()
        }
    }
}
