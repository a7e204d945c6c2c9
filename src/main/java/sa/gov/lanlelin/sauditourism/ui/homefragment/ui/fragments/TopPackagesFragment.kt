/*
 * Shows one home-screen section as a horizontal row of package cards. The arguments carry the
 * title and an optional API URL. onViewCreated first starts an Adobe Target request whose callback
 * fills targetPackagesList, then init tracks the window posture into isFlat, sets up the header,
 * observes the view model and asks it to load. On success the card width comes from the screen
 * width and isFlat, and a loading card stays up for 1.5 s before the list, reordered against the
 * Target list, is shown. A broadcast receiver registered under "Packages" refreshes the adapter
 * until onDestroyView removes it.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo

import com.adobe.marketing.mobile.TargetParameters

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TopPackagesAdapter
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetPackagesBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopPakagesBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.repository.entity.TopPackage
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.PackagesFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.DeviceStateUtil
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TopPackagesFragment : Hilt_TopPackagesFragment() {

    /**
     * API_URL is stored only when the section has a non-empty URL, so a missing key means the
     * fragment never loads and "view all" does nothing.
     */
    companion object {
        @JvmStatic
        fun newInstance(section: Section) = TopPackagesFragment().apply {
            arguments = Bundle().apply {
                putString("FRAGMENT_TITLE", section.sectionTitle)
                if (!section.apiUrl.isNullOrEmpty())
                    putString("API_URL", section.apiUrl)
            }
        }

        /** The header's "view all" (also SwitchingFragmentClickListener, id 1). */
        @JvmStatic
        fun onViewAllClick(fragment: TopPackagesFragment, view: View?) {
            // When FRAGMENT_TITLE is absent, getString returns null and toString() turns it into
            // the text "null", which is passed on as the title.
            fragment.requireArguments().getString("API_URL")?.let {
                fragment.mainActivityViewModel.navigateTo(
                    R.id.nav_view_all_packages,
                    hashMapOf(
                        "API_URL" to it,
                        "FRAGMENT_TITLE" to fragment.requireArguments().getString("FRAGMENT_TITLE")
                            .toString()
                    )
                )
            }
        }
    }

    private var _binding: FragmentTopPakagesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    internal val binding get() = _binding!!

    /**
     * Written by the posture collector in init and read only when a SUCCESS result arrives, to
     * choose the card width divisor.
     */
    var isFlat: Boolean = false
    var topPackagesAdapter: TopPackagesAdapter? = null
    private val packagesFragmentViewModel by viewModels<PackagesFragmentViewModel>()

    /**
     * Obtained from the activity, so navigation goes through the ViewModel shared with the main
     * activity; lazy because requireActivity needs the fragment attached.
     */
    private val mainActivityViewModel by lazy {
        obtainViewModel(
            requireActivity(),
            MainActivityViewModel::class.java,
            defaultViewModelProviderFactory
        )
    }

    /**
     * Stays empty until the Target callback assigns it; the sort uses whatever list is held 1.5 s
     * after a success, so a late Target response does not change the order already shown.
     */
    private var targetPackagesList = ArrayList<TopPackage>()

    private fun getTargetResp() {
        // Nothing is requested when Target is unavailable, which leaves the packages in their API
        // order.
        if (TargetManager.isTargetAvailable()) {
            val targetData: TargetParameters.Builder = TargetParameters.Builder()
            targetData.profileParameters(TargetConverters.getProfileParams())
            val parameters: TargetParameters = targetData.build()

            TargetManager.fetchTargetResponse(
                TargetMbox.PACKAGES.mboxName,
                parameters
            ) {
                // Runs only for a non-null response and replaces the whole list rather than
                // merging into it.
                it?.let {
                    val responseModel =
                        TargetPackagesBean(TargetConverters.getPackagesFromJson(it))
                    val data = responseModel.data!!
                    targetPackagesList = data
                }
            }
        }
    }

    private fun init() {
        // Track the device posture to size the cards for flat (unfolded) screens
        lifecycleScope.launch(Dispatchers.Main) {
            WindowInfoTracker.getOrCreate(this@TopPackagesFragment.requireContext())
                .windowLayoutInfo(this@TopPackagesFragment.requireActivity())
                .stateIn(
                    this@TopPackagesFragment.lifecycleScope,
                    SharingStarted.Eagerly,
                    WindowLayoutInfo(emptyList())
                )
                .collect {
                    isFlat = DeviceStateUtil().getIsFlat(it)
                }
        }
        updateUI()
        // Registered on every view creation and paired with the removal in onDestroyView.
        NotificationCenter.addObserver(
            this@TopPackagesFragment.requireContext(),
            "Packages",
            UpdateFavoritesHandler
        )
        // While loading is true, both the header and the list are hidden.
        packagesFragmentViewModel.getIsLoading().observe(
            this@TopPackagesFragment.viewLifecycleOwner,
            {
                binding.headerLayout.root.visibility = if (it) View.GONE else View.VISIBLE
                binding.topPackagesRecyclerView.visibility = if (it) View.GONE else View.VISIBLE
            })
    }


    private fun updateUI() {
        // lifecycleScope runs on Dispatchers.Main.immediate, so when called on the main thread
        // this body, including the observer setup, runs before the getTopPackages call at the end
        // of updateUI.
        lifecycleScope.launch {
            val binding = binding
            // The translated ALL_PACKAGES default applies only when the key is missing, not when
            // the stored title is empty.
            binding.headerLayout.sectionTitleText.text = requireArguments().getString(
                "FRAGMENT_TITLE",
                LanguageManager.getLanguageKey("ALL_PACKAGES")
            )
            binding.headerLayout.viewAllText.setTextColor(
                resources.getColor(
                    R.color.blue_theme_base,
                    null
                )
            )
            binding.headerLayout.viewAllText.translate("VIEW_ALL")
            binding.headerLayout.llViewAll.setOnClickListener { onViewAllClick(this@TopPackagesFragment, it) }
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            binding.topPackagesRecyclerView.layoutManager = layoutManager

            packagesFragmentViewModel.topPackagesLiveData
                .observe(this@TopPackagesFragment.viewLifecycleOwner, {
                    when (it.status) {
                        ApiResult.Status.LOADING -> {
                            binding.errorCard.setLoading(true)
                            binding.errorCard.visibility = View.VISIBLE
                            binding.topPackagesRecyclerView.visibility = View.GONE
                        }
                        ApiResult.Status.ERROR -> {
                            // When the error has no message, the text "null" is stored.
                            App.instance.setCurrentErrorMessage(
                                it.error?.message.toString()
                            )
                            binding.errorCard.setLoading(false)
                            binding.errorCard.visibility = View.VISIBLE
                            binding.topPackagesRecyclerView.visibility = View.GONE
                            // Fills the error card's texts and attaches the retry action.
                            handleError()
                        }
                        ApiResult.Status.SUCCESS -> {
                            it.data?.let { data ->
                                val value = if (isFlat) {
                                    (GlobalFunctions.getScreenWidth(requireActivity()) / 2.5).toInt()
                                } else {
                                    (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()
                                }
                                // A fresh adapter is built on every success, replacing the
                                // previous one; the receiver refreshes whichever adapter is
                                // current.
                                topPackagesAdapter =
                                    TopPackagesAdapter(value, requireContext())
                                binding.topPackagesRecyclerView.adapter = topPackagesAdapter

                                // Even on success the loading card is shown first, so the delay
                                // below decides when the list appears.
                                binding.errorCard.setLoading(true)
                                binding.errorCard.visibility = View.VISIBLE
                                binding.topPackagesRecyclerView.visibility = View.GONE

                                // Keep the loading card shown briefly before revealing the list
                                lifecycleScope.launch {
                                    delay(1500)

                                    binding.errorCard.setLoading(false)
                                    binding.errorCard.visibility = View.GONE

                                    // Reorders the API packages against the Target list; the cast
                                    // requires the view model's data to be an ArrayList at
                                    // runtime.
                                    val list = TargetManager.sortPackagesByTarget(
                                        data as ArrayList<TopPackage>, targetPackagesList
                                    )
                                    topPackagesAdapter?.addData(list)

                                    binding.topPackagesRecyclerView.visibility = View.VISIBLE
                                }

                            }
                        }
                    }
                })

        }

        // With no API_URL argument, no request is made and the observers above never receive a
        // status.
        requireArguments().getString("API_URL")?.let {
            packagesFragmentViewModel.getTopPackages(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTopPakagesBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Uses the same receiver instance that init registered, so one registration is removed per
        // view.
        NotificationCenter.removeObserver(requireContext(), UpdateFavoritesHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Target request starts before init, giving its callback time to fill the list before
        // a successful load reaches the sort.
        getTargetResp()
        init()
    }

    private var UpdateFavoritesHandler: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                // Rebinds every row of the current adapter; it does nothing before the first
                // success, while the adapter is still null.
                topPackagesAdapter?.notifyDataSetChanged()
            }
        }

    /**
     * The retry switches the card back to loading and requests the same API_URL again; the !!
     * means a retry without that argument throws.
     */
    internal fun handleError() {
        binding.run {
            errorCard.errorTitle.translate("ERROR_MESSAGE")
            errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
            errorCard.attachOnClickListener {
                errorCard.setLoading(true)
                packagesFragmentViewModel.getTopPackages(requireArguments().getString("API_URL")!!)
            }
        }
    }

}
