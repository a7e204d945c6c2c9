/*
 * Lists an attraction's other locations in a horizontal RecyclerView. newInstance stores the whole
 * attraction bean and the id of the location on screen. onViewCreated reads them back and hands
 * both to LocationsAdapter. The binding exists only between onCreateView and onDestroyView, and
 * the list is filled once per view.
 */
package sa.gov.lanlelin.sauditourism.ui.details.attractions.locations.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import sa.gov.lanlelin.sauditourism.adapters.LocationsAdapter
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentAttractionsLocationsMoreBinding
import sa.gov.lanlelin.sauditourism.extensions.horizontal
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

/**
 * The other locations of the same attraction, as a horizontal list of cards. The location being
 * shown is left out.
 */
@AndroidEntryPoint(Fragment::class)
class AttractionLocationsMoreInThisAreaFragment : Hilt_AttractionLocationsMoreInThisAreaFragment() {

    private var _binding: FragmentAttractionsLocationsMoreBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(
            attractionDetails: AttractionDetailsBean,
            selectedId: String
        ): AttractionLocationsMoreInThisAreaFragment {
            val fragment = AttractionLocationsMoreInThisAreaFragment()
            val args = Bundle()
            // The bean is stored as a Serializable; "DATA" and "ID" must match the keys read in
            // onViewCreated.
            args.putSerializable("DATA", attractionDetails)
            args.putString("ID", selectedId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttractionsLocationsMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.translate("MORE_IN_THIS_AREA")

        // From API 33 the typed getSerializable is used; older releases use the deprecated untyped
        // call with a safe cast. Either way, a missing or wrong-typed value returns early, leaving
        // the translated title with an empty list.
        val attractionDetails = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable("DATA", AttractionDetailsBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getSerializable("DATA") as? AttractionDetailsBean
        }) ?: return

        // Cards take a little less than the screen width, so the next one peeks in.
        val adapter = LocationsAdapter(
            (GlobalFunctions.getScreenWidth(requireActivity()) / 1.3).toInt(),
            requireActivity()
        )
        // Each card is the screen width divided by 1.3 and truncated: a width of 1080 gives 830.7,
        // so 830. The layout manager is made horizontal before the adapter is attached.
        binding.moreRecyclerView.horizontal()
        binding.moreRecyclerView.adapter = adapter
        // The selected id is passed along with the data. It is null if the "ID" argument is
        // missing.
        adapter.addData(attractionDetails, requireArguments().getString("ID"))
    }
}
