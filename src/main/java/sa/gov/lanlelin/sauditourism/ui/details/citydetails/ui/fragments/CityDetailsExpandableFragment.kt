/*
 * Renders a city's recommendations as an expandable vertical list. newInstance stores the whole
 * CityDetails as JSON under the "FRAGMENT_TITLE" argument key. After the view is created, init
 * decodes it and populateData copies each recommendation into a CityDetailsExpandModel for
 * CityDetailsExpandableAdapter, or hides the main card when there are none.
 */
package sa.gov.lanlelin.sauditourism.ui.details.citydetails.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.adapters.CityDetailsExpandableAdapter
import sa.gov.lanlelin.sauditourism.beans.CityDetails
import sa.gov.lanlelin.sauditourism.databinding.FragmentCityDetailsExpandableTodoBinding
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.model.CityDetailsExpandModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class CityDetailsExpandableFragment : Hilt_CityDetailsExpandableFragment() {

    private var _binding: FragmentCityDetailsExpandableTodoBinding? = null
    private val binding get() = _binding!!

    private fun init() = with(binding) {
        // Despite the key name, this holds the JSON of the full CityDetails written by
        // newInstance.
        val cityDetailsJson = requireArguments().getString("FRAGMENT_TITLE")
        val cityDetails = cityDetailsJson?.let { Converters.getCityObjectFromJson(it) }
        cityDetailsExpandable.vertical()
        // If decoding yields null, the list stays without an adapter and the card stays visible.
        cityDetails?.let {
            populateData(it)
        }
    }

    private fun populateData(cityDetails: CityDetails) = with(binding) {
        val list = ArrayList<CityDetailsExpandModel>()
        // The safe-call chain makes a null recommendations object, null items and an empty list
        // all count as empty, sending each case to the else branch.
        if (!cityDetails.recommendations?.items.isNullOrEmpty()) {
            cityDetails.recommendations?.items?.forEach {
                // A null entry in items still adds a model, with every field null.
                list.add(
                    CityDetailsExpandModel(
                        it?.title, it?.iconLink, it?.description, it?.links
                    )
                )
            }
            val adapter = CityDetailsExpandableAdapter(list)
            cityDetailsExpandable.adapter = adapter
        } else {
            // Hiding the whole card rather than only the list keeps an empty section from showing.
            mainCard.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCityDetailsExpandableTodoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here is what makes the binding accessor fail fast if used after the
        // view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            cityDetails: CityDetails
        ) = CityDetailsExpandableFragment().apply {
            arguments = Bundle().apply {
                putString("FRAGMENT_TITLE", Converters.setCityToJSon(cityDetails))
            }
        }
    }
}
