/*
 * Shows a partner's "about" section, built from a partner JSON string stored in the arguments
 * under PARTNER_OBJECT by newInstance. The binding lives from onCreateView to onDestroyView, and
 * init fills it in onViewCreated once the views exist. The whole section is hidden when
 * partnerInfo is null or empty. The heading is set inside a coroutine on the fragment's
 * lifecycleScope, while the body, link label and click handler are set directly.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPartnerAboutBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PartnerAboutFragment : Hilt_PartnerAboutFragment() {
    private var _binding: FragmentPartnerAboutBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPartnerAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view tree is not kept while the fragment
        // instance lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        binding.apply {

            // requireArguments throws when the fragment has no arguments bundle at all. A missing
            // key only skips the block, which leaves the layout's default visibility and texts.
            requireArguments().getString("PARTNER_OBJECT")?.let { partnersObject ->
                val item = Converters.getPartnerObjectObjectFromJson(partnersObject)
                // Comparing with true sends both a null and an empty partnerInfo to the hidden
                // branch.
                if (item.partnerInfo?.isNotEmpty() == true) {
                    mainView.visibility = View.VISIBLE
                    lifecycleScope.launch {
                        // The heading joins the translated PARTNER_ABOUT text and the title with
                        // one space, so "About" and "Cafe" give "About Cafe".
                        aboutText.text =
                            "${LanguageManager.getLanguageKey("PARTNER_ABOUT")} ${item.title}"
                    }
                    aboutValue.text = item.partnerInfo
                    linkName.translate("PARTNER_VISIT_WEBSITE")
                    // The listener captures the item parsed here, so the link opened is the one
                    // from the arguments.
                    webisteLayout.setOnClickListener { openPartnerWebsite(item, it) }
                } else {
                    mainView.visibility = View.GONE
                }
            }

        }
    }

    companion object {
        /** The website row opens the partner's link. */
        @JvmStatic
        fun openPartnerWebsite(item: EarningPartnersBean.Data, view: View?) {
            // The title goes through toString, so openLink receives a plain String.
            GlobalFunctions.openLink(item.partnerWebsiteLink, item.title.toString())
        }

        @JvmStatic
        fun newInstance(partnerObject: String): PartnerAboutFragment {
            return PartnerAboutFragment().apply {
                arguments = Bundle().apply {
                    putString("PARTNER_OBJECT", partnerObject)
                }
            }
        }
    }

}
