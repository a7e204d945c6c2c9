/*
 * Shows a list of service contacts, each row with a name and phone number, and dials the number
 * when a row is tapped. addData replaces the whole list and redraws every row. onBindViewHolder
 * fills the recycled holder's two text views and sets a tap listener that passes the row's service
 * to dialService, which builds a "tel:" URI from the phone field.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EssentialsSectionsBean
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class EssentialsUsefulContactsAdapter(
) : RecyclerView.Adapter<EssentialsUsefulContactsAdapter.ViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and nothing binds until addData is called.
     */
    private var services: List<EssentialsSectionsBean.Service> = arrayListOf()

    /**
     * The list is stored as given, not copied, so changing it later without calling addData again
     * leaves the rows out of step with it.
     */
    fun addData(services: List<EssentialsSectionsBean.Service>) {
        this.services = services
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return services.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_useful_contacts, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val service = services[position]
        holder.serviceTitle.text = service.name
        holder.serviceNumber.text = service.phone


        // Set on every bind because holders are reused, so the listener always captures the
        // service for this position.
        holder.itemView.setOnClickListener {
            dialService(service, it)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serviceTitle: CustomTextView = itemView.findViewById(R.id.serviceTitle)
        val serviceNumber: CustomTextView = itemView.findViewById(R.id.serviceNumber)
    }

    companion object {
        /** Row tap (ViewHolderClickListener, case 2). */
        @JvmStatic
        fun dialService(service: EssentialsSectionsBean.Service, view: View) {
            // A phone of "123" becomes "tel:123"; the phone value is inserted unchanged.
            GlobalFunctions.openPhone("tel:${service.phone}")
        }
    }
}
