/*
 * Shows a horizontal list of other events in the same city as the event whose details are on
 * screen. newInstance stores the event's city and id as arguments. onViewCreated copies them into
 * fields and then calls init, which sets up the list, observes the ViewModel's events LiveData and
 * asks the ViewModel for that city's events. Each result is filtered against the stored city and
 * id. On an error, or when no other event matches, the fragment removes itself, so the section
 * disappears from the parent.
 */
package sa.gov.lanlelin.sauditourism.ui.details.saudicalendar.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.TopCalenderAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentSaudiCalendarEventsRelatedBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.limit
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Events
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.TopCalendarFragmentViewModel
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class SaudiCalendarEventsRelatedFragment : Hilt_SaudiCalendarEventsRelatedFragment() {

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the non-null binding getter throws if it is used outside that window.
     */
    private var _binding: FragmentSaudiCalendarEventsRelatedBinding? = null


    private val topCalendarFragmentViewModel: TopCalendarFragmentViewModel by viewModels()


    /**
     * Filled from the "ID" argument in onViewCreated and used to leave the shown event out of the
     * list. It is empty if the argument is missing.
     */
    private var currentEventId: String = ""

    private var cityID: String = ""

    private val binding get() = _binding!!

    private fun init() {
        binding.relatedEventsRecyclerView.horizontal()
        binding.relatedEventsTextView.translate("EVENT_RELATED_EVENTS")
        // Each card is two thirds of the screen width, for example 1080 px / 1.5 = 720 px.
        val width =
            (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()

        val adapter = TopCalenderAdapter(width)
        binding.relatedEventsRecyclerView.adapter = adapter
        // The observer is tied to the view lifecycle, so it stops before onDestroyView clears the
        // binding it uses.
        topCalendarFragmentViewModel.getEventsLiveData().observe(viewLifecycleOwner) {

            when (it.status) {

                //status is error
                ApiResult.Status.ERROR -> {
                    // On an error the message goes to the App instance, and this fragment removes
                    // itself from the parent's fragment manager.
                    App.getInstance().setCurrentErrorMessage(it.error?.message.toString())
                    parentFragmentManager.beginTransaction().remove(this)
                        .commit()
                }

                ApiResult.Status.LOADING -> {

                }

                //status is success
                ApiResult.Status.SUCCESS -> {
                    binding.relatedEventsRecyclerView.visibility = View.VISIBLE
                    // With null data the list stays visible but gets no items.
                    if (it.data == null)
                        return@observe
                    // keep only other events in the same city
                    val events = ArrayList(it.data.filter { it.id != currentEventId && it.cityID == cityID })
                    if (events.isNotEmpty()) {
                        // The result of limit() is cast to List<Events> and copied into an
                        // ArrayList for the adapter.
                        val relatedEvents = ArrayList(events.limit() as List<Events>)
                        adapter.addData(relatedEvents)
                    } else {
                        // No other event in this city, so the section removes itself instead of
                        // showing an empty list.
                        parentFragmentManager.beginTransaction().remove(this@SaudiCalendarEventsRelatedFragment)
                            .commit()
                    }
                }
            }
        }

        // The request is sent only after the observer is attached. If the "CITY_ID" argument is
        // missing, no request is made here.
        requireArguments().getString("CITY_ID")?.let { cityId ->
            topCalendarFragmentViewModel.getRelatedTopCalender(cityId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSaudiCalendarEventsRelatedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These fields must be set before init, because the filter inside the observer reads them.
        cityID = requireArguments().getString("CITY_ID") ?: ""
        currentEventId = requireArguments().getString("ID") ?: ""
        init()

    }

    companion object {
        @JvmStatic
        fun newInstance(event: Events): SaudiCalendarEventsRelatedFragment {
            return SaudiCalendarEventsRelatedFragment().apply {
                arguments = Bundle().apply {
                    putString("CITY_ID", event.cityID)
                    putString("ID", event.id)
                }

            }
        }
    }
}
