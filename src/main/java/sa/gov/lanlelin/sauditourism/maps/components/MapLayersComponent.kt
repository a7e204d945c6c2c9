/*
 * Map layer picker with two states: a collapsed stack card, and an expanded container that holds
 * three cards, one for each Layer value. Tapping the stack card expands the container. Tapping a
 * layer card outlines that card, publishes its Layer through getSelectedTerrain and collapses the
 * container again. The close icon also collapses it. Each card's tag carries its Layer, and
 * selectCard reads that tag.
 */
package sa.gov.lanlelin.sauditourism.maps.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.card.MaterialCardView
import sa.gov.lanlelin.sauditourism.R

class MapLayersComponent : LinearLayout, View.OnClickListener {

    /*region views*/
    lateinit var stackCard: CardView
    lateinit var vsLayerCard: MaterialCardView
    lateinit var terrainCard: MaterialCardView
    lateinit var satelliteCard: MaterialCardView
    lateinit var layersContainer: MaterialCardView
    lateinit var closeIcon: ImageView
    /*endregion*/

    /*region variables*/
    private var shouldOpen: Boolean = false
    /**
     * Starts at VS_LAYER, matching the card that init highlights.
     */
    private val currentLayer = MutableLiveData<Layer>(Layer.VS_LAYER)
    /*endregion*/

    enum class Layer {
        VS_LAYER, TERRAIN_LAYER, SATELLITE_LAYER
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handleStack(shouldOpen: Boolean) {
        // The two views always take opposite states, so exactly one of the stack card and the
        // layer list is visible.
        layersContainer.visibility = if (shouldOpen) View.VISIBLE else View.GONE
        stackCard.visibility = if (shouldOpen) View.GONE else View.VISIBLE
    }

    private fun init(context: Context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.map_layers_component, this)
        if (isInEditMode) return

        stackCard = findViewById(R.id.stackCard)
        vsLayerCard = findViewById(R.id.vsLayerCard)
        // The tags tie each card to its Layer; selectCard casts the tag back, so a card without a
        // Layer tag would fail there.
        vsLayerCard.tag = Layer.VS_LAYER
        terrainCard = findViewById(R.id.terrainLayerCard)
        terrainCard.tag = Layer.TERRAIN_LAYER
        satelliteCard = findViewById(R.id.satteliteCard)
        satelliteCard.tag = Layer.SATELLITE_LAYER
        layersContainer = findViewById(R.id.layersContainer)
        closeIcon = findViewById(R.id.closeIcon)
        vsLayerCard.setOnClickListener(this)
        terrainCard.setOnClickListener(this)
        satelliteCard.setOnClickListener(this)
        // Highlights the VS card at start and collapses the list, so the component first appears
        // showing only the stack card.
        selectCard(vsLayerCard)

        stackCard.setOnClickListener {
            // With shouldOpen false, this passes true and expands the layer list.
            handleStack(!shouldOpen)
        }
        closeIcon.setOnClickListener { onStackCloseClick(this, it) }
    }

    fun getSelectedTerrain() = currentLayer as LiveData<Layer>

    private fun selectCard(view: MaterialCardView) {
        // All three outlines are cleared first, so only the chosen card keeps a stroke; for
        // example, picking terrain gives it a blue 2-pixel stroke and sets the other two cards to
        // width 0.
        vsLayerCard.strokeColor = context.getColor(R.color.white)
        vsLayerCard.strokeWidth = 0
        terrainCard.strokeColor = context.getColor(R.color.white)
        terrainCard.strokeWidth = 0
        satelliteCard.strokeColor = context.getColor(R.color.white)
        satelliteCard.strokeWidth = 0
        view.strokeColor = context.getColor(R.color.blue_theme_base)
        view.strokeWidth = 2
        // postValue notifies observers later on the main thread, not inside this call.
        currentLayer.postValue(view.tag as Layer)
        handleStack(false)
    }

    override fun onClick(v: View?) {
        // Registered only on the three layer cards, so the cast to MaterialCardView holds.
        selectCard(v as MaterialCardView)
    }

    companion object {
        /**
         * The close icon collapses the open list back to the stack card.
         */
        @JvmStatic
        fun onStackCloseClick(component: MapLayersComponent, view: View) {
            component.handleStack(false)
        }
    }
}
