/*
 * Drives the app's shared top bar from a header state posted on the main activity view model: each
 * posted state decides which of the bar's layouts, titles and icons show, and rewires their
 * clicks. The view is inflated in onCreateView, then init runs once per view to set the feature-
 * and Play-services-dependent defaults and start observing header. Each posted HeaderStateModel
 * then goes through changeHeaderLayout. Clicks go to the companion's static handlers, which start
 * activities, finish the current one, or post flags (popped, filterClick) on view models for other
 * screens to act on.
 */
package sa.gov.lanlelin.sauditourism.ui.mainactivity.ui.fragments

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.isFeature
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.toVisibility
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.maps.ui.MapActivity
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HomeFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.FiltersViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.search.ui.GlobalSearchActivity
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AnalyticsManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper

@AndroidEntryPoint(Fragment::class)
class TopHeaderFragment : Hilt_TopHeaderFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding lives only as long as the
     * fragment's view.
     */
    private var _binding: FragmentTopHeaderBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifetime code and
     * click handlers may use it.
     */
    private val binding get() = _binding!!
 /**
  * Resolved on first use rather than at construction, because requireActivity() throws until the
  * fragment is attached.
  */
 private val homeFragmentViewModel: HomeFragmentViewModel by lazy {
        obtainViewModel(requireActivity(),
            HomeFragmentViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }
    private val filtersViewModel: FiltersViewModel by lazy {
        obtainViewModel(requireActivity(), FiltersViewModel::class.java,defaultViewModelProviderFactory)
    }

    /**
     * Holds the last state delivered by the header observer.
     */
    private var headerStateModel: HeaderStateModel? = null

    private fun init() {

        // Map entry needs both the maps feature flag and Play services; the separator between
        // icons depends on Play services alone.
        GlobalFunctions.addUIPadding(binding.headerContainer)
        binding.mapLayout.visibility =
            (App.appfeaturesManager.checkFeature(AppFeatures.MAPS_FEAT.type) &&
                GlobalFunctions.isGooglePlayServiceAvailable(requireContext())
            ).toVisibility()
        binding.headerIconsSeparator.visibility =
            GlobalFunctions.isGooglePlayServiceAvailable(requireContext()).toVisibility()
        binding.mapText.translate("TOP_NAV_MAP")
        binding.searchText.translate("TOP_NAV_SEARCH")
        // Observe any changes in the live data
        mainActivityViewModel.header.observe(viewLifecycleOwner) {
            this.headerStateModel = it
            changeHeaderLayout(it)
        }
    }

    /**
     * Each branch sets only some views, so any view a branch leaves alone keeps what the previous
     * state gave it. For example, after INNER with hasAction the map entry stays hidden until a
     * TAB state recomputes it.
     */
    private fun changeHeaderLayout(headerStateModel: HeaderStateModel) {
        // Updates the header UI for the posted header state
        if (headerStateModel.isActivity) {
            binding.backArrow.setOnClickListener { onBackArrowClick(it) }
        } else {
            binding.backArrow.setOnClickListener { onPopClick(this, it) }
        }
        binding.mapLayout.setOnClickListener { onMapClick(this, it) }
        when (headerStateModel.headerState) {
             Enums.HeaderState.ACCOUNT -> {
                binding.pageTitleTV.text = headerStateModel.title
                binding.pageTitleTV.visibility = View.VISIBLE
                binding.headerContainer.visibility = View.VISIBLE
                binding.toolbarContainer.visibility = View.VISIBLE
                binding.backArrow.visibility = View.GONE
                binding.headerContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_theme_base))
                binding.headerTitleLayout.visibility = View.GONE
                binding.iconsLayout.visibility = View.GONE
                // Account layout shows only when the state has an action; otherwise it is removed
                // from the layout.
                binding.accountLayout.visibility = View.VISIBLE.takeIf { headerStateModel.hasAction }
                        ?: View.GONE
                binding.headerIconsSeparator.visibility = View.VISIBLE
                // Logged-in users get the QR pill, and only when the smart pass feature is on.
                // Logged-out users always get the join pill.
                if(App.preferenceManager.isLoggedIn())
                {
                    binding.pill.setData("TAP_TO_VIEW",R.drawable.ic_qr_code)
                    binding.pill.visibility =
                        if (AppFeaturesManager.checkFeature(AppFeatures.SMART_PASS_FEAT.type)) View.VISIBLE else View.GONE
                    binding.pill.setOnClickListener { openSspBottomSheet(it) }
                }
                else {


                    binding.pill.visibility = View.VISIBLE
                    binding.pill.setData("JOIN",R.drawable.ic_user)
                    binding.pill.setOnClickListener { openSsidWeb(it) }
                }
            }
            Enums.HeaderState.INNER -> {
                binding.headerContainer.visibility = View.VISIBLE
                binding.toolbarContainer.visibility = View.VISIBLE
                binding.backArrow.visibility = View.VISIBLE
                // Either way the old background drawable is dropped; a transparent header lets the
                // screen show through, while an opaque one is painted white.
                if (headerStateModel.isTransparent) {
                    binding.headerContainer.background = null
                } else {
                    binding.headerContainer.background = null
                    binding.headerContainer.setBackgroundColor(
                        resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }
                binding.pageTitleTV.visibility = View.GONE
                binding.headerTitleLayout.visibility = View.GONE

                if (headerStateModel.hasAction) {
                    binding.iconsLayout.visibility = View.VISIBLE
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.headerIconsSeparator.visibility = View.GONE
                    binding.mapLayout.visibility = View.GONE
                    binding.accountLayout.visibility = View.GONE
                    // An actionImage of 0 means the state gave no icon, so the filters icon is
                    // used; for example, actionImage = 0 gives ic_filters, and any other id is
                    // used as it is.
                    binding.actionIcon.setBackgroundResource(headerStateModel.actionImage.takeIf { it != 0 } ?: R.drawable.ic_filters)
                    // Black tint pairs with the white background of inner screens; the TAB state
                    // uses white on blue.
                    binding.actionIcon.colorFilter =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            ), PorterDuff.Mode.SRC_IN
                        )
                    // In INNER the action reports a filter click through onFilterIconClick.
                    binding.actionLayout.setOnClickListener { onFilterIconClick(this, it) }
                } else {
                    binding.iconsLayout.visibility = View.GONE
                }
            }
            Enums.HeaderState.TAB -> {
                binding.pageTitleTV.text = headerStateModel.title
                binding.pageTitleTV.visibility = View.VISIBLE
                binding.headerContainer.visibility = View.VISIBLE
                binding.toolbarContainer.visibility = View.VISIBLE
                binding.backArrow.visibility = View.GONE
                binding.headerContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_theme_base
                    )
                )
                binding.headerTitleLayout.visibility = View.GONE
                binding.iconsLayout.visibility = View.VISIBLE
                binding.accountLayout.visibility = View.GONE
                binding.headerIconsSeparator.visibility =
                    GlobalFunctions.isGooglePlayServiceAvailable(requireContext()).toVisibility()
                binding.actionIcon.setBackgroundResource(R.drawable.ic_search)
                binding.actionIcon.colorFilter =
                    PorterDuffColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        ), PorterDuff.Mode.SRC_IN
                    )
                // Recomputed here because INNER and INNER_TITLE with an action hide the map entry,
                // and tabs must show it again when allowed.
                binding.mapLayout.visibility =
                    (App.appfeaturesManager.checkFeature(AppFeatures.MAPS_FEAT.type) &&
                        GlobalFunctions.isGooglePlayServiceAvailable(requireContext())
                    ).toVisibility()
                // Availability of the search action is left to the SEARCH_FEAT feature check.
                binding.actionLayout.isFeature(AppFeatures.SEARCH_FEAT)
                binding.actionLayout.setOnClickListener { onSearchClick(this, it) }
            }
            // Same as INNER except that the two-line title and subtitle replace the page title and
            // the account layout is always hidden.
            Enums.HeaderState.INNER_TITLE -> {
                binding.headerContainer.visibility = View.VISIBLE
                binding.toolbarContainer.visibility = View.VISIBLE
                binding.backArrow.visibility = View.VISIBLE
                if (headerStateModel.isTransparent) {
                    binding.headerContainer.background = null
                } else {
                    binding.headerContainer.background = null
                    binding.headerContainer.setBackgroundColor(
                        resources.getColor(
                            R.color.white,
                            null
                        )
                    )
                }
                binding.pageTitleTV.visibility = View.GONE
                binding.headerTitleLayout.visibility = View.VISIBLE
                binding.titleTV.text = headerStateModel.title
                binding.subTitleTV.text = headerStateModel.subTitle
                binding.accountLayout.visibility = View.GONE

                if (headerStateModel.hasAction) {
                    binding.iconsLayout.visibility = View.VISIBLE
                    binding.actionLayout.visibility = View.VISIBLE
                    binding.headerIconsSeparator.visibility = View.GONE
                    binding.mapLayout.visibility = View.GONE
                    binding.actionIcon.setBackgroundResource(headerStateModel.actionImage.takeIf { it != 0 } ?: R.drawable.ic_filters)
                    binding.actionIcon.colorFilter =
                        PorterDuffColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            ), PorterDuff.Mode.SRC_IN
                        )
                    // Wired to onFilterBarClick, which posts the same filter clicks as the INNER
                    // action.
                    binding.actionLayout.setOnClickListener { onFilterBarClick(this, it) }
                } else {
                    binding.iconsLayout.visibility = View.GONE
                }
            }
            // INVISIBLE keeps the toolbar's space, so the blue header keeps its height with
            // nothing drawn on it. Other views keep whatever the previous state set.
            Enums.HeaderState.ACCOUNT_INVISIBLE -> {
                binding.headerContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue_theme_base
                    )
                )
                binding.headerContainer.visibility = View.VISIBLE
                binding.toolbarContainer.visibility = View.INVISIBLE
            }
            Enums.HeaderState.INVISIBLE -> {
                // GONE removes the whole header from layout, so the screen below takes its space.
                binding.headerContainer.visibility = View.GONE
            }

        }
    }

    /** The header's clicks, by name (ClickActionsListener, ClickRouteListener, ClickSectionListener, ClickTabListener, ObjectClickListener). */
    companion object {
        /** Back in a header shown by an activity closes that activity (also HeaderClickListener). */
        @JvmStatic
        fun onBackArrowClick(view: View?) {
            App.instance.activity.finish()
        }

        /** The logged-in QR pill (also LocationsClickListener). */
        @JvmStatic
        fun openSspBottomSheet(view: View?) {
            AlertManager.openSSPBottomSheet()
        }

        /** The logged-out join pill (also DetailsClickListener). */
        @JvmStatic
        fun openSsidWeb(view: View?) {
            SSIDHelper.openSSIDWeb()
        }

        /** Back in a fragment screen is signalled through popped. */
        @JvmStatic
        fun onPopClick(fragment: TopHeaderFragment, view: View?) {
            // postValue delivers on the main thread later, so two taps before that runs collapse
            // into a single true for the observer.
            fragment.mainActivityViewModel.popped.postValue(true)
        }

        /**
         * Analytics event is sent before the map screen is started from this fragment's context.
         */
        @JvmStatic
        fun onMapClick(fragment: TopHeaderFragment, view: View?) {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.mapOpenFromTopBar)
            fragment.startActivity(Intent(fragment.requireContext(), MapActivity::class.java))
        }

        /** The action icon in the INNER state. Both view models get the click, so either listener can react. */
        @JvmStatic
        fun onFilterIconClick(fragment: TopHeaderFragment, view: View?) {
            // Both posts are asynchronous; rapid repeated taps may reach observers as one update.
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDTopBar)
            fragment.homeFragmentViewModel.filterClick.postValue(true)
            fragment.filtersViewModel.filterClick.postValue(true)
        }

        /** The action icon in the INNER_TITLE state. */
        @JvmStatic
        fun onFilterBarClick(fragment: TopHeaderFragment, view: View?) {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDTopBar)
            fragment.homeFragmentViewModel.filterClick.postValue(true)
            fragment.filtersViewModel.filterClick.postValue(true)
        }

        /** The search icon in the TAB state. */
        @JvmStatic
        fun onSearchClick(fragment: TopHeaderFragment, view: View?) {
            AnalyticsManager.trackAdobeEvent(Enums.AnalyticsEvents.SSIDTopBar)
            // Launched with the fragment's context, so the search screen opens on top of the
            // current activity.
            fragment.startActivity(Intent(fragment.requireContext(), GlobalSearchActivity::class.java))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTopHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops views from being held after the view is destroyed while the
        // fragment itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the root, so the binding and viewLifecycleOwner are
        // both ready.
        init()
    }
}
