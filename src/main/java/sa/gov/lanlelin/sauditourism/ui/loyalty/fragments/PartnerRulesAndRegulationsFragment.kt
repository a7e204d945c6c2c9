/*
 * Shows a partner's rules and regulations as a bulleted list, or hides the whole section when the
 * partner has none. newInstance stores the partner as a JSON string in the arguments. init, run
 * from onViewCreated, parses it with Converters and passes the rules to the setBulletList
 * extension on the recycler view.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.databinding.FragmentPartnerRulesRegulationsBinding
import sa.gov.lanlelin.sauditourism.extensions.setBulletList
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.Converters
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PartnerRulesAndRegulationsFragment : Hilt_PartnerRulesAndRegulationsFragment() {

    private var _binding: FragmentPartnerRulesRegulationsBinding? = null
    /**
     * This getter throws outside the onCreateView to onDestroyView span, because _binding is null
     * there.
     */
    private val binding get() = _binding!!


    companion object {
        private const val PARTNER_OBJECT = "PARTNER_OBJECT"

        @JvmStatic
        fun newInstance(partnerObject: String) =
            PartnerRulesAndRegulationsFragment().apply {
                arguments = Bundle().apply {
                    // The key matches the one that init reads, so the partner can be rebuilt after
                    // the fragment is recreated.
                    putString(PARTNER_OBJECT, partnerObject)

                }
            }
    }

    private fun init() {
        binding.rulesAndRegulationsText.translate("PARTNER_RULES_AND_REGULATIONS")

        // If the argument string is missing, both branches are skipped and mainView keeps its
        // inflated visibility.
        requireArguments().getString(PARTNER_OBJECT)?.let {
            val partnerModel = Converters.getPartnerObjectObjectFromJson(it)

            // A partner with zero rules hides mainView entirely. One or more entries show it and
            // fill the bullet list.
            if (partnerModel.rulesAndRegulations.isNotEmpty())
            {
                binding.mainView.visibility = View.VISIBLE
                binding.rulesAndregulationsRecyclerVIew.setBulletList(partnerModel.rulesAndRegulations)
            }
            else
                binding.mainView.visibility = View.GONE
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPartnerRulesRegulationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }


}
