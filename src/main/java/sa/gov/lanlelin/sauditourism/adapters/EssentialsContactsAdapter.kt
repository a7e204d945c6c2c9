/*
 * Lists essentials contacts, each row showing its text plus an icon and a tap action chosen by its
 * CTA type. addData replaces the list and redraws every row. For each row, binding lowercases
 * ctaType and compares it with the keys in Constants.ContactsCTAType. With the WhatsApp key, a tap
 * logs a Firebase event for the essentials screen and then opens WhatsApp with the contact value.
 * With the phone key, a tap goes through callContact, which dials "tel:" plus the value. A type
 * matching neither key has no icon or listener set by that bind.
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
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Constants
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class EssentialsContactsAdapter: RecyclerView.Adapter<EssentialsContactsAdapter.ViewHolder>() {
    /**
     * Starts empty, so there are no rows until addData supplies contacts.
     */
    private var contacts: List<EssentialsSectionsBean.Contact> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_essentials_contacts, parent, false)
        return ViewHolder(view)
    }

    fun addData(contacts: List<EssentialsSectionsBean.Contact>) {
        this.contacts= contacts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contacts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contact = contacts[position]
        holder.contactTitle.text = contact.text

        // Only the data side is lowercased, so a key in Constants must be lowercase for a match.
        when(contact.ctaType.lowercase()){
            Constants.ContactsCTAType.WHATSAPP.key ->{
                holder.goArrow.setImageResource(R.drawable.ic_whatsapp)
                holder.itemView.setOnClickListener {
                    // The analytics event is logged first, tagged with the essentials fragment
                    // screen name, and then WhatsApp opens for contact.value.
                    AnalyticsManager.trackFirebaseEvent(Enums.FirebaseAnalyticsEvents.CONTACT_US_WHATSAPP, Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.EssentialsFragment.value))
                    GlobalFunctions.openWhatsapp(contact.value)
                }
            }
            Constants.ContactsCTAType.PHONE.key ->{
                holder.goArrow.setImageResource(R.drawable.ic_call)
                holder.itemView.setOnClickListener {
                    // it is the tapped row view, which callContact receives but does not use to
                    // choose the number.
                    callContact(contact, it)
                }

            }
        }
    }


    /**
     * Caches the title and icon views so each bind sets them without further lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contactTitle: CustomTextView = itemView.findViewById(R.id.contactTitle)
        val goArrow: ImageView = itemView.findViewById(R.id.goArrow)
    }

    companion object {
        /** Phone contact tap (ViewHolderClickListener, case 1). */
        @JvmStatic
        fun callContact(contact: EssentialsSectionsBean.Contact, view: View) {
            // A value of 123 is dialled as tel:123.
            GlobalFunctions.openPhone("tel:${contact.value}")
        }
    }
}
