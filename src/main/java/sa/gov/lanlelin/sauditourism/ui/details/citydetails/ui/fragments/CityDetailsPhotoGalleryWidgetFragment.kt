/*
 * Shows a card previewing a city's photo gallery. The city arrives as JSON in the arguments,
 * written by newInstance and parsed in init, and the card appears only when the city has a
 * non-empty photoGallery. It shows the first photo and a count. A tap starts PhotoGalleryActivity
 * when the host is CityDetailsActivity; otherwise it asks MainActivityViewModel to navigate to
 * nav_photo_gallery. Both paths pass the list under "PHOTOS_LIST".
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsWidgetPhotoGalleryBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.PhotoGalleryActivity
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsPhotoGalleryWidgetFragment : Hilt_CityDetailsPhotoGalleryWidgetFragment() {

    private var _binding: FragmentCityDetailsWidgetPhotoGalleryBinding? = null

    private val mainActivityViewModel by lazy {
        requireActivity().obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    private val binding get() = _binding!!

    private fun init() {
        // Despite the key name, this holds the serialized city written by newInstance.
        val jsonItem = requireArguments().getString("FRAGMENT_TITLE")
        val cityDetails = if (jsonItem != null) Converters.getCityObjectFromJson(jsonItem) else null
        // Hidden first, so a missing JSON string, a failed parse or a null gallery all leave the
        // card hidden.
        binding.mainCard.visibility = View.GONE
        cityDetails?.let { city ->
            city.photoGallery?.let { photoGallery ->
                if (photoGallery.isNotEmpty()) {
                    binding.photoLayout.visibility = View.VISIBLE
                    binding.mainCard.visibility = View.VISIBLE
                    binding.mainCard.setOnClickListener {
                        // The host type is checked when the card is tapped, so the same widget
                        // works inside CityDetailsActivity and inside the main activity's
                        // navigation.
                        if (requireActivity() is CityDetailsActivity) {
                            val intent = Intent(requireActivity(), PhotoGalleryActivity::class.java)
                            // putStringArrayListExtra takes an ArrayList, so the gallery list is
                            // copied into one.
                            intent.putStringArrayListExtra("PHOTOS_LIST", ArrayList(photoGallery))
                            requireActivity().startActivity(intent)
                        } else {
                            // This path passes the list in a map instead of an Intent extra.
                            mainActivityViewModel.navigateTo(R.id.nav_photo_gallery,mapOf("PHOTOS_LIST" to photoGallery))
                        }
                    }
                    // Index 0 exists here because this branch runs only after the isNotEmpty
                    // check.
                    binding.photImage.setSTAImage(photoGallery[0])
                    binding.photoGalleryCountText.translateWithNumber("PHOTO", "PHOTOS", photoGallery.size)
                } else {
                    binding.photoLayout.visibility = View.GONE
                    binding.mainCard.visibility = View.GONE
                }
            }
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(cityDetails: CityDetails) = CityDetailsPhotoGalleryWidgetFragment().apply {
            arguments = Bundle().apply {
                putString("FRAGMENT_TITLE", Converters.setCityToJSon(cityDetails));
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCityDetailsWidgetPhotoGalleryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
