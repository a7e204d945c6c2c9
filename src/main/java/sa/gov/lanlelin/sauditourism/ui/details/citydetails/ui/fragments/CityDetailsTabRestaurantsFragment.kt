/*
 * Shows a list of data items in a tab, or an empty-state layout instead, depending on the
 * arguments set by newInstance. newInstance turns the list into a JSON string with Converters and
 * puts it in the arguments Bundle along with the API URL and the empty flag. init reads those
 * arguments back once the view exists and either fills the RecyclerView or shows noItemsLayout.
 * The view binding only exists between onCreateView and onDestroyView, so any code that touches
 * binding must run inside that window.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DataComponentAdapter
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsTabRestaurantsBinding
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsTabRestaurantsFragment : Hilt_CityDetailsTabRestaurantsFragment() {
    private var _binding: FragmentCityDetailsTabRestaurantsBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null at
     * those times.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            apiURL: String? = null,
            data: List<AreaDetailsBean.AreaDetail.Data>? = null,
            empty: Boolean = false
        ): CityDetailsTabRestaurantsFragment {
            val fragment = CityDetailsTabRestaurantsFragment()
            val args = Bundle()
            // The list goes into the Bundle as a JSON string. A null list stores a null string,
            // which init treats as having no data.
            args.putString(
                "DATA_LIST",
                if (data != null) Converters.setDataListToJson(data) else null
            )
            args.putString("API_URL", apiURL)
            args.putBoolean("EMPTY", empty)
            fragment.arguments = args
            return fragment
        }
    }

    private fun init() {
        binding.cityDetailsRestaurantsRecyclerView.setHasFixedSize(true)
        // EMPTY wins over DATA_LIST: when it is true, any list in the arguments is ignored and
        // only the empty-state layout is shown.
        if (requireArguments().getBoolean("EMPTY")) {
            binding.noItemsLayout.visibility = View.VISIBLE
            binding.cityDetailsRestaurantsRecyclerView.visibility = View.GONE
            binding.noItemsLayout.setEmptyDescription("")
            // The title is set from a coroutine tied to the fragment's lifecycle, so it may appear
            // after the image and description are already set.
            lifecycleScope.launch {
                binding.noItemsLayout.setEmptyTitle(
                    LanguageManager.getLanguageKey(
                        "NO_ITEMS_AVAILABLE"
                    )
                )
            }
            binding.noItemsLayout.setEmptyImage(R.drawable.no_items_available)
        } else {
            val dataListInStringFormat = requireArguments().getString("DATA_LIST")
            // If DATA_LIST is missing, converts to null, or holds an empty list, no layout manager
            // or adapter is attached, so the RecyclerView stays visible but shows nothing.
            if (dataListInStringFormat != null) {
                val dataList = Converters.getDataListObjectFromJson(dataListInStringFormat)
                if (dataList != null) {
                    if (dataList.isNotEmpty()) {
                        binding.cityDetailsRestaurantsRecyclerView.layoutManager =
                            LinearLayoutManager(requireContext())
                        binding.cityDetailsRestaurantsRecyclerView.adapter =
                            DataComponentAdapter(dataList)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCityDetailsTabRestaurantsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing _binding stops the fragment from holding on to views after they are destroyed.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init depends on binding, so it runs here, after onCreateView has set it.
        init()
    }
}
