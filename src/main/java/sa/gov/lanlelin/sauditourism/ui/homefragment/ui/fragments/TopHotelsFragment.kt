/*
 * Shows one home-screen section as a horizontal carousel of top hotels, with a header, a "view
 * all" link and an error card that retries. newInstance stores the section title and an optional
 * API URL in the arguments, and every later step reads them back from there. onViewCreated starts
 * an Adobe Target fetch that fills targetHotelsList, then updateUI sets up the header and adapter,
 * observes the view model's hotel LiveData and requests the hotels. The Target fetch and the hotel
 * request run independently, so the order the adapter receives depends on whether targetHotelsList
 * is filled when the delayed success block runs.
 */
package sa.gov.lanlelin.sauditourism.ui.homefragment.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adobe.marketing.mobile.TargetParameters
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.adapters.TopHotelsAdapter
import sa.gov.lanlelin.sauditourism.beans.targetBeans.TargetHotelsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentTopHotelsBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.repository.entity.Section
import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel
import sa.gov.lanlelin.sauditourism.ui.homefragment.viewmodel.HotelsFragmentViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetConverters
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetManager
import sa.gov.lanlelin.sauditourism.utils.adobeTarget.TargetMbox
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TopHotelsFragment : Hilt_TopHotelsFragment() {

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentTopHotelsBinding? = null
    /**
     * Non-null accessor that throws NullPointerException if read before onCreateView or after
     * onDestroyView, for example from a coroutine that resumes after the view is gone.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so each section instance has its own hotel LiveData and request.
     */
    private val hotelsFragmentViewModel: HotelsFragmentViewModel by viewModels()

    /**
     * Resolved against the activity so navigation goes through the activity's shared view model;
     * lazy so requireActivity is only called once the fragment is attached.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }


    companion object {
        @JvmStatic
        fun newInstance(section: Section): TopHotelsFragment {
            val fragment = TopHotelsFragment()
            val bundle = Bundle()
            bundle.putString("FRAGMENT_TITLE", section.sectionTitle)
            if (!section.apiUrl.isNullOrEmpty()) {
                bundle.putString("API_URL", section.apiUrl)
            }

            fragment.arguments = bundle
            return fragment
        }


        /**
         * Click handlers for the header's "view all" link (also HotelsOrAnnouncementClickListener,
         * id 0) and the error card.
         */
        @JvmStatic
        fun onViewAllClick(fragment: TopHotelsFragment, view: View?) {
            // Navigation needs API_URL; a missing title is passed on as the text "null" because of
            // toString().
            fragment.requireArguments().getString("API_URL")?.let { apiUrl ->
                fragment.mainActivityViewModel.navigateTo(
                    R.id.nav_view_all_hotels,
                    hashMapOf(
                        "API_URL" to apiUrl,
                        "FRAGMENT_TITLE" to fragment.requireArguments()
                            .getString("FRAGMENT_TITLE").toString()
                    )
                )
            }
        }

        /**
         * Puts the card into loading state before re-requesting; the LiveData observer in updateUI
         * then sets the card's final state from the result.
         */
        private fun onErrorCardClick(
            binding: FragmentTopHotelsBinding,
            fragment: TopHotelsFragment,
            view: View
        ) {
            binding.errorCard.setLoading(true)
            fragment.requireArguments().getString("API_URL")?.let {
                fragment.hotelsFragmentViewModel.getTopHotels(it)
            }
        }

    }

    /**
     * Runs only when Target is available; a null response leaves targetHotelsList as it was.
     */
    private fun getTargetResp() {
        if (TargetManager.isTargetAvailable()) {
            val param = TargetParameters.Builder()
                .parameters(TargetConverters.getProfileParams())
                .build()

            TargetManager.fetchTargetResponse(mboxName = TargetMbox.HOTELS.mboxName,
                parameters = param) { targetResponse ->
                targetResponse?.let { respone ->
                    targetHotelsList = TargetHotelsBean(TargetConverters.getHotelsFromJson(respone)).data!!
                }
            }
        }
    }

    /**
     * Starts empty, so if Target is unavailable or has not answered yet, the success path sorts
     * against an empty list.
     */
    var targetHotelsList: ArrayList<TopHotel> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopHotelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Target request goes out before updateUI issues the hotel request, so both are in
        // flight together.
        getTargetResp()
        init()
    }

    private fun init() {
        updateUI()
    }

    private fun updateUI() {
        // lifecycleScope runs on Dispatchers.Main.immediate, so this block runs at once when
        // called on the main thread, and the observer is registered before the request at the end
        // of this method.
        lifecycleScope.launch {
            // Captured once so the nested listeners and the delayed block all use the binding of
            // this view.
            val binding = this@TopHotelsFragment.binding
            // Header and initial configuration
            binding.headerLayout.sectionTitleText.text = this@TopHotelsFragment.requireArguments().getString(
                "FRAGMENT_TITLE",
                LanguageManager.getLanguageKey("HOTELS")
            )
            binding.headerLayout.viewAllText.setTextColor(
                this@TopHotelsFragment.resources.getColor(
                    R.color.blue_theme_base, null
                )
            )
            binding.headerLayout.viewAllText.translate("VIEW_ALL")

            binding.headerLayout.llViewAll.setOnClickListener { view ->
                onViewAllClick(this@TopHotelsFragment, view)
            }

            // Card width is the screen width divided by 1.5; for example 1080 px gives 720 px, so
            // one and a half cards fit across the screen.
            val width = (GlobalFunctions.getScreenWidth(requireActivity()) / 1.5).toInt()
            val topHotelsAdapter = TopHotelsAdapter(
                cardWidth = width,
                isTop = true
            )

            binding.topHotelsRecyclerView.apply {
                layoutManager =
                    LinearLayoutManager(this@TopHotelsFragment.context, RecyclerView.HORIZONTAL, false)
                adapter = topHotelsAdapter

            }

            topHotelsAdapter.onItemClick = { topHotel ->
                AlertManager.showOfferDialog(requireActivity() as AppCompatActivity, topHotel)
            }

            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and re-added on the next onViewCreated.
            hotelsFragmentViewModel.getTopHotelLiveData().observe(viewLifecycleOwner) { apiResult ->
                when (apiResult.status) {
                    ApiResult.Status.LOADING -> {
                        binding.errorCard.setLoading(true)
                        binding.errorCard.visibility = View.VISIBLE
                        binding.topHotelsRecyclerView.visibility = View.GONE
                    }

                    // On success the header is shown, but the spinner stays up and the list stays
                    // hidden until the delayed block below runs.
                    ApiResult.Status.SUCCESS -> {
                        binding.errorCard.setLoading(true)
                        binding.headerLayout.root.visibility = View.VISIBLE
                        binding.errorCard.visibility = View.VISIBLE
                        binding.topHotelsRecyclerView.visibility = View.GONE
                        apiResult.data?.let { data ->
                            lifecycleScope.launch {
                                // targetHotelsList is read when this delay ends, so a Target
                                // response that arrives within the 1500 ms still affects the
                                // order.
                                delay(1500)
                                binding.errorCard.setLoading(false)
                                binding.errorCard.visibility = View.GONE
                                binding.topHotelsRecyclerView.visibility = View.VISIBLE
                                // Expects the LiveData payload to be an ArrayList of TopHotel; the
                                // Target list is passed in as a second argument.
                                val mHotelslist = TargetManager.sortHotelsByTarget(
                                    data as ArrayList<TopHotel>,
                                    targetHotelsList
                                )
                                topHotelsAdapter.addData(mHotelslist)
                            }
                        }
                    }

                    ApiResult.Status.ERROR -> {
                        // The message is kept on the app-wide instance; a null error is stored as
                        // the text "null".
                        App.instance.currentErrorMessage = apiResult.error?.message.toString()
                        binding.errorCard.setLoading(false)
                        binding.errorCard.visibility = View.VISIBLE
                        binding.topHotelsRecyclerView.visibility = View.GONE
                        // Sets the error texts and attaches the retry listener each time an error
                        // arrives.
                        handleError()
                    }

                    else -> {}
                }
            }
        }
        // Runs after the observer is set up, so the LOADING, SUCCESS and ERROR states of this
        // request all reach the UI.
        requireArguments().getString("API_URL")?.let {
            hotelsFragmentViewModel.getTopHotels(it)
        }
    }

    /**
     * Shares the retry path with onErrorCardClick, which sets the card to loading and requests the
     * same API_URL again.
     */
    fun handleError() {
        val binding = binding
        binding.errorCard.errorTitle.translate("ERROR_MESSAGE")
        binding.errorCard.errorDescription.translate("AN_ERROR_OCCURRED_WHILE_LOADING_THIS_SECTION")
        binding.errorCard.attachOnClickListener { view ->
            onErrorCardClick(binding, this, view)
        }
    }
}
