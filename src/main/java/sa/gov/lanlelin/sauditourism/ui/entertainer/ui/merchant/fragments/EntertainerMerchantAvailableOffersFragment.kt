/*
 * Shows a merchant's available offers as a vertical list and sends a tap on an offer to web
 * sign-in, to reward redemption or to Entertainer enrollment. The merchant arrives as a JSON
 * string in the arguments and is parsed in init. Its outlet's offers then feed the adapter. The
 * tapped offer is set on the merchant object before that object is serialized into the redeem
 * activity's intent. If the user is logged out when the view is created, a "LoginRefresh" receiver
 * is registered; on sign-in it either reloads through the host activity or starts enrollment.
 */
package sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.adapters.EntertainerAvailableOffersAdapter
import sa.gov.lanlelin.sauditourism.beans.MerchantDetailsBean
import sa.gov.lanlelin.sauditourism.databinding.FragmentEntertainerMerchantAvailableOffersBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.flow.EntertainerRedeemRewardsActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.ui.merchant.activities.EntertainerMerchantActivity
import sa.gov.lanlelin.sauditourism.ui.entertainer.viewmodel.EntertainerViewModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Converters
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper

@AndroidEntryPoint(Fragment::class)
class EntertainerMerchantAvailableOffersFragment : Hilt_EntertainerMerchantAvailableOffersFragment() {

    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentEntertainerMerchantAvailableOffersBinding? = null

    /**
     * Assigned only in init, and only when the merchant argument is present.
     */
    private lateinit var merchantObject: MerchantDetailsBean
    private lateinit var offersAdapter: EntertainerAvailableOffersAdapter

    /**
     * viewModels() scopes both view models to this fragment, so neither is the host activity's
     * instance.
     */
    private val entertainerViewModel: EntertainerViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by viewModels()
    /**
     * Tracks whether the enrollment observer is attached to the current view; onDestroyView resets
     * it.
     */
    private var isEnrollObserved = false
    /**
     * Fires on the "LoginRefresh" broadcast and decides from the stored profile whether to reload
     * or enroll; a missing user or profile counts as not enrolled.
     */
    private val listenToSignIn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isEntertainerEnrolled =
                App.preferenceManager.user?.profile?.entertainerEnrolled ?: false
            if (isEntertainerEnrolled) {
                (requireActivity() as EntertainerMerchantActivity).callApis()
            } else {
                enrollUserToEntertainer()
            }
        }
    }

    private fun enrollUserToEntertainer() {
        // The observer is tied to the view lifecycle, so it is dropped in onDestroyView. It is
        // attached before the request below so the result is not missed, and only once per view.
        val isFirstEnrollCall = !isEnrollObserved
        isEnrollObserved = true
        if (isFirstEnrollCall) entertainerViewModel.getEntertainerEnrollLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // Enrollment succeeded, so the profile is requested again and the host activity
                // reloads its data.
                ApiResult.Status.SUCCESS -> {
                    mainActivityViewModel.getProfile()
                    (requireActivity() as EntertainerMerchantActivity).callApis()
                }
                ApiResult.Status.ERROR -> {
                    // The dialog's callback receives true to retry enrollment; the observer is
                    // still attached, so the retry's result also lands here. False closes the host
                    // activity.
                    AlertManager.showErrorDialog(App.instance.activity, result.error ?: Throwable(), true) {
                        if (it)
                            entertainerViewModel.getEntertainerEnroll()
                        else
                            requireActivity().finish()
                    }
                }
                else -> {
                }
            }
        }
        // The request is sent on every call, even when the observer was already attached by an
        // earlier call.
        entertainerViewModel.getEntertainerEnroll()
    }

    companion object {
        @JvmStatic
        fun newInstance(merchantString: String): EntertainerMerchantAvailableOffersFragment {
            val args = Bundle()
            args.putString("MERCHANT_OBJECT", merchantString)
            val fragment = EntertainerMerchantAvailableOffersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentEntertainerMerchantAvailableOffersBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    private fun init() {
        binding.offersReyclerView.vertical()
        binding.title.translate("ENTERTAINER_MERCHANT_SCREEN_AVAILABLE_OFFERS")
        binding.subTitle.translate("ENTERTAINER_MERCHANT_SCREEN_SELECT_OFFERS")
        // With no merchant argument, the list gets no adapter, no offers and no click handler.
        val merchantObjectJson = requireArguments().getString("MERCHANT_OBJECT")
        if (merchantObjectJson != null) {
            merchantObject = Converters.getMerchantObjectFromJson(merchantObjectJson)
            offersAdapter = EntertainerAvailableOffersAdapter()
            binding.offersReyclerView.adapter = offersAdapter
            populateData()
        }
    }

    private fun populateData() {
        val list = merchantObject.outlet?.offers
        // Expects the outlet and its offers to be non-null and the runtime list to be an
        // ArrayList; otherwise this line throws.
        offersAdapter.addData(list!! as ArrayList<MerchantDetailsBean.Outlet.Offer>)

        // The handler is read when an offer is clicked, so assigning it after addData still covers
        // every row.
        offersAdapter.offerClick = {
            val isUserLoggedIn = App.preferenceManager.isLoggedIn
            if (!isUserLoggedIn) {
                // A logged-out user is sent to web sign-in; the receiver registered in
                // onViewCreated handles the return.
                SSIDHelper.openSSIDWeb()
            } else {
                val isEntertainerEnrolled =
                    App.preferenceManager.user?.profile?.entertainerEnrolled ?: false

                if (isEntertainerEnrolled) {
                    val intent = Intent(
                        requireActivity(),
                        EntertainerRedeemRewardsActivity::class.java
                    )
                    // The tapped offer is written onto the shared merchant object, so it stays
                    // there until the next tap replaces it.
                    merchantObject.currentOffer = it
                    intent.putExtra(
                        "MERCHANT_OBJECT",
                        Converters.setMerchantToJson(merchantObject)
                    )
                    requireActivity().startActivity(intent)
                } else {
                    enrollUserToEntertainer()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The old observer went away with the old view lifecycle, so the next view must attach a
        // new one.
        isEnrollObserved = false
        // Pairs with the registration in onViewCreated, which repeats for each new view.
        NotificationCenter.removeObserver(requireContext(), listenToSignIn)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isUserLoggedIn = App.preferenceManager.isLoggedIn
        if (!isUserLoggedIn) {
            // Registered only when the user is logged out, because sign-in is what the receiver
            // waits for.
            NotificationCenter.addObserver(
                requireContext(),
                "LoginRefresh",
                listenToSignIn
            )
        }
        // Runs after registration; it parses the arguments and fills the list.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Already removed in onDestroyView, matching the registration made for each view.
        NotificationCenter.removeObserver(requireContext(), listenToSignIn)
    }
}
