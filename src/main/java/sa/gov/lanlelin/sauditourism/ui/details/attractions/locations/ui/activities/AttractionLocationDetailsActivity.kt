/*
 * Shows the details screen for one location of an attraction, chosen by an ID from a serialized
 * bean passed in the launching intent. onCreate reads both extras, resolves the matching location,
 * and inflates the layout. It then sets the title and back arrow, wires the scrolling header, and
 * adds the detail fragments, in that order, because each step reads currentLocation or binding.
 * The scroll listener posts to the view model's showHeader, and the observer of its isShowHeader
 * restyles the header. Sections are collected as indexed widgets and added to the scroll container
 * one by one.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.activities

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.NestedScrollView

import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.ActivityAttractionLocationDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments.AttractionLocationDetailsHeaderFragment
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments.AttractionLocationsMoreInThisAreaFragment
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments.LocationsAboutFragment
import sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.viewmodel.AttractionLocationDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class AttractionLocationDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityAttractionLocationDetailsBinding
    private val attractionLocationViewModel: AttractionLocationDetailsActivityViewModel by lazy {
        obtainViewModel(AttractionLocationDetailsActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    private lateinit var selectedId: String
    private lateinit var currentLocation: AttractionDetailsBean.Location
    private lateinit var locationDetails: AttractionDetailsBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required: a missing ID or DATA leaves its lateinit field unset, and the
        // location lookup below then throws on reading it.
        intent.getStringExtra("ID")?.let { selectedId = it }

        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the typed overload is used; older versions use the untyped call with a
            // safe cast, so a value of another type becomes null.
            intent.getSerializableExtra("DATA", AttractionDetailsBean::class.java)
        } else {
            intent.getSerializableExtra("DATA") as? AttractionDetailsBean
        })?.let { locationDetails = it }

        // first throws NoSuchElementException when no location in the bean has the selected ID.
        currentLocation = locationDetails.locations.first { it.id == selectedId }

        binding = ActivityAttractionLocationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
        handleHeader()
        addFragments()
    }

    private fun init() {

        binding.titleTV.text = currentLocation.title

        binding.backArrow.setOnClickListener { onBackArrowClicked(this, it) }
    }

    private fun handleHeader() {

            // The observer is tied to this activity's lifecycle. True gives a white background, a
            // visible title and a grey arrow; false gives a transparent background, a hidden title
            // and a white arrow.
            attractionLocationViewModel.isShowHeader.observe(this) {
                if (it) {
                    binding.headerContainer.setBackgroundResource(R.color.white)
                    binding.headerTitleLayout.visibility = View.VISIBLE
                    ImageViewCompat.setImageTintList(
                        binding.backArrow,
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.solid_grey1))
                    )
                } else {
                    binding.headerContainer.setBackgroundResource(R.color.transparent)
                    binding.headerTitleLayout.visibility = View.GONE
                    ImageViewCompat.setImageTintList(
                        binding.backArrow,
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
                    )
                }
            }

            // Show the solid header once the content has scrolled past 200dp
            binding.scrollMain.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                attractionLocationViewModel.showHeader.postValue(scrollY > 200.getPx())
            }
        GlobalFunctions.addUIPadding(binding.headerContainer)
    }

    private fun addFragments() {
        // Widgets carry their own index, so the list order and the index passed to addFragment go
        // together.
        val detailsWidgets = mutableListOf<DetailsWidget>()
        // The header section is always added. Categories are joined with ", ", so ["Museum",
        // "Park"] becomes "Museum, Park", and a null or empty list becomes "". Missing coordinates
        // fall back to 0.0.
        detailsWidgets.add(
            DetailsWidget(
                index = 1,
                fragment = AttractionLocationDetailsHeaderFragment.newInstance(
                    imageUrl = currentLocation.image,
                    category = locationDetails.category?.takeIf { it.isNotEmpty() }?.joinToString(", ")
                        ?: "",
                    latitude = currentLocation.latitude ?: 0.0,
                    longitude = currentLocation.longitude ?: 0.0,
                    text = currentLocation.title ?: ""
                ),
                fragmentId = "AttractionLocationDetailsHeaderFragment"
            )
        )
        // The about section is added only when the location has a description and newInstance
        // returns a fragment.
        currentLocation.description?.let {
            LocationsAboutFragment.newInstance(it)?.let { frag ->
                detailsWidgets.add(
                    DetailsWidget(
                        index = 2,
                        fragment = frag,
                        fragmentId = "LocationsAboutFragment"
                    )
                )
            }
        }
        // This section needs more than one location, since with a single one the only entry is the
        // current location. With three, it is added and receives selectedId, so it knows which
        // entry is the current one.
        if (!locationDetails.locations.isNullOrEmpty() && locationDetails.locations.size > 1) {
            detailsWidgets.add(
                DetailsWidget(
                    index = 3,
                    fragment = AttractionLocationsMoreInThisAreaFragment.newInstance(
                        locationDetails,
                        selectedId
                    ),
                    fragmentId = "AttractionLocationsMoreInThisAreaFragment"
                )
            )
        }

        populateDetailsWidgets(detailsWidgets)
    }

    /**
     * Each widget is handed to addFragment in list order, with the scroll container as its host.
     */
    private fun populateDetailsWidgets(detailsWidgets: MutableList<DetailsWidget>) {
        detailsWidgets.forEach { widget ->
            GlobalFunctions.addFragment(
                this@AttractionLocationDetailsActivity,
                widget.index,
                widget.fragment,
                widget.fragmentId,
                binding.detailsContainerScroll
            )
        }
    }

    companion object {
        /** The back arrow (also MultiTargetClickListener2). */
        @JvmStatic
        fun onBackArrowClicked(activity: AttractionLocationDetailsActivity, view: View?) {
            // Closes this activity; the clicked view is not used.
            activity.finish()
        }
    }
}
