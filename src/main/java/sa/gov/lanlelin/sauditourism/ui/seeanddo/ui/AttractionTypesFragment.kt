/*
 * Shows a header and a horizontally scrolling grid of attraction types. The grid is built from a
 * JSON string argument and sorted by each type's order value, and taps go to the activity-scoped
 * MainActivityViewModel for navigation. newInstance stores the title and JSON in the arguments
 * bundle, then onViewCreated runs init, which builds the whole screen from those arguments.
 */
package sa.gov.lanlelin.sauditourism.ui.seeanddo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.AttractionTypesAdapter
import sa.gov.lanlelin.sauditourism.databinding.AttractionTypesFragmentBinding
import sa.gov.lanlelin.sauditourism.extensions.SpacingItemDecorator
import sa.gov.lanlelin.sauditourism.extensions.grid2SpanHorizontal
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AttractionTypesFragment : Hilt_AttractionTypesFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding works only between those two
     * calls and throws if read while null.
     */
    private var _binding: AttractionTypesFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Obtained through requireActivity(), so the instance is shared with the host activity; lazy
     * defers this to first use, which is a tap on a card.
     */
    val mainActivityViewModel: MainActivityViewModel by lazy {
        (requireActivity()).obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    private fun init() {
        updateUI()
    }

    private fun updateUI() {
        with(binding) {
            lifecycleScope.launch {
                headerLayout.root.visibility = View.VISIBLE
                // A missing or empty title falls back to the translated ATTRACTIONS_BY_TYPE text;
                // any other value is shown as given.
                when (requireArguments().getString(FRAGMENT_TITLE)) {
                    null, "" -> headerLayout.sectionTitleText.translate("ATTRACTIONS_BY_TYPE")
                    else -> headerLayout.sectionTitleText.text = requireArguments().getString(
                        FRAGMENT_TITLE,
                        LanguageManager.getLanguageKey("ATTRACTIONS_BY_TYPE")
                    )
                }
                headerLayout.llViewAll.visibility = View.GONE

                // A missing attractionTypes argument yields an empty list, so the grid shows no
                // cards.
                val attractionTypes =
                    requireArguments().getString("attractionTypes")?.let { dataJSON ->
                        Converters.getAttractionsTypesObjectFromJson(dataJSON)
                    } ?: arrayListOf()
                val adapter = AttractionTypesAdapter()
                attractionsRecycleView.grid2SpanHorizontal()
                attractionsRecycleView.addItemDecoration(SpacingItemDecorator(12))
                attractionsRecycleView.adapter = adapter
                // Display follows each type's order value, so orders 3, 1, 2 display as 1, 2, 3.
                val listOfAttractionTypes = attractionTypes.sortedBy { it.order }
                adapter.addData(listOfAttractionTypes)

                // TAG is the tapped position in the sorted list plus one, so the first card sends
                // 1, while ATTRACTION_LIST carries the parsed list in its unsorted order.
                adapter.setActivityClick { _, position ->
                    mainActivityViewModel.navigateTo(
                        R.id.nav_view_all_attractions,
                        hashMapOf(
                            Pair("TAG", position + 1),
                            Pair("ATTRACTION_LIST", attractionTypes as Any)
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val FRAGMENT_TITLE = "FRAGMENT_TITLE"

        /**
         * Creating the fragment this way sets the arguments that updateUI reads through
         * requireArguments, which throws when no bundle was set.
         */
        @JvmStatic
        fun newInstance(title: String, attractionTypes: String) =
            AttractionTypesFragment().apply {
                val bundle = Bundle().apply {
                    putString(FRAGMENT_TITLE, title)
                    putString("attractionTypes", attractionTypes)
                }
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AttractionTypesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is already set when updateUI reads it.
        init()
    }
}
