/*
 * Shows the age range a package suits. newInstance turns the package's ageFrom and ageTo into one
 * "from - to" string and stores it in the fragment arguments. onCreateView inflates the binding,
 * and onViewCreated then calls init, which sets the translated heading and appends a localized
 * years suffix to that string. The binding is set in onCreateView and cleared in onDestroyView, so
 * it may only be touched between those two calls.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPackageDetailsSuitableForBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PackageSuitableForFragment : Hilt_PackageSuitableForFragment() {

    private var _binding: FragmentPackageDetailsSuitableForBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    companion object {
        @JvmStatic
        fun newInstance(packageDetails: PackageDetailsBean.Data): PackageSuitableForFragment {
            val fragment = PackageSuitableForFragment()
            val bundle = Bundle()
            // For example, ageFrom 18 and ageTo 60 store "18 - 60".
            bundle.putString("AGE_GROUP", packageDetails.ageFrom.toString() + " - " + packageDetails.ageTo.toString())
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPackageDetailsSuitableForBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold the destroyed view tree.
        _binding = null
    }

    private fun init(){
        lifecycleScope.launch {
            binding.ageLabel.translate("SUITABLE_FOR")
            // If the argument is missing, the age label keeps its layout text.
            requireArguments().getString("AGE_GROUP")?.let {
                // "18 - 60" becomes "18 - 60 " followed by the YEARS_OLD text for the current
                // language.
                binding.ageGroupLabel.text = "$it ${LanguageManager.getLanguageKey("YEARS_OLD")}"
            }
        }
    }
}
