/*
 * Shows the loyalty part of the account screen: either a join card (loyaltyCard) or the member
 * layout with balance and actions (loyaltyLayout). After the view is created, init sets the
 * translated labels and click handlers and registers a "LoginRefresh" receiver, initObservers
 * attaches three LiveData observers, and checkLoyalty starts the flow; the check runs again on
 * every resume and on each sign-in broadcast. Requests are chained: a successful status of PRESENT
 * requests the balance, and a successful balance requests the details. The joined flag in
 * App.preferenceManager is updated alongside the visibility changes.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentAccountLoyaltyBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.translateWithNumber
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.account.viewmodel.LoyaltyViewModel
import sa.gov.lanlelin.sauditourism.ui.gosaudi.ui.GoSaudiActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.OnBoardingActivity
import sa.gov.lanlelin.sauditourism.ui.loyalty.ViewAllPartnersActivity
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AccountLoyaltyFragment : Hilt_AccountLoyaltyFragment() {

    private var _binding: FragmentAccountLoyaltyBinding? = null
    /**
     * Non-null view of _binding that throws if read while _binding is null, i.e. before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment rather than its view, so observers attached in a later onViewCreated
     * receive the last value the LiveData already holds.
     */
    private val loyaltyViewModel: LoyaltyViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAccountLoyaltyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The receiver is removed here because init, run on every onViewCreated, registers it
        // again for each new view.
        _binding = null
        NotificationCenter.removeObserver(requireContext(), listenToSignIn)
    }

    override fun onResume() {
        super.onResume()
        // On first display the check runs twice, once from onViewCreated and once here; it also
        // refreshes the state after returning from onboarding or another activity.
        checkLoyalty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initObservers()
        checkLoyalty()
    }

    /**
     * Reruns the loyalty check whenever a "LoginRefresh" broadcast arrives, so the card follows
     * sign-in changes without a resume.
     */
    private val listenToSignIn = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkLoyalty()
        }
    }


    /**
     * Signed in means a verified mobile number: a null user or profile makes the comparison false.
     * When not signed in, no request is made; the joined flag is cleared and the join card is
     * shown.
     */
    private fun checkLoyalty() {
        val isSignedIn = App.preferenceManager.user?.profile?.isMobileVerified == true
        if (isSignedIn) {
            loyaltyViewModel.checkLoyalty()
        } else {
            App.preferenceManager.setJoinedToLoyalty(false)
            binding.loyaltyCard.visibility = View.VISIBLE
            binding.loyaltyLayout.visibility = View.GONE
        }
    }

    private fun init() {
        binding.goSaudiTitle.translate("LOYALTY_BANNER_TITLE")
        binding.goSaudiDescription.translate("LOYALTY_BANNER_SUBTITLE")
        binding.goBalanceText.translate("GO_BALANCE")
        binding.viewPartnersText.translate("VIEW_PARTNERS")
        binding.transferPointsText.translate("TRANSFER_POINTS")
        binding.referAFriendText.translate("REFER_A_FRIEND")
        binding.pointsHistoryText.translate("POINTS_HISTORY")
        binding.giftCardText.translate("GIFT_CARDS")
        binding.aboutGoText.translate("ABOUT_GO")

        // Paired with the removeObserver call in onDestroyView.
        NotificationCenter.addObserver(requireContext(), "LoginRefresh", listenToSignIn)

        binding.aboutGoCard.setOnClickListener { openGoSaudi(this, it) }

        // The join card opens the onboarding activity; when the user comes back, onResume runs the
        // check again.
        binding.loyaltyCard.setOnClickListener {
            val intent = Intent(requireContext(), OnBoardingActivity::class.java)
            requireContext().startActivity(intent)
        }

        binding.partnersCard.setOnClickListener {
            startActivity(Intent(requireActivity(), ViewAllPartnersActivity::class.java))
        }
    }

    private fun initObservers() {
        // Status check result: decides between the join card and the member layout, and on PRESENT
        // starts the balance request.
        loyaltyViewModel.getLoyaltyResultLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {

                }

                ApiResult.Status.ERROR -> {
                    App.getInstance().setCurrentErrorMessage(result.error?.message.toString())
                    // HTTP 422 is not shown as an error dialog: the joined flag is set true while
                    // the join card stays visible.
                    if (result.code == 422) {
                        App.preferenceManager.setJoinedToLoyalty(true)
                        binding.loyaltyCard.visibility = View.VISIBLE
                        binding.loyaltyLayout.visibility = View.GONE
                    } else {
                        // Any other error shows a retry dialog; a missing error is replaced by a
                        // bare Throwable, and a positive answer repeats only the status request.
                        AlertManager.showErrorDialog(
                            error = result.error ?: Throwable(),
                            isRetryRequired = true
                        ) {
                            if (it) {
                                loyaltyViewModel.checkLoyalty()
                            }
                        }
                    }
                }

                ApiResult.Status.SUCCESS -> {
                    val status = result.data?.response?.status
                    if (!status.isNullOrEmpty()) {
                        // Case-insensitive match, so "present" or "PRESENT" both count when the
                        // key is spelled the same way, and either one leads to the balance
                        // request.
                        if (Enums.LoyaltyStatusType.PRESENT.key.lowercase() == status.lowercase()) {
                            binding.loyaltyCard.visibility = View.GONE
                            binding.loyaltyLayout.visibility = View.VISIBLE
                            App.preferenceManager.setJoinedToLoyalty(true)
                            loyaltyViewModel.getLoyaltyBalance()
                        } else {
                            App.preferenceManager.setJoinedToLoyalty(false)
                            binding.loyaltyCard.visibility = View.VISIBLE
                            binding.loyaltyLayout.visibility = View.GONE
                        }
                    } else {
                        // A null or empty status shows the join card but leaves the stored joined
                        // flag as it was.
                        binding.loyaltyCard.visibility = View.VISIBLE
                        binding.loyaltyLayout.visibility = View.GONE
                    }
                }

                else -> {
                    //Do nothing
                }
            }
        }

        // Balance result: loading swaps the value for a progress bar, and success shows the
        // points, the expiry row and requests details.
        loyaltyViewModel.getLoyaltyBalanceLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    binding.balanceValue.visibility = View.GONE
                    binding.pointsProgressBar.visibility = View.VISIBLE
                }

                // The retry here repeats only the balance request, not the status check.
                ApiResult.Status.ERROR -> {
                    App.getInstance().setCurrentErrorMessage(result.error?.message.toString())
                    AlertManager.showErrorDialog(
                        error = result.error ?: Throwable(),
                        isRetryRequired = true
                    ) {
                        if (it) {
                            loyaltyViewModel.getLoyaltyBalance()
                        }
                    }
                }

                ApiResult.Status.SUCCESS -> {
                    binding.balanceValue.visibility = View.VISIBLE
                    val value = result.data?.quantity
                    // With a null quantity, the "POINTS" key and 0 are passed; otherwise "POINT"
                    // and "POINTS" go in with the real quantity, and translateWithNumber picks the
                    // text.
                    binding.balanceValue.translateWithNumber(
                        if (value == null) "POINTS" else "POINT",
                        "POINTS",
                        value ?: 0
                    )

                    val nearToExpire = result.data?.totalCreditNearToExpire
                    // Only a positive near-to-expire count shows the expiry row; null or 0 hides
                    // it and restores the fully rounded card.
                    if (nearToExpire != null && nearToExpire > 0) {
                        // Show exp date with binding
                        showExpiry(nearToExpire, result.data?.totalCreditNearToExpireDate.toString())
                    } else {
                        // Hide exp date with binding
                        hideExpiry()
                    }

                    binding.pointsProgressBar.visibility = View.GONE

                    // The last link in the chain, so the details request follows each successful
                    // balance, including balances that arrive from a retry.
                    loyaltyViewModel.getLoyaltyDetails()
                }

                else -> {
                    //do nothing
                }
            }
        }

        // Details result: success and loading change nothing on screen, and an error offers a
        // retry of the details request alone.
        loyaltyViewModel.getLoyaltyDetailsLiveData().observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ApiResult.Status.LOADING -> {
                    //Do nothing
                }

                ApiResult.Status.ERROR -> {
                    App.getInstance().setCurrentErrorMessage(result.error?.message.toString())
                    AlertManager.showErrorDialog(
                        error = result.error ?: Throwable(),
                        isRetryRequired = true
                    ) {
                        if (it) {
                            loyaltyViewModel.getLoyaltyDetails()
                        }
                    }
                }

                ApiResult.Status.SUCCESS -> {

                }

                else -> {
                    //do nothing
                }
            }
        }
    }


    /**
     * Squares the bottom corners of the points card so it joins the expiry row shown below it. The
     * text is set inside a coroutine on the fragment's lifecycleScope, so it can appear after the
     * row is made visible. For example, 1 point uses the "POINT_EXPIRING_ON" key and 5 points use
     * "POINTS_EXPIRING_ON", each followed by the date string.
     */
    private fun showExpiry(points: Int, expiryDate: String) {
        with(binding) {
            pointsLayout.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.card_component_top_corners
            )
            lifecycleScope.launch {
                expiryText.text =
                    "$points ${LanguageManager.getLanguageKey(
                        if (points == 1) 
                        "POINT_EXPIRING_ON" 
                    else 
                        "POINTS_EXPIRING_ON"
                    )} $expiryDate"
            }
            expiryLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Undoes showExpiry: restores the all-corners background and removes the expiry row from
     * layout.
     */
    private fun hideExpiry() {
        with(binding) {
            pointsLayout.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.card_component_all_corners
            )
            expiryLayout.visibility = View.GONE
        }
    }

    companion object {
        /** The "about Go" card (FragmentClickListener, other ids). */
        @JvmStatic
        fun openGoSaudi(fragment: AccountLoyaltyFragment, view: View?) {
            // Starts GoSaudiActivity from the given fragment's host activity; the view argument is
            // not read.
            fragment.startActivity(Intent(fragment.requireActivity(), GoSaudiActivity::class.java))
        }
    }
}
