/*
 * Shows one city's reward card with a city image, its name and a horizontal list of activities.
 * Construction inflates the layout into this view itself, then binds the child views and attaches
 * a fresh activities adapter. The setters only write into those bound children afterwards.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EntertainerRewardCityActivitiesAdapter
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage

class CityRewardView : LinearLayout {
    lateinit var cityName: CustomTextView

    lateinit var activitiesRecyclerView: RecyclerView

    lateinit var cityImage: ImageView

    lateinit var entertainerRewardCityActivitiesAdapter: EntertainerRewardCityActivitiesAdapter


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

    /**
     * In the layout editor this returns right after inflation, so the lateinit fields stay unset
     * and any setter called there would throw UninitializedPropertyAccessException.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.component_city_reward_view, this)
        if (isInEditMode) {
            return
        }
        cityName = findViewById(R.id.cityName)
        activitiesRecyclerView = findViewById(R.id.activitiesRecyclerView)
        cityImage = findViewById(R.id.cityImage)

        activitiesRecyclerView.horizontal()
        entertainerRewardCityActivitiesAdapter = EntertainerRewardCityActivitiesAdapter()
        activitiesRecyclerView.adapter = entertainerRewardCityActivitiesAdapter
    }

    /**
     * A null list leaves the adapter untouched; a non-null list is handed to the adapter's
     * addData.
     */
    fun setActivities(activities: ArrayList<String>? = null) {
        activities?.let {
            entertainerRewardCityActivitiesAdapter.addData(activities)
        }
    }

    /**
     * Each setter runs with its null default, so the image and name receive null and the
     * activities call does nothing.
     */
    fun setData() {
        setImage()
        setCityName()
        setActivities()
    }

    fun setCityName(name: String? = null) {
        cityName.text = name
    }

    fun setImage(image: String? = null) {
        cityImage.setSTAImage(image)
    }
}
