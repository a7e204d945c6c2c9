/*
 * Shows the redeem-gifts section header and gives its gifts list a horizontal layout through the
 * horizontal extension. Like the other partner fragments, it is created through newInstance with a
 * partner JSON string in its arguments. Its setup runs in init once the view exists.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.databinding.FragmentPartnerRedeemGiftsBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PartnerRedeemGiftsFragment : Hilt_PartnerRedeemGiftsFragment() {

    private var _binding: FragmentPartnerRedeemGiftsBinding? = null
    /**
     * This getter is non-null only between onCreateView and onDestroyView, and init is called
     * inside that span.
     */
    private val binding get() = _binding!!


    companion object {
        private const val PARTNER_OBJECT = "PARTNER_OBJECT"

        @JvmStatic
        fun newInstance(partnerObject: String) =
            PartnerRedeemGiftsFragment().apply {
                arguments = Bundle().apply {
                    putString(PARTNER_OBJECT, partnerObject)

                }
            }
    }

    private fun init() {
        binding.redeemGiftsText.translate("PARTNER_REDEEM_GIFTS")
        binding.giftsRecyclerView.horizontal()

        // requireArguments throws IllegalStateException if the fragment was built through its
        // constructor without an arguments Bundle, rather than through newInstance.
        requireArguments().getString(PARTNER_OBJECT)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPartnerRedeemGiftsBinding.inflate(inflater, container, false)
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
