/*
 * newInstance serializes the city to JSON, and init parses it back. A missing value leaves the
 * banner without weather or gallery. init fills the picture, title and subtitle. handleGallery
 * then shows the photo count card, and handleWeather requests the weather for the parsed
 * coordinates and observes the result on the view's lifecycle. CityDetailsBannerViewModel, scoped
 * to this fragment, handles the weather. MainActivityViewModel, taken from the host activity,
 * handles navigation inside the main activity.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityBannerDetailsBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.setWeatherIcon
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.model.Location
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.CityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.PhotoGalleryActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.viewmodels.CityDetailsBannerViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters

/**
 * The banner on top of a city's page: its picture, name and subtitle, the current weather at the
 * city's coordinates and a card that opens the city's photo gallery.
 */
@AndroidEntryPoint(Fragment::class)
class CityDetailsBannerFragment : Hilt_CityDetailsBannerFragment() {

    private var _binding: FragmentCityBannerDetailsBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so each banner makes its own weather request.
     */
    private val bannerViewModel: CityDetailsBannerViewModel by viewModels()

    /**
     * Lazy so requireActivity is called only on the first gallery click outside
     * CityDetailsActivity. The view model is shared with the host activity.
     */
    private val mainActivityViewModel by lazy {
        requireActivity().obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    companion object {
        @JvmStatic
        fun newInstance(cityDetails: CityDetails) = CityDetailsBannerFragment().apply {
            arguments = Bundle().apply {
                // The city travels as JSON, as for the other city widgets.
                putString("FRAGMENT_TITLE", Converters.setCityToJSon(cityDetails))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCityBannerDetailsBinding.inflate(inflater, container, false)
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

    private fun init() {
        val jsonItem = requireArguments().getString("FRAGMENT_TITLE")
        // A missing argument skips parsing and leaves city null.
        val city = if (jsonItem != null) Converters.getCityObjectFromJson(jsonItem) else null
        // Weather and gallery are hidden before the null return, so a missing city shows neither.
        // Each is shown only after its own data checks pass.
        binding.weatherLayout.visibility = View.GONE
        binding.galleryCard.visibility = View.GONE
        city ?: return

        binding.cityImage.setSTAImage(city.image)
        binding.cityTitle.text = city.title.orEmpty()
        binding.cityDescription.text = city.subTitle.orEmpty()
        // The subtitle line collapses when the subtitle is null or empty.
        binding.cityDescription.visibility =
            if (city.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE

        handleGallery(city.photoGallery)
        handleWeather(city)
    }

    private fun handleGallery(photoGallery: List<String>?) {
        // A null or empty list keeps the card hidden and sets no listener.
        if (photoGallery.isNullOrEmpty()) return
        binding.galleryCard.visibility = View.VISIBLE
        // The count is the list size, passed with both the singular and plural keys.
        binding.galleryCount.translateWithNumber("PHOTO", "PHOTOS", photoGallery.size)
        binding.galleryCard.setOnClickListener {
            // Inside CityDetailsActivity the gallery opens as its own activity; in the main
            // activity it is a navigation destination.
            if (requireActivity() is CityDetailsActivity) {
                val intent = Intent(requireActivity(), PhotoGalleryActivity::class.java)
                // The list is copied into an ArrayList, the type that both the intent extra and
                // the navigation arguments take here.
                intent.putStringArrayListExtra("PHOTOS_LIST", ArrayList(photoGallery))
                requireActivity().startActivity(intent)
            } else {
                mainActivityViewModel.navigateTo(
                    R.id.nav_photo_gallery,
                    hashMapOf<String, Any?>("PHOTOS_LIST" to ArrayList(photoGallery))
                )
            }
        }
    }

    private fun handleWeather(city: CityDetails) {
        // The weather is asked for only when the city has readable coordinates.
        val latitude = city.latitude?.toDoubleOrNull() ?: return
        // Parsing stops at the first null or non-numeric coordinate, so no observer is added and
        // no request is sent.
        val longitude = city.longitude?.toDoubleOrNull() ?: return

        // Observed on viewLifecycleOwner, so the observer goes away with the view rather than with
        // the fragment.
        bannerViewModel.weather.observe(viewLifecycleOwner) {
            // Loading and error results are ignored, so the layout stays hidden until the first
            // success.
            if (it.status != ApiResult.Status.SUCCESS) return@observe
            // The temperature is later shown truncated toward zero: 31.8 shows as 31 and -2.7 as
            // -2.
            val temperature = it.data?.main?.temp
            val icon = it.data?.weather?.firstOrNull()?.icon
            // A missing temperature, a NaN or a missing icon hides the weather, even after an
            // earlier success.
            if (temperature == null || temperature.isNaN() || icon == null) {
                binding.weatherLayout.visibility = View.GONE
                return@observe
            }
            // The temperature is truncated to whole degrees, as on the map's weather card.
            binding.weatherDescription.text =
                temperature.toInt().toString() + getString(R.string.degree_celsius)
            binding.weatherIcon.setWeatherIcon(icon)
            binding.weatherLayout.visibility = View.VISIBLE
        }
        // The request is sent after the observer is in place. It is reached only when both
        // coordinates parse as doubles.
        bannerViewModel.getWeatherFromApi(Location(latitude, longitude))
    }
}
