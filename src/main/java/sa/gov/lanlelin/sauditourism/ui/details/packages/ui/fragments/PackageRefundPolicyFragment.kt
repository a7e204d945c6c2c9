/*
 * Shows a package's booking refund policy as a translated heading, a title and a description.
 * newInstance picks the description language once, when the fragment is created: the Arabic text
 * when ConfigUtils reports "ar", and the English text otherwise. It stores that text with the
 * refund policy title in the arguments. onViewCreated then calls init, which copies both strings
 * into the views.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.support.ConfigUtils
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPackageDetailsRefundPolicyBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PackageRefundPolicyFragment : Hilt_PackageRefundPolicyFragment() {

    /**
     * Non-null access to _binding; it throws if read before onCreateView or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentPackageDetailsRefundPolicyBinding? = null

    private fun init() {
        binding.title.translate("BOOKING_REFUND_POLICY")
        val refundPolicyTitle = requireArguments().getString(REFUND_POLICY_TITLE)
        // A null title or description leaves the layout's existing text in place rather than
        // clearing it.
        if (refundPolicyTitle != null) {
            binding.refundPolicyTitle.text = refundPolicyTitle
        }
        val refundPolicyDescription = requireArguments().getString(REFUND_POLICY_DESCRIPTION)
        if (refundPolicyDescription != null) {
            binding.refundPolicyDescription.text = refundPolicyDescription
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPackageDetailsRefundPolicyBinding.inflate(inflater, container, false)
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

    companion object {

        const val REFUND_POLICY_TITLE = "REFUND_POLICY_TITLE"
        const val REFUND_POLICY_DESCRIPTION = "REFUND_POLICY_DESCRIPTION"

        @JvmStatic
        fun newInstance(packageDetails: PackageDetailsBean.Data): PackageRefundPolicyFragment {
            return PackageRefundPolicyFragment().apply {
                // The language is fixed here, so the stored description stays in the creation-time
                // language for as long as these arguments are reused; the description is null when
                // refund_policy_details is null.
                arguments = bundleOf(
                    REFUND_POLICY_TITLE to packageDetails.refundPolicy,
                    REFUND_POLICY_DESCRIPTION to if(ConfigUtils.isLanguage(App.Companion, "ar")) {
                        packageDetails.refund_policy_details?.ar
                    } else {
                        packageDetails.refund_policy_details?.en
                    }
                )
            }
        }
    }
}
