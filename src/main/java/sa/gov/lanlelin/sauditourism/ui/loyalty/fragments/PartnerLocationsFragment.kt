/*
 * Shows a card with the number of a partner's locations and, on tap, opens
 * PartnerLocationsActivity to list them. The partner arrives from newInstance as a JSON string in
 * the arguments. init parses it into the partner field, and the card's click listener reads that
 * same object later. The locations list is serialized back to JSON for the activity, together with
 * the partner title.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPartnerLocationBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.ui.loyalty.PartnerLocationsActivity
import sa.gov.lanlelin.sauditourism.utils.Converters
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PartnerLocationsFragment : Hilt_PartnerLocationsFragment() {

    private var _binding: FragmentPartnerLocationBinding? = null
    private val binding get() = _binding!!
    /**
     * This field is assigned only in init, and only when the argument string is present. The click
     * listener reads it, so a tap made before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var partner: EarningPartnersBean.Data

    companion object {
        private const val PARTNER_OBJECT = "PARTNER_OBJECT"

        @JvmStatic
        fun newInstance(partnerObject: String) =
            PartnerLocationsFragment().apply {
                arguments = Bundle().apply {
                    // The JSON is stored under the same key that init reads back.
                    putString(PARTNER_OBJECT, partnerObject)

                }
            }
    }

    private fun init() {
        binding.locationHeaderText.translate("PARTNER_LOCATIONS")
        binding.tapToViewText.translate("PARTNER_TAP_TO_VIEW_LOCATIONS")

        requireArguments().getString(PARTNER_OBJECT)?.let {
            partner = Converters.getPartnerObjectObjectFromJson(it)
            // The singular and plural keys are passed with the list size, which is null when the
            // partner has no locations list.
            binding.locationText.translateWithNumber("LOCATION", "LOCATIONS",partner.locations?.size)

        }
        //region ON BUTTON CLICKS
        binding.locationCard.setOnClickListener {
            partner.let {
                it.locations?.let { location ->
                    if (location.isNotEmpty()) {
                        // The intent is built and started from the activity held by App.instance,
                        // not from this fragment's host.
                        val intent = Intent(App.instance.activity, PartnerLocationsActivity::class.java)
                        intent.putExtra("NAME", it.title)
                        // The extras NAME and DATA_LIST carry the title and the re-encoded list.
                        // The !! holds because the enclosing let has already found the list to be
                        // non-null.
                        intent.putExtra("DATA_LIST", Converters.setPartnerLocationsToJson(it.locations!!))
                        App.instance.activity.startActivity(intent)
                    }

                }

            }
        }
        //endregion

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPartnerLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding makes any later use of binding throw instead of reaching a destroyed
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


}
