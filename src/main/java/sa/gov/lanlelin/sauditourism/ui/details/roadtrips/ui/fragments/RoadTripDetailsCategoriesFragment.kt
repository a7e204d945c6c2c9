/*
 * Shows a road trip's categories as a horizontal list. newInstance splits the trip's
 * comma-separated categories string into a list argument. init, run from onViewCreated, hands that
 * list to RoadTripsCategoriesAdapter.
 */
package sa.gov.lanlelin.sauditourism.ui.details.roadtrips.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.RoadTripsCategoriesAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentRoadTripDetailsCategoriesBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.repository.entity.RoadTrip
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class RoadTripDetailsCategoriesFragment : Hilt_RoadTripDetailsCategoriesFragment() {
    companion object {
        @JvmStatic
        fun newInstance(roadTrip: RoadTrip) = RoadTripDetailsCategoriesFragment().apply {
            arguments = Bundle().apply {
                // A null categories string stores no key, so init sets no adapter. The split does
                // not trim, so "a, b" gives "a" and " b", and an empty string gives one empty
                // entry.
                roadTrip.categories?.let {
                    putStringArrayList("ROAD_TRIP_CATEGORIES", ArrayList(it.split(",")))
                }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRoadTripDetailsCategoriesBinding? = null

    private fun init() {
        // With nested scrolling off, this list's scrolls are not dispatched to an enclosing
        // nested-scrolling parent.
        binding.categoriesRecyclerView.setNestedScrollingEnabled(false)
        binding.categoriesRecyclerView.horizontal()
    requireArguments().getStringArrayList("ROAD_TRIP_CATEGORIES")?.let {
            binding.categoriesRecyclerView.adapter = RoadTripsCategoriesAdapter(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRoadTripDetailsCategoriesBinding.inflate(inflater, container, false)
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
}
