/*
 * Renders the header for a group of favorites: an icon and a name picked from the first item's
 * type and section title, with the item count kept hidden. Callers pass the whole group to
 * setData, which reads only element zero. An empty group hides the header instead.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.FavoriteModel

class FavoriteCategoryView : LinearLayout {

    lateinit var categoryName: CustomTextView
    lateinit var categoryImage: ImageView
    lateinit var itemsCount: CustomTextView

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, style: Int) : super(context, attr, style) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.favorite_category_component, this)
        // In the layout editor the child fields stay unset, so setData can only run outside it.
        if (isInEditMode) return

        categoryName = findViewById(R.id.categoryName)
        itemsCount = findViewById(R.id.itemsCount)
        categoryImage = findViewById(R.id.categoryImage)
    }

    fun setData(favoriteModel: List<FavoriteModel>) {
        // An empty list hides this header view alone, not the hierarchy it sits in.
        if (favoriteModel.isEmpty()) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE

        // The count is hidden on every non-empty call, whatever the group size.
        itemsCount.visibility = View.GONE
        // Four types each get their own icon. When the first item has no section title, they also
        // get a translated fixed label and return early. For example, "Roadtrips" with a null
        // title shows the road-trip icon and the ROAD_TRIPS translation. With a title present, the
        // branch falls through to the assignment below.
        when (favoriteModel[0].type) {
            "Packages" -> {
                categoryImage.setImageResource(R.drawable.packages_favorite)
                if (favoriteModel[0].sectionTitle.isNullOrEmpty()) {
                    categoryName.translate("PACKAGES")
                    return
                }
            }
            "FestivalsEvents" -> {
                categoryImage.setImageResource(R.drawable.events_favorite)
                if (favoriteModel[0].sectionTitle.isNullOrEmpty()) {
                    categoryName.translate("EVENTS")
                    return
                }
            }
            "Roadtrips" -> {
                categoryImage.setImageResource(R.drawable.roadtrips_favorite)
                if (favoriteModel[0].sectionTitle.isNullOrEmpty()) {
                    categoryName.translate("ROAD_TRIPS")
                    return
                }
            }
            "SeeDo" -> {
                categoryImage.setImageResource(R.drawable.attractions_favorite)
                if (favoriteModel[0].sectionTitle.isNullOrEmpty()) {
                    categoryName.translate("SEE_AND_DO")
                    return
                }
            }
            else -> {
                // Unknown types get the general icon and never a translated label, so an empty
                // section title leaves the name blank.
                categoryImage.setImageResource(R.drawable.general_fv)
            }
        }
        // Reached for a known type with a non-empty title, or for any unknown type; for example,
        // "SeeDo" with "Museums" shows "Museums".
        categoryName.text = favoriteModel[0].sectionTitle
    }

}
