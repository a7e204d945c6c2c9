/*
 * Offers a choice between the QA and ACC environments, reusing the language-picker row layout with
 * the flag hidden. Both entries are built once at construction, and the one matching
 * EnvironmentManager's current environment is marked as selected. A tap marks only the tapped row,
 * reports that environment's name to environementClick and redraws the list so the check mark
 * moves. What switching actually does is left to the owner of the callback.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.utils.EnvironmentManager

class EnvironmentAdapter : RecyclerView.Adapter<EnvironmentAdapter.EnvironmentAdapterViewHolder>() {
    private var envs: List<EnvironmentModel>
    var environementClick: ((String) -> Unit)? = null

    /**
     * The current environment is read from App.instance only here, so a later change made
     * elsewhere shows up only in a newly created adapter.
     */
    init {
        envs = listOf(
            EnvironmentModel(
                EnvironmentManager.ENV_QA, App.instance.environmentManager.currentEnv ==
                        EnvironmentManager.ENV_QA
            ),
            EnvironmentModel(
                EnvironmentManager.ENV_ACC, App.instance.environmentManager.currentEnv ==
                        EnvironmentManager.ENV_ACC
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnvironmentAdapterViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        var view: View = inflater.inflate(R.layout.item_language, parent, false)
        return EnvironmentAdapterViewHolder(view)
    }

    override fun getItemCount(): Int {
        return envs.size
    }

    override fun onBindViewHolder(holder: EnvironmentAdapterViewHolder, position: Int) {
        val environment = envs[position]

        // Upper-casing with Locale.ROOT keeps the label independent of the device language, for
        // example the Turkish dotted and dotless i.
        holder.name.setText(environment.text.uppercase(Locale.ROOT))
        holder.flagImage.visibility = View.GONE

        if (environment.isSelected) holder.checkIcon.visibility = View.VISIBLE else holder.checkIcon.visibility = View.GONE

        // Selection is updated before the callback runs, so a callback that reads the adapter
        // already sees the new choice; selectEnvironment also redraws the list.
        holder.itemView.setOnClickListener {
            selectEnvironment(position)
            environementClick?.invoke(environment.text)
            notifyDataSetChanged()
        }

        holder.separator.visibility = View.VISIBLE
        // Rows are recycled, so the separator is shown again on each bind and hidden only on the
        // last row.
        if (position == envs.size - 1) holder.separator.visibility = View.GONE
    }

    fun selectEnvironment(position: Int) {

        // For a position in range, exactly one entry ends up selected; a position out of range
        // clears every mark.
        for ((index, environment) in envs.withIndex()) {
            environment.isSelected = position == index;
        }

        notifyDataSetChanged()
    }

    /**
     * isSelected is mutable so that selection can be flipped in place without rebuilding the list.
     */
    data class EnvironmentModel(val text: String, var isSelected: Boolean = false)

    class EnvironmentAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: CustomTextView = itemView.findViewById(R.id.languageNameText)
        val flagImage: CustomTextView = itemView.findViewById(R.id.languageFlagImage)
        val checkIcon: ImageView = itemView.findViewById(R.id.languageCheckIcon)
        val separator: View = itemView.findViewById(R.id.view)
    }
}
