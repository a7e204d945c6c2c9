package sa.gov.lanlelin.sauditourism.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.components.VSCustomCard
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities.AttractionLocationDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * A [RecyclerView.Adapter] implementation that handles displaying locations in cards.
 * Each item represents a location with an image, category, title, and "get directions" button.
 *
 * @param cardWidth Optional width for each card in the list. If null, card width is determined by content.
 * @param context The context used to start new activities and access resources.
 * @param isFromMyTrips Boolean flag indicating whether this adapter is being used in the "My Trips" context
 *                      which affects the click behavior. Defaults to false.
 */
class LocationsAdapter(private val cardWidth: Int?,
                       val context: Context,val isFromMyTrips:Boolean=false) :
    RecyclerView.Adapter<LocationsAdapter.ViewHolder>() {

    /** List of location items to be displayed */
    private lateinit var items: List<AttractionDetailsBean.Location>

    /** Reference to the attraction data that contains these locations */
    private var attractionDetailsBean: AttractionDetailsBean? = null

    /**
     * Invoked only when isFromMyTrips is true, with the tapped location and the category text
     * built for its card.
     */
    var moreClick: ((AttractionDetailsBean.Location, String) -> Unit)? = null

    /**
     * Updates the adapter with new attraction data.
     *
     * @param attractionDetailsBean The attraction details containing locations to display
     * @param excludeId Optional location ID to exclude from the list (defaults to null)
     * @note Automatically filters out locations that match the provided excludeId
     */
    fun addData(attractionDetailsBean: AttractionDetailsBean, excludeId: String? = null) {
        // Kept so every row can read the parent's category list and so the whole bean can be sent
        // to the details screen.
        this.attractionDetailsBean = attractionDetailsBean
        val allLocations = attractionDetailsBean.locations

        // With a null excludeId every location is kept; otherwise each location whose id equals it
        // is dropped.
        items = when (excludeId) {
            null -> allLocations
            else -> allLocations.filter { it.id != excludeId }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the total number of items in the adapter.
     *
     * @return Number of locations in the list
     */
    override fun getItemCount(): Int {
        // items is lateinit, so calling this before addData throws
        // UninitializedPropertyAccessException.
        return items.size
    }

    /**
     * Binds location data to the ViewHolder for display.
     *
     * @param holder The ViewHolder to bind data to
     * @param position Position of the item in the adapter's data set
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // Configure the card appearance and behavior
        holder.locationComponent.setType(VSCustomCard.Type.LOCATIONS)
        holder.locationComponent.setCardImage(item.image, true)

        // Build category string from all categories
        val categoryStringBuilder = StringBuilder()
        // Captured by the click listener below; it stays empty when the bean has no categories.
        var categoryResult: CharSequence = ""
        // Categories come from the parent attraction, so every location card shows the same text.
        val categories = attractionDetailsBean?.category
        if (!categories.isNullOrEmpty()) {
            for (category in categories) {
                categoryStringBuilder.append("$category, ")
            }
            // Remove the trailing comma if there are categories
            if (categoryStringBuilder.isNotEmpty() &&
                categoryStringBuilder.length > 2) {
                // Only the comma is removed. For [A, B] the builder holds "A, B, " (length 6), and
                // removing index 4 leaves "A, B " with its trailing space.
                categoryResult =
                    categoryStringBuilder.removeRange(
                        categoryStringBuilder.length - 2,
                        categoryStringBuilder.length - 1
                    )

                holder.locationComponent.setActivityCategory(categoryResult.toString())
            }
        } else {
            // Set explicitly because a recycled holder may still show the categories of an earlier
            // row.
            holder.locationComponent.setActivityCategory("")
        }
        holder.locationComponent.setTitle(item.title)
        holder.itemView.setOnClickListener {
            // we call more details even when we click the card  for my trips
            if(isFromMyTrips){
                moreClick?.invoke(item,categoryResult.toString())
            }
            else {
                // Navigate to location details screen
                attractionDetailsBean?.let {
                    // A location with an empty id opens nothing. The screen receives the location
                    // id and the whole parent bean, so the bean must be Parcelable or Serializable
                    // for putExtra.
                    if(item.id.isNotEmpty()) {
                        val intent =
                            Intent(context, AttractionLocationDetailsActivity::class.java)
                        intent.putExtra("ID", item.id)
                        intent.putExtra("DATA", it)
                        // No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an
                        // Activity.
                        context.startActivity(intent)
                    }
                }
            }
        }

        // Set up directions button
        holder.locationComponent.getDirectionsButton.setOnClickListener {
            openDirectionsClick(item, it)
        }
    }

    /**
     * Creates a new ViewHolder when needed.
     *
     * @param parent The ViewGroup that will contain the ViewHolder
     * @param viewType View type of the new view (unused in this adapter)
     * @return A new ViewHolder instance
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_attraction, parent, false)

        // Apply custom width if specified
        if (cardWidth != null) {
            // cardWidth is applied as a pixel width. Without it the layout's own parameters are
            // kept.
            val lp = RecyclerView.LayoutParams(cardWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
            view.layoutParams = lp

            // Apply margins for better spacing
            view.setMargin(
                left = 0,
                top = 0,
                right = getPx(12),
                bottom = 0
            )
        }

        return ViewHolder(view)
    }

    /**
     * ViewHolder pattern implementation to cache view references for better performance.
     *
     * @param itemView The inflated view for this item
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /** Custom component that displays a location card */
        val locationComponent: VSCustomCard = itemView.findViewById(R.id.attractionComponent)
    }

    companion object {
        /** Directions button (MultiTargetClickListener2, case 5). */
        @JvmStatic
        fun openDirectionsClick(item: AttractionDetailsBean.Location, view: View) {
            // Directions open only when both coordinates are present; otherwise the tap does
            // nothing.
            if (item.latitude != null && item.longitude != null) {
                GlobalFunctions.openDirections(item.latitude, item.longitude)
            }
        }
    }
}
