/*
 * Shows a city card with a map background image, a localized "explore" heading and a button that
 * opens MapActivity at the city's coordinates. newInstance packs the title, image and
 * latitude/longitude strings into the fragment arguments, and init reads them back in
 * onViewCreated to fill the views. All view access goes through binding, which exists only between
 * onCreateView and onDestroyView, so init has to run inside that window.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsExploreMapBinding
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.Hilt_CityDetailsExploreMapFragment
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsExploreMapFragment : Hilt_CityDetailsExploreMapFragment() {
  companion object {
    @JvmStatic
    fun newInstance(cityDetails: CityDetails): CityDetailsExploreMapFragment {
      val fragment = CityDetailsExploreMapFragment()
      val bundle = Bundle()
      bundle.putString("FRAGMENT_TITLE", cityDetails.title)
      bundle.putString("CITY_IMAGE", cityDetails.mapBackgroundImage)
      // The latitude goes under the "CITY_LAN" key, and the click handler in init reads that exact
      // key to pass it on, so the names must stay in step.
      bundle.putString("CITY_LAN", cityDetails.latitude)
      bundle.putString("CITY_LON", cityDetails.longitude)
      fragment.arguments = bundle
      return fragment
    }

  }

  private var _binding: FragmentCityDetailsExploreMapBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
   * that span.
   */
  private val binding get() = _binding!!

  private fun init() {

    val cityImage = requireArguments().getString("CITY_IMAGE")
    // With no image argument, the map image keeps whatever the layout sets.
    if (cityImage != null) {
      binding.mapImage.setSTAImage(cityImage)
    }
    // Only the button's word order depends on the language: for a title "X", Arabic yields
    // "<explore> <map> X" and other languages yield "<explore> X <map>".
    if (App.instance.isLanguage("ar")) {
      val tilte = requireArguments().getString("FRAGMENT_TITLE")
      // With no title argument, both labels keep their layout text.
      if (tilte != null) {
        lifecycleScope.launch {
          binding.tilteText.text = "${LanguageManager.getLanguageKey("SEE_AND_DO_EXPLORE")} $tilte"
          binding.exploreMapButton.text =
              "${LanguageManager.getLanguageKey("SEE_AND_DO_EXPLORE")} ${LanguageManager.getLanguageKey("MAP")} $tilte"
        }
      }
    } else {
      val tilte = requireArguments().getString("FRAGMENT_TITLE")
      if (tilte != null) {
        lifecycleScope.launch {
          binding.tilteText.text =
              "${LanguageManager.getLanguageKey("SEE_AND_DO_EXPLORE")} $tilte"
          binding.exploreMapButton.text =
              "${LanguageManager.getLanguageKey("SEE_AND_DO_EXPLORE")} $tilte ${LanguageManager.getLanguageKey("MAP")}"
        }
      }
    }
    binding.descriptionText.translate("DISCOVER_ACTIVITIES_ON_MAP_MESSAGE")
    // Each tap logs the analytics event first and then starts MapActivity with the raw coordinate
    // strings, which are null if the arguments lacked them.
    binding.exploreMapButton.setOnClickListener {
      AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapOpenFromCardButton)
      val intent = Intent(this@CityDetailsExploreMapFragment.requireContext(), MapActivity::class.java)
      intent.putExtra("CITY_LAN", requireArguments().getString("CITY_LAN"))
      intent.putExtra("CITY_LON", requireArguments().getString("CITY_LON"))
      this@CityDetailsExploreMapFragment.requireContext().startActivity(intent)
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentCityDetailsExploreMapBinding.inflate(inflater, container, false)
    return binding.root
  }
  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the reference releases the destroyed view hierarchy, since the fragment instance
    // can outlive its view.
    _binding = null
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }
}
