/*
 * Shows a partner's header from a partner JSON string kept in the arguments under PARTNER_OBJECT:
 * image, title, a comma-joined category line and an earn-rate sentence. The binding is inflated in
 * onCreateView, filled by init from onViewCreated and released in onDestroyView. The earn-rate
 * sentence is built inside a coroutine on lifecycleScope, while the other fields are set directly.
 * The back arrow closes the whole host activity.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.databinding.FragmentPartnerHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.setFileStackImage
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PartnerHeaderFragment : Hilt_PartnerHeaderFragment() {
    private var _binding: FragmentPartnerHeaderBinding? = null
    /**
     * Throws outside the window between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPartnerHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so they are not held after destruction.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        binding.apply {
            requireArguments().getString("PARTNER_OBJECT")?.let { partnersObject ->
                val item = Converters.getPartnerObjectObjectFromJson(partnersObject)
                partnerImage.setFileStackImage(item.featuredImage)
                partnerTitle.text = item.title
                // Each category value is followed by ", ", and the last two characters are then
                // trimmed. For example, ["Food", "Cafe"] gives "Food, Cafe, " and then "Food,
                // Cafe". An empty map leaves the text empty.
                var categories = ""
                item.brandCategory.forEach {
                    categories += "${it.value}, "
                }
                categories = categories.dropLast(2)
                partnerCategory.text = categories
                lifecycleScope.launch{
                    // The sentence is assembled in this order: spend label, amount, currency, "=",
                    // earn label, credits, points label. Amount 100, currency SAR and credits 10
                    // give "<spend> 100 SAR = <earn> 10 <points>".
                    earningPoints.text = StringBuilder().apply {
                        append("${LanguageManager.getLanguageKey("PARTNER_SPEND")} ")
                        append("${item.amountToSpend} ")
                        append("${item.currency} = ")
                        append("${LanguageManager.getLanguageKey("PARTNER_EARN")} ")
                        append("${item.creditsToEarn} ")
                        append(LanguageManager.getLanguageKey("PARTNER_GO_POINTS"))
                    }.toString()
                }

            }


            // The listener is set outside the let block, so the back arrow works even when the
            // argument is missing.
            backArrow.setOnClickListener { onBackClick(this@PartnerHeaderFragment, it) }
        }
    }

    companion object {
        /** The back arrow. */
        @JvmStatic
        fun onBackClick(fragment: PartnerHeaderFragment, view: View?) {
            // Finishes the host activity instead of only removing this fragment.
            fragment.requireActivity().finish()
        }

        @JvmStatic
        fun newInstance(partnerObject: String): PartnerHeaderFragment {
            return PartnerHeaderFragment().apply {
                arguments = Bundle().apply {
                    putString("PARTNER_OBJECT", partnerObject)
                }
            }
        }
    }
}
