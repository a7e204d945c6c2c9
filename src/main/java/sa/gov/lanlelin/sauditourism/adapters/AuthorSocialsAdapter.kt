/*
 * Shows a list of SocialModel entries, handing each one whole to a CustomSocialView row. The list
 * starts empty, so no rows appear until addData is called. addData replaces the list and redraws
 * every row without diffing.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomSocialView
import sa.gov.lanlelin.sauditourism.model.SocialModel

class AuthorSocialsAdapter : RecyclerView.Adapter<AuthorSocialsAdapter.ViewHolder>() {
    private var socialModels: List<SocialModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_author_social, parent, false)
        return ViewHolder(view)
    }

    fun addData(socialModels: List<SocialModel>) {
        this.socialModels = socialModels
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return socialModels.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val socialItem = socialModels[position]

        // All per-row rendering is delegated to the view's setData. This adapter only picks the
        // model by position.
        holder.socialView.setData(socialItem)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val socialView = itemView.findViewById<CustomSocialView>(R.id.socialView)

    }


}
