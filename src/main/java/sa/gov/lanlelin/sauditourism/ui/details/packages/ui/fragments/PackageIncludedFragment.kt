/*
 * Shows one list of a package's terms, either what is included or what is not. `newInstance`
 * chooses the included or excluded entries and picks the Arabic or English text of each. It stores
 * the resulting strings and the choice in the arguments bundle. When the view is created, `init`
 * sets the matching title and fills a vertical list through `PackageIncludedAdapter`.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import app.support.ConfigUtils

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.PackageIncludedAdapter
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPackageDetailsIncludedBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import androidx.fragment.app.Fragment

/**
 * is included fragment for package details screen
 */
@AndroidEntryPoint(Fragment::class)
class PackageIncludedFragment : Hilt_PackageIncludedFragment() {
    /**
     * Non-null only between `onCreateView` and `onDestroyView`; the getter below throws outside
     * that window.
     */
    private var _binding: FragmentPackageDetailsIncludedBinding? = null
    private val binding get() = _binding!!
    companion object {
        @JvmStatic
        fun newInstance(packageDetails: PackageDetailsBean.Data, isIncluded: Boolean): PackageIncludedFragment{
            val fragment = PackageIncludedFragment()
            val args = Bundle()
            // Holds plain strings, so the language is fixed when the fragment is built and stays
            // fixed when the arguments are restored later.
            val includedList = ArrayList<String>()
            if (isIncluded) {
                packageDetails.included.forEach {
                    // The language is checked once for each entry; any language other than "ar"
                    // falls back to English.
                    if (ConfigUtils.isLanguage(App, "ar")) {
                        // An entry with no text in the chosen language is skipped. For example,
                        // three entries where one has a null `en` give two strings in English.
                        it.ar?.let { includedList.add(it) }
                    } else {
                        it.en?.let { includedList.add(it) }
                    }
                }
            } else {
                packageDetails.excluded.forEach {
                    if (ConfigUtils.isLanguage(App, "ar")) {
                        it.ar?.let { includedList.add(it) }
                    } else {
                        it.en?.let { includedList.add(it) }
                    }
                }
            }
            args.putStringArrayList("INCLUDED_LIST",includedList)
            args.putBoolean("IS_INCLUDED",isIncluded)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPackageDetailsIncludedBinding.inflate(inflater, container, false)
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

    private fun init() {
        lifecycleScope.launch {
            var isIncluded = true
            // A missing `IS_INCLUDED` flag reads as false, which gives the "not included" title
            // and the not-included adapter mode.
            if (requireArguments().getBoolean("IS_INCLUDED")) {
                binding.title.translate("WHATS_INCLUDED")
            } else {
                binding.title.translate("WHATS_NOT_INCLUDED")
                isIncluded = false
            }
            // Disabling nested scrolling lets the list move with its scrolling parent instead of
            // scrolling on its own.
            binding.includedRecyclerView.isNestedScrollingEnabled = false
            binding.includedRecyclerView.vertical()

            // If the list argument is missing, no adapter is set and the list stays empty.
            requireArguments().getStringArrayList("INCLUDED_LIST")?.let {
                binding.includedRecyclerView.adapter = PackageIncludedAdapter(it, isIncluded)
            }

        }
    }
}
