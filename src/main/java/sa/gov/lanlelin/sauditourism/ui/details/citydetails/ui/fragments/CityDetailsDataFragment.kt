/*
 * Shows a list of area data items, or an empty-state panel, inside a fragment whose input comes
 * only through its arguments bundle. newInstance serializes the list to JSON under "DATA_LIST" and
 * stores an "EMPTY" flag. onViewCreated calls init, which reads those arguments back, decodes the
 * JSON with Converters and binds a DataComponentAdapter. Tapping an item re-encodes that single
 * item and opens ArticleDetailsActivity. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.DataComponentAdapter
import sa.gov.lanlelin.sauditourism.beans.AreaDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsDataBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.activities.ArticleDetailsActivity
import sa.gov.lanlelin.sauditourism.utils.Converters
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsDataFragment : Hilt_CityDetailsDataFragment() {

    private var _binding: FragmentCityDetailsDataBinding? = null
    /**
     * The non-null assertion throws if the binding is read before onCreateView or after
     * onDestroyView, so callers must stay inside the view lifecycle.
     */
    private val binding get() = _binding!!

    private fun init() = with(binding) {
        // When this flag is true the data list is never read, even if one was also passed to
        // newInstance.
        val isEmpty = requireArguments().getBoolean("EMPTY")
        if (isEmpty) {
            noItemsLayout.visibility = View.VISIBLE
            cityDetailsDataRecyclerView.visibility = View.GONE
            noItemsLayout.setEmptyDescription("")
            noItemsLayout.emptyTitle.translate("NO_ITEMS_AVAILABLE")
            noItemsLayout.setEmptyImage(R.drawable.no_items_available)
        } else {
            val responseDatasJson = requireArguments().getString("DATA_LIST")
            // This is null when newInstance got no data; then neither branch below runs, so the
            // recycler keeps no adapter and the empty panel stays as the layout defines it.
            val responseDatas = responseDatasJson?.let { Converters.getDataListObjectFromJson(it) }
            responseDatas?.let {
                // An empty decoded list is handled the same way as a missing one: nothing is bound
                // and no empty-state text is set.
                if (it.isNotEmpty()) {
                    val adapter = DataComponentAdapter(it)
                    cityDetailsDataRecyclerView.vertical()
                    cityDetailsDataRecyclerView.adapter = adapter
                    // The clicked item is serialized on its own and passed under the same
                    // "DATA_LIST" key, so the receiving activity gets one item, not a list.
                    adapter.dataComponentClicked = { data ->
                        Intent(
                            requireActivity(),
                            ArticleDetailsActivity::class.java
                        ).also { intent ->
                            intent.putExtra(
                                "DATA_LIST",
                                Converters.setSingleDataToJson(data)
                            )
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCityDetailsDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment
        // instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs both the inflated binding and the arguments, so it can only run from here,
        // after onCreateView.
        init()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            apiURL: String? = null,
            data: List<AreaDetailsBean.AreaDetail.Data>? = null,
            empty: Boolean = false
        ) = CityDetailsDataFragment().apply {
            // Values go into arguments rather than fields so they are restored when the system
            // recreates the fragment.
            arguments = Bundle().apply {
                putString("DATA_LIST", data?.let { Converters.setDataListToJson(it) })
                putString("API_URL", apiURL)
                putBoolean("EMPTY", empty)
            }
        }
    }
}
