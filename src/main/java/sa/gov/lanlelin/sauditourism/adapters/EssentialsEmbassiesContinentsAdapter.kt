/*
 * Shows one row per continent name, each holding its own vertical list of that continent's
 * embassies. Binding a row sets its title, attaches a new EssentialsEmbassiesAdapter, then loads
 * the embassies from the activity's EssentialsViewModel on the IO dispatcher and hands them to the
 * nested adapter on the main dispatcher. addData sets the continent names and the optional name
 * filter together and redraws, and each row reads the filter when its own data arrives. A
 * non-empty filter keeps only embassies whose name contains it, ignoring case.
 */
package sa.gov.lanlelin.sauditourism.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.repository.entity.Continent
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel

class EssentialsEmbassiesContinentsAdapter(val activity: AppCompatActivity)
    : RecyclerView.Adapter<EssentialsEmbassiesContinentsAdapter.ViewHolder>() {

    private var continents = ArrayList<String>()
    /**
     * Null or empty shows every embassy. It is read only when a row's load finishes, so set it
     * through addData, whose redraw reloads every row.
     */
    var filterName: String? = null

    class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
        val embassyTitle: CustomTextView = itemView.findViewById(R.id.continentTitle)
        val embassiesRecyclerView: RecyclerView = itemView.findViewById(R.id.embassiesRecyclerView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val continent: String = continents[position]
        holder.embassyTitle.text = continent

        // Each bind builds a new nested adapter instead of reusing the one from the recycled row's
        // earlier continent.
        val embassiesAdapter = EssentialsEmbassiesAdapter()
        holder.embassiesRecyclerView.vertical()
        holder.embassiesRecyclerView.adapter = embassiesAdapter

        // The viewModels delegate on the activity yields one activity-scoped instance, so all rows
        // share the same EssentialsViewModel.
        val viewModel by activity.viewModels<EssentialsViewModel>()

        // Load the continent's embassies in the background, then show them on the main thread
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val embassiesList = viewModel.getAllEmbassies(continent)

            // A null result does nothing, so the progress bar stays visible for that row.
            embassiesList?.let {
                // The view updates happen on the main dispatcher because views may only be touched
                // on the UI thread.
                activity.lifecycleScope.launch(Dispatchers.Main) {

                    filterName.let {
                        if (it.isNullOrEmpty()) {
                            holder.progressBar.visibility = View.GONE
                            embassiesAdapter.addData(embassiesList)
                        } else { /*filter section*/
                            // Both sides are lowercased before contains, so the filter "ROME"
                            // keeps an entry named "Embassy in Rome".
                            val filterList =
                                embassiesList.filter { item ->
                                    item.embassyName.lowercase()
                                        .contains(filterName.toString().lowercase())
                                }
                            holder.progressBar.visibility = View.GONE
                            // The filtered List is copied into an ArrayList<Continent>, so addData
                            // gets the same list type as in the unfiltered branch.
                            embassiesAdapter.addData(ArrayList<Continent>(filterList))
                        }
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The item_embassy layout must contain the continentTitle, embassiesRecyclerView and
        // progressBar views that ViewHolder looks up.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_embassy, parent, false)
        return ViewHolder(view)
    }

    /**
    Replaces the continents shown and the filter applied to their embassies
     */
    fun addData(continents: ArrayList<String>,filterName: String? = null) {
        // The caller's list is kept by reference, not copied.
        this.continents = continents
        this.filterName = filterName
        // A full redraw rebinds every row, which starts a new load for each row with the new
        // filter.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return continents.size
    }

}
