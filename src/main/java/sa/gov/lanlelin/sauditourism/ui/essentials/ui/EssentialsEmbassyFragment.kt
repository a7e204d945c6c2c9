/*
 * Shows a searchable list of continents for embassy lookup, with a bottom sheet that narrows the
 * list to one continent. onViewCreated calls init, which builds the bottom sheet, sets the inner
 * header, translates the labels and wires the search field. performPostAnimationOperations then
 * observes the view model's continent LiveData to fill the main list, and starts loading
 * continents on an IO coroutine. Non-empty search text is sent with currentContinent to the view
 * model, and clearing it restores either every continent or the chosen one. The search watcher,
 * the bottom sheet callbacks and the filter methods all share currentContinent and allContinents.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.EssentialsEmbassiesContinentsAdapter
import sa.gov.lanlelin.sauditourism.adapters.EssentialsEmbassiesContinentsBottomSheetAdapter
import sa.gov.lanlelin.sauditourism.components.CustomTextView
import sa.gov.lanlelin.sauditourism.databinding.FragmentEssentialsEmbassyBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.ui.essentials.viewmodel.EssentialsViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.BaseAnimatedFragment

@AndroidEntryPoint(BaseAnimatedFragment::class)
class EssentialsEmbassyFragment : Hilt_EssentialsEmbassyFragment() {
    private var _binding: FragmentEssentialsEmbassyBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is only set
     * between those two calls.
     */
    internal val binding get() = _binding!!
    /**
     * Lazy, so the view model is obtained on first use; requireActivity throws if the fragment is
     * not attached at that moment.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        requireActivity().obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }
    private val essentialsViewModel: EssentialsViewModel by lazy {
        requireActivity().obtainViewModel(EssentialsViewModel::class.java, defaultViewModelProviderFactory)
    }
    internal lateinit var adapter: EssentialsEmbassiesContinentsAdapter
    private lateinit var dialog: BottomSheetDialog
    private lateinit var bottomAdapter: EssentialsEmbassiesContinentsBottomSheetAdapter
    /**
     * Only the performPostAnimationOperations observer fills this, so showing all continents
     * before that observer runs gives an empty list.
     */
    private var allContinents: ArrayList<String> = ArrayList()
    /**
     * The value "ALL_CONTINENTS" means no continent filter; any other value is a continent name
     * picked in the bottom sheet, and the search passes it along with the query.
     */
    private var currentContinent: String = "ALL_CONTINENTS"


    companion object {
        @JvmStatic
        fun newInstance() = EssentialsEmbassyFragment().apply {
            arguments = Bundle()
        }

        /** The continent selector (also EssentialsFragmentClickListener, actions other than 0). */
        @JvmStatic
        fun onEmbassyViewClick(fragment: EssentialsEmbassyFragment, view: View?) {
            // The clicked view is ignored; every call just shows the continent bottom sheet.
            fragment.openBottomSheet()
        }
    }


    /**
     * dialog and bottomAdapter must exist before initBottomSheet runs, because it sets the
     * dialog's content and the adapter's click callback.
     */
    private fun init() {
        dialog = BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        )
        bottomAdapter = EssentialsEmbassiesContinentsBottomSheetAdapter()
        initBottomSheet()
        mainActivityViewModel.header.postValue(
            HeaderStateModel(
                headerState = Enums.HeaderState.INNER
            )
        )
        binding.apply {
            // Runs on the fragment's lifecycleScope rather than the view's, while the hint is
            // written through binding.
            lifecycleScope.launch {
                searchView.searchEditText.hint =
                    LanguageManager.getLanguageKey("SEARCH_FOR_A_COUNTRY")
            }
            embassyTitle.translate("SEARCH_FOR_YOUR_EMBASSY")
            searchTitle.translate("SEARCH_FOR_YOUR_COUNTRY")
            embassyListTitle.translate("COUNTRIES")
            allContinentsText.translate("ALL_CONTINENTS")
            continentLayout.setOnClickListener { onEmbassyViewClick(this@EssentialsEmbassyFragment, it) }
            adapter = EssentialsEmbassiesContinentsAdapter(requireActivity() as AppCompatActivity)
            embassiesContinentsRecyclerView.vertical()
            embassiesContinentsRecyclerView.adapter = adapter
            // Example: typing "fr" calls filterByEmbassy("fr"); deleting back to "" shows all
            // continents when currentContinent is "ALL_CONTINENTS", otherwise only the current
            // one.
            binding.searchView.searchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (binding.searchView.searchEditText.text.isNotEmpty()) {
                        filterByEmbassy(s.toString())
                    } else {
                        when (currentContinent) {
                            "ALL_CONTINENTS" -> {
                                filterAllContinents()
                            }
                            else -> {
                                filterByContinent(currentContinent)
                            }
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }

    /**
     * Resets the search view, hides the empty state and restores the full cached list, then clears
     * the bottom sheet's selection so no continent stays highlighted.
     */
    private fun filterAllContinents() {
        binding.apply {
            searchView.resetState()
            emptyLayout.visibility = View.GONE
            embassiesContinentsRecyclerView.visibility = View.VISIBLE
            currentContinent = "ALL_CONTINENTS"
            allContinentsText.translate("ALL_CONTINENTS")
        }
        adapter.addData(allContinents)
        bottomAdapter.resetSelected()
    }

    /**
     * Replaces the main list with a one-item list holding the chosen continent, and shows that
     * name in the selector label.
     */
    private fun filterByContinent(continent: String) {
        binding.allContinentsText.text = continent
        currentContinent = continent
        val continents = ArrayList<String>()
        continents.add(continent)
        adapter.addData(continents)
        binding.apply {
            emptyLayout.visibility = View.GONE
            embassiesContinentsRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The query runs on the IO dispatcher and views are updated back on Main. A null result leaves
     * the screen unchanged, while an empty one swaps the list for the empty layout.
     */
    private fun filterByEmbassy(searchText: String) {
        val viewScope = viewLifecycleOwner.lifecycleScope
        viewScope.launch(Dispatchers.IO) {
            val result = essentialsViewModel.getContinentHasEmbassy(searchText, currentContinent) as ArrayList<String>?
            viewScope.launch(Dispatchers.Main) {
                result?.let {
                    if (result.isEmpty()) {
                        binding.emptyLayout.visibility = View.VISIBLE
                        binding.embassiesContinentsRecyclerView.visibility = View.GONE
                    } else {
                        binding.emptyLayout.visibility = View.GONE
                        binding.embassiesContinentsRecyclerView.visibility = View.VISIBLE
                        // searchText is passed along with the results so the adapter gets the
                        // current query as well as the matching continents.
                        adapter.addData(result, searchText)
                    }
                }
            }
        }
    }

    /**
     * Tracks the continent screen for analytics before showing the dialog, so every opening is
     * counted.
     */
    private fun openBottomSheet() {
        AnalyticsManager.trackScreen(Enums.analyticsScreens(Enums.AdobeAnalyticsScreens.EssentialsContinent.value))
        dialog.show()
    }

    private fun initBottomSheet() {
        // Inflated with a null parent because the view becomes the dialog's content further down.
        val view = layoutInflater.inflate(R.layout.continents_bottom_sheet, null)
        val continentTitle = view.findViewById<CustomTextView>(R.id.continentTitle)
        val allContinentsTitle = view.findViewById<CustomTextView>(R.id.allContinentsTitle)
        val continentsRecyclerView = view.findViewById<RecyclerView>(R.id.continentsRecyclerView)

        continentsRecyclerView.vertical()
        continentsRecyclerView.adapter = bottomAdapter
        continentTitle.translate("CONTINENTS")
        allContinentsTitle.translate("ALL_CONTINENTS")
        // Translates the main screen's empty-state title here, even though it is not part of the
        // bottom sheet.
        binding.emptyLayout.emptyTitle.translate("NO_RESULTS_FOUND")

        // Clearing the search text fires the watcher with empty text, which first reapplies the
        // old continent; filterByContinent then switches to the chosen one. The All option is
        // greyed because a specific continent is now selected.
        bottomAdapter.continentClick = { continent ->
            binding.searchView.searchEditText.text?.clear()
            filterByContinent(continent)
            allContinentsTitle.setTextColor(
                ContextCompat.getColor(
                    App.getInstance().applicationContext,
                    R.color.solid_grey1
                )
            )
            dialog.dismiss()
        }

        // Picking All highlights this option in blue, resets the search and refills the main list
        // from allContinents, so it depends on that cache already being filled.
        allContinentsTitle.setOnClickListener {
            currentContinent = "ALL_CONTINENTS"
            allContinentsTitle.setTextColor(
                ContextCompat.getColor(
                    App.getInstance().applicationContext,
                    R.color.blue_theme_base
                )
            )
            binding.allContinentsText.translate("ALL_CONTINENTS")
            binding.searchView.resetState()
            adapter.addData(allContinents)
            bottomAdapter.resetSelected()
            dialog.dismiss()
        }

        // collect data
        essentialsViewModel.allContinentsLiveData.observe(viewLifecycleOwner, {
            bottomAdapter.addData(it)
        })
        // fetch all continents
        lifecycleScope.launch(Dispatchers.IO) {
            essentialsViewModel.getAllContinents()
        }

        dialog.setCancelable(true)
        dialog.setContentView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEssentialsEmbassyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Called through the base class. Here the cached allContinents and the main adapter get their
     * data, which is what later filtering restores.
     */
    override fun performPostAnimationOperations() {
        // collect data
        essentialsViewModel.allContinentsLiveData.observe(viewLifecycleOwner, {
            allContinents = it
            adapter.addData(it)
        })
        // fetch all continents
        lifecycleScope.launch(Dispatchers.IO) {
            essentialsViewModel.getAllContinents()
        }
    }

}
