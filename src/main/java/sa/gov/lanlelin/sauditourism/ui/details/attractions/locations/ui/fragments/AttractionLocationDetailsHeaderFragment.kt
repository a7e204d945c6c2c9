/*
 * Builds the location header from five values that newInstance stores in the fragment's arguments
 * and init reads back once the view exists. The binding is held in _binding from onCreateView
 * until onDestroyView clears it, so the fragment can outlive its views. init runs from
 * onViewCreated, inside that window. The directions button reads the coordinates from the same
 * arguments when it is clicked, not when the view is built.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.databinding.FragmentAttractionsLocationsHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * Top of the location details screen: the location's picture, the attraction's categories, the
 * location's title and a button that opens directions to it.
 */
@AndroidEntryPoint(Fragment::class)
class AttractionLocationDetailsHeaderFragment : Hilt_AttractionLocationDetailsHeaderFragment() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy; every other access goes through
     * binding.
     */
    private var _binding: FragmentAttractionsLocationsHeaderBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            imageUrl: String?,
            category: String,
            latitude: Double,
            longitude: Double,
            text: String
        ): AttractionLocationDetailsHeaderFragment {
            // Values go through arguments rather than fields, so they are restored with the
            // fragment when the system recreates it. The keys written here must match the ones
            // read in init.
            val fragment = AttractionLocationDetailsHeaderFragment()
            val args = Bundle()
            args.putString("IMAGE_URL", imageUrl)
            args.putString("CATEGORY", category)
            args.putDouble("LATITUDE", latitude)
            args.putDouble("LONGITUDE", longitude)
            args.putString("TEXT", text)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttractionsLocationsHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the old views once they are gone; reading binding
        // after this throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // requireArguments throws if the fragment was created without a bundle, so newInstance is
        // the only supported way to build it.
        val args = requireArguments()
        binding.locationImage.setSTAImage(args.getString("IMAGE_URL"))
        // An empty category line is hidden rather than left blank.
        val category = args.getString("CATEGORY").orEmpty()
        binding.locationCategory.text = category
        binding.locationCategory.visibility = if (category.isEmpty()) View.GONE else View.VISIBLE
        // A missing title is shown as empty text rather than null.
        binding.locationTitle.text = args.getString("TEXT").orEmpty()

        binding.directionsButton.translate("LOCATION_DETAILS_DIRECTIONS_BUTTON")
        // The coordinates are read on each click from the captured arguments, and both are always
        // written by newInstance.
        binding.directionsButton.setOnClickListener {
            GlobalFunctions.openDirections(args.getDouble("LATITUDE"), args.getDouble("LONGITUDE"))
        }
    }
}
