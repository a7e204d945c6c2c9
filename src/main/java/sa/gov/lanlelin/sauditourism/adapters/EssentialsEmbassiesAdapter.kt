/*
 * Lists embassies, each with its name and one or more phone numbers. The phone field is split on
 * spaces. With one number, the raw field is shown and a tap anywhere on the row dials it. With
 * several numbers, the first goes in the main number view, which dials only that number when
 * tapped, and every further number becomes its own tappable text view added to phoneLinear.
 * Because holders are recycled, each bind first clears the number text, both listeners and any
 * previously added extra views before rebuilding. addData replaces the list and redraws every row.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.repository.entity.Continent
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class EssentialsEmbassiesAdapter : RecyclerView.Adapter<EssentialsEmbassiesAdapter.ViewHolder>() {
    private var embassies: ArrayList<Continent> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_useful_contacts, parent, false)
        return ViewHolder(view)
    }

    fun addData(embassies: ArrayList<Continent>) {
        this.embassies = embassies
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return embassies.size
    }

    // Splits a space-separated phone string into its non-empty numbers
    fun  getPhonesList(phone:String):ArrayList<String> {
        // Splitting on a single space leaves empty pieces for repeated, leading or trailing
        // spaces, and the filter drops them. For example, "123  456" splits to 123, "" and 456,
        // which filters to 123 and 456; an empty field gives an empty list.
        return ArrayList(phone.split(Regex(" ")).filter {
            it.isNotEmpty()
        })
    }
    override fun onBindViewHolder(holder: ViewHolder,position: Int) {
       val embassy= embassies[position]
        holder.serviceTitle.text = embassy.embassyName
        val phonesList=getPhonesList(embassy.embassyPhone)
        // A recycled holder still carries the previous row's text and listeners, so these are
        // reset before the branch below sets only what applies.
        holder.serviceNumber.text = ""
        holder.itemView.setOnClickListener(null)
        holder.serviceNumber.setOnClickListener(null)
        // Walks backwards so that removeViewAt does not shift the indexes of children still to be
        // checked. Only children with the extra-phone tag are removed, so the layout's own views
        // stay.
        for (i in holder.phoneLinear.childCount - 1 downTo 0) {
            if (holder.phoneLinear.getChildAt(i).tag == EXTRA_PHONE_TAG) {
                holder.phoneLinear.removeViewAt(i)
            }
        }

        // Zero numbers fall into else and fail the size check, leaving the name with an empty
        // number and no tap action.
        when(phonesList.size){
            1->{
                // The raw field is shown and dialled, so any spaces around the single number that
                // split removed are kept here.
                holder.serviceNumber.text = embassy.embassyPhone
                holder.itemView.setOnClickListener {
                    callEmbassy(embassy, it)
                }
            }
            else->{
                if (phonesList.size > 1) {
                    holder.serviceNumber.text = phonesList[0]
                    // Only the number view is clickable in this case, because the row listener
                    // stays null from the reset above.
                    holder.serviceNumber.setOnClickListener {
                        callFirstPhone(phonesList, it)
                    }
                    for (i in 1 until phonesList.size){
                        val phoneNumber=phonesList[i]
                        // Each extra number is built in code, right-aligned and grey, and tagged
                        // so that the cleanup loop removes it on the next bind.
                        val textView= CustomTextView(App.instance.applicationContext)
                        textView.text= phoneNumber
                        textView.tag = EXTRA_PHONE_TAG
                        textView.textAlignment=View.TEXT_ALIGNMENT_VIEW_END
                        textView.setTextColor(ContextCompat.getColor(App.instance.applicationContext,R.color.solid_grey1))
                        textView.setOnClickListener {
                            // Dials the number captured for this iteration, passed bare like the
                            // numbers in the companion functions.
                            GlobalFunctions.openPhone(phoneNumber)
                        }
                        holder.phoneLinear.addView(textView)

                    }
                }
            }
        }

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         val serviceTitle: CustomTextView = itemView.findViewById(R.id.serviceTitle)
         val serviceNumber: CustomTextView = itemView.findViewById(R.id.serviceNumber)
        val phoneLinear: LinearLayout = itemView.findViewById(R.id.phoneLinear)
    }

    companion object {
        /**
         * Marks views added at bind time, matched by string equality in the cleanup loop.
         */
        private const val EXTRA_PHONE_TAG = "extraPhone"

        /** Row tap with a single number (TargetClickListener, case 2). */
        @JvmStatic
        fun callEmbassy(embassy: Continent, view: View) {
            GlobalFunctions.openPhone(embassy.embassyPhone)
        }

        /** First of several numbers (MultiTargetClickListener2, case 4). */
        @JvmStatic
        fun callFirstPhone(phonesList: ArrayList<String>, view: View) {
            // Index 0 exists because this is only wired up in the branch where the list has more
            // than one entry.
            GlobalFunctions.openPhone(phonesList[0])
        }
    }
}
