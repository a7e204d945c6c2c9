/*
 * Shows a location card whose subtitle reflects the user's current city. updateSubtitleText
 * rebuilds the subtitle when the view is created, on every resume, and whenever NotificationCenter
 * delivers "ACTION_CITY_NAMES_UPDATED". It checks the location permission through
 * PermissionManager and reads city names from a CityManager created in onAttach. Tapping the card
 * requests the location permission if it is not yet granted.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.databinding.FragmentUserLocationBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.maps.utils.PermissionManager
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.UserLocationViewModel
import sa.gov.lanlelin.sauditourism.utils.CityManager
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter

@AndroidEntryPoint(Fragment::class)
class UserLocationFragment : Hilt_UserLocationFragment() {

    private var _binding: FragmentUserLocationBinding? = null
    private val binding get() = _binding!!

    private val userLocationFragmentViewModel: UserLocationViewModel by viewModels()

    /**
     * Created with the fragment instance and shared by updateSubtitleText and onMainViewClick.
     */
    private val permissionManager = PermissionManager.from(this)

    /**
     * Set in onAttach, which runs before onCreateView and onViewCreated, so updateSubtitleText can
     * rely on it.
     */
    private lateinit var cityManager: CityManager

    private fun init() {
        binding.mainViewContainer.visibility = View.VISIBLE;
        updateSubtitleText()
        binding.userLocationTitle.translate("EXPLORE_USER_LOCATION_TITLE")
        binding.mainViewContainer.setOnClickListener { onMainViewClick(this, it) }
        // Registered on each view creation and removed in onDestroyView, so the receiver is active
        // only while the view exists.
        NotificationCenter.addObserver(this.requireContext(), "ACTION_CITY_NAMES_UPDATED", listenToCityUpdate)
    }

    private fun updateSubtitleText() = lifecycleScope.launch {
        if (!permissionManager.isLocationPermissionGranted()) {
            // Without the permission, the city names are cleared with nulls and the subtitle asks
            // the user for access instead of naming a city.
            cityManager.updateCityNames(null, null)
            binding.userLocationSubtitle.translate("EXPLORE_USER_LOCATION_ASK_SUBTITLE_TITLE")
            return@launch
        }
        // Uses the Arabic name when the app language is "ar", otherwise the English one. A null
        // name selects the outside-KSA text. A name such as "Jeddah" gives the current-location
        // key text followed by ": Jeddah".
        val cityName = if (App.language == "ar") {
            cityManager.getCityArabic()
        } else {
            cityManager.getCityEnglish()
        }
        val subtitleText = if (cityName == null) {
            LanguageManager.getLanguageKey("EXPLORE_OUTSIDE_KSA_SUBTITLE")
        } else {
            "${LanguageManager.getLanguageKey("EXPLORE_MY_CURRENT_LOCATION_SUBTITLE")}: $cityName"
        }
        binding.userLocationSubtitle.text = subtitleText
    }

    private var listenToCityUpdate = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateSubtitleText()
        }
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        NotificationCenter.removeObserver(this.requireContext(), listenToCityUpdate)
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cityManager = CityManager(context)
    }

    companion object {

        @JvmStatic
        fun newInstance(section: Section) = UserLocationFragment()
            .apply {
                // Stores the section title under "FRAGMENT_TITLE" in the fragment arguments.
                arguments = Bundle().apply {
                    putString("FRAGMENT_TITLE", section.sectionTitle)
                }
            }

        /** The card's click (also SwitchingObjectClickListener, default id). */
        @JvmStatic
        fun onMainViewClick(fragment: UserLocationFragment, view: View?) {
            // A click only requests the permission when it is missing; once it is granted, the
            // click does nothing here.
            if (!fragment.permissionManager.isLocationPermissionGranted()) {
                fragment.permissionManager.requestLocationPermission()
            }
        }

    }

    @Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume so that a permission or city change since the last update is
        // reflected.
        updateSubtitleText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

}
