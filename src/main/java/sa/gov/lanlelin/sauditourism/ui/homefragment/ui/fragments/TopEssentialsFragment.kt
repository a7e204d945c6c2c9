/*
 * Shows a titled header above a grid of travel essentials. onCreateView inflates the binding, and
 * onViewCreated calls init. init starts tracking the window layout, calls updateUI, and hides the
 * header while the view model reports loading. updateUI fills the header and builds the adapter
 * from the current layout reading. It then feeds the adapter the view model's essentials list,
 * sends detail clicks to the main activity view model for navigation, and asks the view model to
 * load from the database. The binding exists only between onCreateView and onDestroyView.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TopEssentialsAdapter
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopEssentialsBinding
import sa.gov.lanlelin.sauditourism.extensions.grid2Span
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.EssentialsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

@AndroidEntryPoint(Fragment::class)
class TopEssentialsFragment(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) :
    Hilt_TopEssentialsFragment() {

    private var _binding: FragmentTopEssentialsBinding? = null
    /**
     * Throws if read while _binding is null, so every access must fall between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Written both by the layout collector in init and by updateUI, but the adapter only receives
     * the value read once inside updateUI.
     */
    private var isFlat = false
    internal val essentialsFragmentViewModel by viewModels<EssentialsFragmentViewModel>()
    /**
     * Lazy, so requireActivity runs only on first use, after the fragment is attached.
     */
    internal val mainActivityViewModel by lazy {
        obtainViewModel(requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(section: Section): TopEssentialsFragment {
            val fragment = TopEssentialsFragment()
            val args = Bundle().apply {
                putString("FRAGMENT_TITLE", section.sectionTitle)
            }
            fragment.arguments = args

            return fragment
        }
    }

    private fun init() {
        // Track the fold state so the adapter can pick its layout
        lifecycleScope.launch(Dispatchers.Main) {
            // Recomputes isFlat on each emitted layout, starting from an empty WindowLayoutInfo,
            // for as long as lifecycleScope is active.
            WindowInfoTracker.getOrCreate(requireContext())
                .windowLayoutInfo(requireActivity())
                .toStateFlow(lifecycleScope, WindowLayoutInfo(emptyList()))
                .collect { layoutInfo ->
                    isFlat = DeviceStateUtil().getIsFlat(layoutInfo)
                }
        }
        updateUI()

        // The header is GONE while isLoading is true and VISIBLE otherwise.
        essentialsFragmentViewModel.isLoading.observe(
            viewLifecycleOwner
        ) { isLoading ->
            binding.headerLayout.root.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

    }

    private fun updateUI() {
        // Runs in a coroutine because first() suspends until the window layout emits. Everything
        // after it in this block, including the adapter and observers, waits for that emission.
        lifecycleScope.launch {
            binding.apply {
                headerLayout.sectionTitleText.setTextColor(resources.getColor(R.color.solid_grey1, null))

                headerLayout.sectionTitleText.text =
                    requireArguments().getString(
                        "FRAGMENT_TITLE",
                        LanguageManager.getLanguageKey("ESSENTIALS")
                    )

                headerLayout.llViewAll.visibility = View.GONE
                isFlat = DeviceStateUtil().getIsFlat(
                    WindowInfoTracker.getOrCreate(requireContext())
                        .windowLayoutInfo(requireActivity()).first()
                )
                val adapter = TopEssentialsAdapter(isFlat)
                essentialsRecyclerView.grid2Span()
                essentialsRecyclerView.adapter = adapter

                // A null list becomes an empty list, so addData always receives a list.
                essentialsFragmentViewModel.essentialsList.observe(viewLifecycleOwner) { list ->
                    adapter.addData(list ?: emptyList())
                }

                // Items with no link are ignored. Otherwise the link is passed under
                // ESSENTIAL_PAGE to the learn-more destination.
                adapter.detailsClick = {
                    it.link?.let { link ->
                        mainActivityViewModel.navigateTo(
                            R.id.nav_essential_learn_more,
                            hashMapOf("ESSENTIAL_PAGE" to link)
                        )
                    }
                }

            }

            // Starts only after the essentials observer is attached, so the loaded list reaches
            // the adapter. It runs on the constructor's dispatcher, which is Dispatchers.Default
            // unless another is passed.
            lifecycleScope.launch(dispatcher) {
                essentialsFragmentViewModel.getTravelEssentialsFromDB()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopEssentialsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

}
