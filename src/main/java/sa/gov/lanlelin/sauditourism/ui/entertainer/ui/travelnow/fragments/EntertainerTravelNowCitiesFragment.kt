/*
 * Shows a list of entertainer cities, either as a horizontal row or as a two-column grid, and
 * opens a city details screen when one is tapped. The arguments set by newInstance choose the
 * layout and title, may carry the cities as JSON, and may name a location to leave out. init runs
 * from onViewCreated: it lays out the list, then either asks EntertainerViewModel to fetch cities
 * or wraps the JSON cities as a successful result. It then observes the view model's city LiveData
 * to drive the loading indicator, the list contents and error handling. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.travelnow.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpURLConnection
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.EntertainerLockedCitiesAdapter
import sa.gov.lanlelin.sauditourism.beans.EntertainerCitiesBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentEntertainerTravelNowCitiesBinding
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.setMargin
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.details.activities.EntertainerCityDetailsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters

@AndroidEntryPoint(Fragment::class)
class EntertainerTravelNowCitiesFragment : Hilt_EntertainerTravelNowCitiesFragment() {
    private var _binding: FragmentEntertainerTravelNowCitiesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView. The LiveData observer is
     * registered with viewLifecycleOwner, so it stops before the binding is cleared.
     */
    private val binding get() = _binding!!

    /**
     * Created in init, so it must not be used before onViewCreated.
     */
    private lateinit var entertainerLockedCitiesAdapter: EntertainerLockedCitiesAdapter
    internal val entertainerViewModel: EntertainerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntertainerTravelNowCitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // Bundle.getString with a default returns that default when the key is missing or holds
        // null. The null strings that newInstance may store therefore arrive here as empty
        // strings.
        val isHorizontalList = requireArguments().getBoolean("IS_HORIZONTAL", false)
        val currentLocationId = requireArguments().getString("LOCATION_ID", "")
        binding.visitTitle.apply {
            // Horizontal mode uses the title from the arguments and 25.getPx() side padding. Grid
            // mode uses a translated section title, a two-span grid and a 20.getPx() margin on
            // every side.
            if (isHorizontalList) {
                text = requireArguments().getString("FRAGMENT_TITLE", "")
                binding.citiesRecyclerVIew.apply {
                    horizontal()
                    setPadding(25.getPx(), 0, 25.getPx(), 0)
                }
            } else {
                translate("OFFERS_BY_CITY_SECTION_TITLE")
                binding.citiesRecyclerVIew.apply {
                    grid2Span()
                    setMargin(top = 20.getPx(), left = 20.getPx(), right = 20.getPx(), bottom = 20.getPx())
                }
            }
        }
        entertainerLockedCitiesAdapter = EntertainerLockedCitiesAdapter(isHorizontalList)
        binding.citiesRecyclerVIew.adapter = entertainerLockedCitiesAdapter

        // Cities passed in as JSON are shown directly; otherwise they are fetched
        if (requireArguments().getString("ENTERTAINER_CITIES", "").isNullOrEmpty()) {
            entertainerViewModel.getEntertainerCity()
        } else {
            // The parsed cities are wrapped as a successful HTTP 200 response with no error, which
            // is the same shape as a fetched result.
            val entertainerCities = Converters.getEntertainerCitiesFromJson(requireArguments().getString("ENTERTAINER_CITIES", ""))
            entertainerViewModel.entertainerCityData().postValue(
                ApiResult.success(
                    CommonResponse(
                        error = false,
                        status = HttpURLConnection.HTTP_OK,
                        message = "",
                        response = entertainerCities
                    )
                )
            )
        }
        entertainerViewModel.getEntertainerCityLiveData().observe(viewLifecycleOwner) {
            when (it.status) {
                ApiResult.Status.LOADING -> {
                    binding.progressComponent.setLoading(true)
                }

                ApiResult.Status.SUCCESS -> {
                    binding.progressComponent.setLoading(false)
                    it.data?.let { data ->
                        data.response?.let {
                            // Drops every city whose locationId equals the current one. For
                            // example, cities at locations A, B and C with LOCATION_ID B leave A
                            // and C. With no LOCATION_ID, the list goes to the adapter unchanged.
                            if (currentLocationId.isNotEmpty()) {
                                val updatedList = arrayListOf<EntertainerCitiesBean>()
                                it.forEach { item ->
                                    if (item.locationId != currentLocationId)
                                        updatedList.add(item)
                                }
                                entertainerLockedCitiesAdapter.addData(updatedList)
                            } else {
                                entertainerLockedCitiesAdapter.addData(it)
                            }
                        }

                        // Set on each success that carries data. It opens
                        // EntertainerCityDetailsActivity with the tapped city's id, location id
                        // and name.
                        entertainerLockedCitiesAdapter.cityClick = { entertainerCitiesBean ->
                            var intent =
                                Intent(requireActivity(), EntertainerCityDetailsActivity::class.java)
                            intent.putExtra("CITY_ID", entertainerCitiesBean.id)
                            intent.putExtra("LOCATION_ID", entertainerCitiesBean.locationId)
                            intent.putExtra("NAME", entertainerCitiesBean.name)
                            requireActivity().startActivity(intent)
                        }
                    }
                }

                ApiResult.Status.ERROR -> {
                    // The message is stored on the application instance before the dialog is
                    // shown. When there is no error, a bare Throwable is passed to the dialog
                    // instead.
                    App.instance.currentErrorMessage = it.error?.message.toString()
                    binding.progressComponent.setLoading(false)

                    AlertManager.showErrorDialog(
                        App.instance.activity,
                        it.error ?: Throwable(), true
                    ) {
                        // A true result from the dialog retries the fetch through the view model;
                        // any other result finishes the host activity.
                        if (it)
                            entertainerViewModel.getEntertainerCity()
                        else {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Every argument is written even when null. Leaving out cities makes init fetch them, and
         * leaving out locationId turns off the filtering.
         */
        @JvmStatic
        fun newInstance(isHorizontal: Boolean = false, cities: String? = null, locationId: String? = null, title: String? = null) =
            EntertainerTravelNowCitiesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_HORIZONTAL", isHorizontal)
                    putString("ENTERTAINER_CITIES", cities)
                    putString("LOCATION_ID", locationId)
                    putString("FRAGMENT_TITLE", title)
                }
            }
    }
}
