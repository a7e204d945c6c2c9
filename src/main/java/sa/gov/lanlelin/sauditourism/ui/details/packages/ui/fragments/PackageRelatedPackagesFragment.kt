/*
 * Shows up to five other packages from the same city in a horizontal list. newInstance stores the
 * city id, the current package id and a layout flag. onViewCreated asks
 * PackageDetailsActivityViewModel, obtained through the activity, to load related packages for the
 * city and records the package id; init then observes the related-packages LiveData. Loading,
 * error and empty results hide the title and list. A success with at least one other package shows
 * them, and a success containing only the current package removes the fragment.
 */
package sa.gov.lanlelin.sauditourism.ui.details.packages.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.TopPackagesAdapter
import sa.gov.lanlelin.sauditourism.beans.PackageDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentPackageDetailsRelatedBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.ui.details.packages.viewmodel.PackageDetailsActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class PackageRelatedPackagesFragment : Hilt_PackageRelatedPackagesFragment() {

    private val binding get() = _binding!!
    /**
     * Holds the id excluded from the related list; it stays empty if no PACKAGE_ID argument was
     * given.
     */
    private var currentPackageId = ""
    private var _binding: FragmentPackageDetailsRelatedBinding? = null

    /**
     * Lazy because requireActivity needs an attached fragment; the first use is in onViewCreated.
     */
    private val packageDetailsActivityViewModel by lazy {
        requireActivity().obtainViewModel(PackageDetailsActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    private fun init() {
        binding.relatedPackagesRecyclerView.horizontal()


        val isFlat = requireArguments().getBoolean(IS_FLAT, false)

        // Item width is a fraction of the screen width, truncated by toInt: on a 1080 px screen,
        // flat gives 1080 / 2.5 = 432 and otherwise 1080 / 1.5 = 720.
        val width = if (isFlat) {
            GlobalFunctions.getScreenWidth(requireActivity()).toDouble().div(2.5)
        } else {
            GlobalFunctions.getScreenWidth(requireActivity()).toDouble().div(1.5)
        }.toInt()

        val adapter = TopPackagesAdapter(width, requireContext())

        // Hidden until a success result with at least one other package arrives.
        binding.tvTitle.isVisible = false
        binding.relatedPackagesRecyclerView.isVisible = false
        binding.relatedPackagesRecyclerView.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, when binding
        // becomes null.
        packageDetailsActivityViewModel.getRelatedPackagesLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    binding.tvTitle.isVisible = false
                    binding.relatedPackagesRecyclerView.isVisible = false
                }
                ApiResult.Status.SUCCESS -> {
                    if (result.data != null && result.data.isNotEmpty()) {
                        // Drops the package currently being viewed so it is not suggested as
                        // related to itself.
                        val data = result.data.filter {
                            it.id != currentPackageId
                        }
                        if (data.isNotEmpty()) {
                            binding.tvTitle.isVisible = true
                            binding.relatedPackagesRecyclerView.isVisible = true
                            val dataList = arrayListOf<TopPackage>()
                            dataList.addAll(data)
                            // Caps the list at five: slice(0..4) takes indices 0 through 4, so
                            // eight remaining packages become the first five.
                            if(dataList.size > 5) {
                                adapter.addData(ArrayList(dataList.slice(0..4)))
                            } else {
                                adapter.addData(dataList)
                            }
                        } else {
                            // Reached when every returned package is the current one. Unlike
                            // commitAllowingStateLoss, commit throws if the activity state was
                            // already saved.
                            parentFragmentManager.beginTransaction().remove(this).commit()
                        }
                    } else {
                        binding.tvTitle.isVisible = false
                        binding.relatedPackagesRecyclerView.isVisible = false
                    }
                }
                ApiResult.Status.ERROR -> {
                    // toString on a null message yields the text "null", so a message string is
                    // always stored.
                    App.instance.setCurrentErrorMessage(result.error?.message.toString())
                    binding.tvTitle.isVisible = false
                    binding.relatedPackagesRecyclerView.isVisible = false
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPackageDetailsRelatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before init subscribes, but LiveData hands its latest value to a
        // newly active observer, so an early result is not lost.
        val cityId = requireArguments().getString(CITY_ID)
        if (cityId != null) {
            packageDetailsActivityViewModel.getRelatedPackages(cityId)
        }

        // Must be set before init, because the success branch filters by this id.
        val packageId = requireArguments().getString(PACKAGE_ID)
        if (packageId != null) {
            currentPackageId = packageId
        }
        init()
    }

    companion object {

        const val CITY_ID = "CITY_ID"
        const val PACKAGE_ID = "PACKAGE_ID"
        private const val IS_FLAT = "IS_FLAT"

        @JvmStatic
        fun newInstance(packageDetails: PackageDetailsBean.Data, isFlat: Boolean = false): PackageRelatedPackagesFragment {
            return PackageRelatedPackagesFragment().apply {
                arguments = bundleOf(
                    CITY_ID to packageDetails.cityId,
                    PACKAGE_ID to packageDetails.id,
                    IS_FLAT to isFlat
                )
            }
        }
    }
}
