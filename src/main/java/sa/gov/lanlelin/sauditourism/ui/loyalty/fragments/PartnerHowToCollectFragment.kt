/*
 * Shows a partner's text on how to collect points, with a tap toggle between two length limits
 * once the text is longer than 250 characters. A caller creates the fragment through newInstance
 * with the partner serialized as a JSON string. onViewCreated then runs init, which parses that
 * string back into EarningPartnersBean.Data and fills the views. If the partner has no
 * how-to-collect text, the whole section is hidden. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.loyalty.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.beans.EarningPartnersBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPartnerHowToCollectBinding
import sa.gov.lanlelin.sauditourism.extensions.setMaxLength
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.Converters
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PartnerHowToCollectFragment : Hilt_PartnerHowToCollectFragment() {

    private var _binding: FragmentPartnerHowToCollectBinding? = null
    /**
     * This getter throws if it is used before onCreateView or after onDestroyView, because
     * _binding is null there. init runs only from onViewCreated, which falls inside that window.
     */
    private val binding get() = _binding!!

    companion object {
        private const val PARTNER_OBJECT = "PARTNER_OBJECT"

        @JvmStatic
        fun newInstance(partnerObject: String) =
            PartnerHowToCollectFragment().apply {
                // The JSON is kept in the arguments Bundle, under the same key that init reads, so
                // the partner can be rebuilt when the fragment is recreated.
                arguments = Bundle().apply {
                    putString(PARTNER_OBJECT, partnerObject)
                }
            }
    }

    private fun init() {
        binding.howToCollectText.translate("PARTNER_HOW_TO_COLLECT_POINTS")
        // requireArguments throws if the fragment has no arguments Bundle. If the key is missing,
        // getString returns null and the views keep their inflated state.
        requireArguments().getString(PARTNER_OBJECT)?.let {
            val partnerModel: EarningPartnersBean.Data = Converters.getPartnerObjectObjectFromJson(it)
            binding.apply {
                howToCollectValue.text = partnerModel.howToCollectCredits

                if (partnerModel.howToCollectCredits != null)
                {
                    binding.mainView.visibility = View.VISIBLE
                    // The toggle state lives in this local, which the click listener captures, so
                    // every init call starts again from the collapsed state.
                    var expanded = false
                    // Texts longer than 250 characters get a read-more toggle
                    if (partnerModel.howToCollectCredits.toString().length > 250) {
                        // A text of exactly 250 characters does not show the toggle. A
                        // 300-character text shows readMoreLinear, while a 200-character text only
                        // hides the arrow image.
                        binding.readMoreLinear.visibility=View.VISIBLE
                    } else {
                        binding.readMoreImage.visibility=View.GONE
                    }

                    readMoreLinear.setOnClickListener {
                        // On the first tap for a 300-character text, expanded becomes true, the
                        // limit becomes 1000, the arrow points up and the label reads READ_LESS. A
                        // second tap restores 250 and READ_MORE.
                        if (expanded) {
                            expanded = false
                            readMoreImage.setImageResource(R.drawable.filter_arrow_down)
                            howToCollectValue.setMaxLength(250)
                            readMoreText.translate("READ_MORE")
                        } else {
                            expanded = true
                            howToCollectValue.setMaxLength(1000)

                            readMoreImage.setImageResource(R.drawable.filter_arrow_up)
                            readMoreText.translate("READ_LESS")
                        }

                        // The text is assigned again after each limit change, so the view shows it
                        // under the new setMaxLength value.
                        howToCollectValue.text=partnerModel.howToCollectCredits
                    }

                }
                else
                    binding.mainView.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPartnerHowToCollectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here releases the view hierarchy while the fragment instance itself
        // may stay alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
