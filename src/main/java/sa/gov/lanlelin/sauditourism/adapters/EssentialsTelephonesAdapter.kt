/*
 * Shows telephone providers, each as a name and an icon. addData swaps in a new list and redraws.
 * Binding copies the provider's name into the text view and passes its icon value to the
 * setSTAImage extension, which fills the image view.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class EssentialsTelephonesAdapter : RecyclerView.Adapter<EssentialsTelephonesAdapter.ViewHolder>() {

    /**
     * The list starts empty, so getItemCount is 0 until addData is called.
     */
    private var telephones: List<EssentialsSectionsBean.TelephoneProvider> = ArrayList()

    class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val telephoneName: CustomTextView = itemView.findViewById(R.id.telephoneName)
        val telephoneIcon: ImageView = itemView.findViewById(R.id.telephoneIcon)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_telephone_provider, parent, false)
        return ViewHolder(view)
    }

    /**
    Replaces the telephone providers shown
     */
    fun addData(telephones: List<EssentialsSectionsBean.TelephoneProvider>) {
        // The given list is kept by reference, not copied.
        this.telephones = telephones
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return telephones.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val telephoneItem: EssentialsSectionsBean.TelephoneProvider = telephones[position]
        holder.telephoneName.text = telephoneItem.name

        // How the icon value is turned into an image is left entirely to setSTAImage.
        holder.telephoneIcon.setSTAImage(telephoneItem.icon)

    }

}
