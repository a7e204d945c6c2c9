/*
 * Shows a header whose title and subtitle are set from translation keys, using a view binding held
 * only between onCreateView and onDestroyView. newInstance builds the fragment and stores the
 * cities string in its arguments, and onViewCreated runs init once the binding exists.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.beans.User
import sa.gov.lanlelin.sauditourism.databinding.FragmentEntertainerTravelNowHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.translate

@AndroidEntryPoint(Fragment::class)
class EntertainerTravelNowHeaderFragment : Hilt_EntertainerTravelNowHeaderFragment() {
    private var _binding: FragmentEntertainerTravelNowHeaderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!

    private var user: User? = null

    companion object {
        @JvmStatic
        fun newInstance(cities: String): EntertainerTravelNowHeaderFragment {
            val bundle = Bundle()
            // Values kept in the arguments bundle are restored when the system recreates the
            // fragment, unlike constructor parameters.
            bundle.putString("ENTERTAINER_CITIES", cities)

            val fragment = EntertainerTravelNowHeaderFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEntertainerTravelNowHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment instance
        // lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Both texts come from keys through the translate extension rather than from literal
        // strings.
        binding.titleText.translate("DEALS_WITHOUT_LOCATION_TITLE")
        binding.descriptionText.translate("DEALS_WITHOUT_LOCATION_SUBTITLE")
    }

}
