/*
 * Shows an entertainer offer card, with image, title and description, for a city and opens
 * EntertainerTravelNowActivity when the card is tapped. newInstance copies the offer fields into
 * the arguments, and init applies each one only if it is non-null. The binding holds views only
 * between onCreateView and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsOffersBinding
import sa.gov.lanlelin.sauditourism.extensions.setSTAImage
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments.Hilt_CityDetailsOffersFragment
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.activities.EntertainerTravelNowActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsOffersFragment : Hilt_CityDetailsOffersFragment() {
  companion object {
    /** The offer card (also TargetClickListener). */
    @JvmStatic
    fun onOfferClick(fragment: CityDetailsOffersFragment, view: View?) {
      // The activity is started without extras, so the opened screen receives no offer data from
      // this card.
      val intent =
        Intent(fragment.requireActivity(), EntertainerTravelNowActivity::class.java)
      fragment.requireActivity().startActivity(intent)
    }

    @JvmStatic
    fun newInstance(cityDetails: CityDetails): CityDetailsOffersFragment {
      val fragment = CityDetailsOffersFragment()
      val bundle = Bundle()
      // When entertainerOffer is null, all three keys are stored as null, and init then leaves
      // every view as the layout defines it.
      bundle.putString("NAME", cityDetails.entertainerOffer?.title)
      bundle.putString("CITY_DESCRIPTION", cityDetails.entertainerOffer?.description)
      bundle.putString("CITY_IMAGE", cityDetails.entertainerOffer?.image)
      fragment.arguments = bundle
      return fragment
    }
  }

  private var _binding: FragmentCityDetailsOffersBinding? = null
  private val binding get() = _binding!!

  private fun init() {

    binding.apply {
      requireArguments().getString("CITY_IMAGE")?.let {
        offerImage.setSTAImage(it)
      }

      requireArguments().getString("CITY_DESCRIPTION")?.let {
        offerDescription.text =it
      }

      requireArguments().getString("NAME")?.let {
        offerTitle.text = it
      }
      // The listener sits on the root view, so a tap anywhere on the card opens the offer screen.
      binding.root.setOnClickListener { onOfferClick(this@CityDetailsOffersFragment, it) }
    }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _binding = FragmentCityDetailsOffersBinding.inflate(inflater, container, false)
    return binding.root
  }
  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the reference here keeps the destroyed views from being held by a fragment that may
    // still be alive.
    _binding = null
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    init()
  }
}
