/*
 * Shows the account screen's header, which is a welcome panel for signed-out users or a QR code
 * panel for signed-in users. init runs once the view exists. It sets translated texts and click
 * handlers, calls checkLogin, and registers listenToSignIn for the "LoginRefresh" notification so
 * that a later login runs checkLogin again. checkLogin observes the view model's QR LiveData and
 * then asks it for a code, and each status update (loading, success or error) redraws the QR card.
 * The binding exists only between onCreateView and onDestroyView, and the receiver is removed when
 * the view is destroyed.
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
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.databinding.FragmentAccountHeaderBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.generateQRCode
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.ui.profile.viewmodels.ProfileViewModel
import sa.gov.lanlelin.sauditourism.utils.AlertManager
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import sa.gov.lanlelin.sauditourism.utils.SSIDHelper

@AndroidEntryPoint(Fragment::class)
class AccountHeaderFragment : Hilt_AccountHeaderFragment() {

    /**
     * Non-null only while the view exists: it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentAccountHeaderBinding? = null
    /**
     * Throws if read outside that window, so callbacks that can outlive the view check _binding
     * first, as listenToSignIn does.
     */
    private val binding
        get() = _binding!!

    /**
     * Scoped to this fragment, so the observer and the reload handler reach the same instance and
     * its QR data.
     */
    private val profileViewModel: ProfileViewModel by viewModels()

    // Re-evaluates the header whenever a login refresh is broadcast
    private var listenToSignIn: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast can arrive after onDestroyView has cleared the binding, and this check
            // skips the redraw then instead of throwing.
            if (_binding != null) checkLogin()
        }
    }

    /**
     * Picks the header layout from the stored login flag. When logged in, the QR panel shows only
     * if the smart pass feature is on, and the observer is attached before getQRCode so the
     * loading and result states reach the views. When logged out, the welcome panel follows the
     * loyalty feature flag and the QR panel is hidden.
     */
    private fun checkLogin() {
        binding.apply {
            if (App.preferenceManager.isLoggedIn) {
                welcomeLayout.isVisible = false
                qrLayout.isVisible =
                    AppFeaturesManager.checkFeature(AppFeatures.SMART_PASS_FEAT.type)
                // Observing with viewLifecycleOwner stops updates once the view is destroyed.
                profileViewModel.getQrCodeLiveData().observe(viewLifecycleOwner) {
                    when (it.status) {
                        ApiResult.Status.SUCCESS -> {
                            // The same code string is drawn here and saved to preferences below,
                            // so the stored value matches the one shown.
                            binding.qrImage.generateQRCode(
                                it?.data?.oneTimeQR.toString(),
                                R.drawable.qr_purble
                            )
                            App.preferenceManager.smartPassQRCode =
                                it?.data?.oneTimeQR.toString()
                            // Success clears the white outline that the loading and error states
                            // set.
                            qrCardView.strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.transparent)
                            reloadQrCodeLayout.isVisible = false
                            qrImage.isVisible = true
                            // Once a code is shown, the whole panel opens the same bottom sheet as
                            // tapToViewButton.
                            qrLayout.setOnClickListener {
                                AlertManager.openSSPBottomSheet()
                            }
                        }
                        // Loading hides both the QR image and the error icon and shows the
                        // spinner, with the reload layout showing the loading text.
                        ApiResult.Status.LOADING -> {
                            reloadQrCodeLayout.isVisible = true
                            reloadQrCodeText.translate("LOADING")
                            qrCardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.transparent
                                )
                            )
                            qrCardView.strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.white)
                            qrImage.isVisible = false
                            qrErrorImage.isVisible = false
                            qrProgressBar.isVisible = true
                        }
                        ApiResult.Status.ERROR -> {
                            // Stores the error message on the app instance; when there is no error
                            // object, this gives the text "null".
                            App.instance.currentErrorMessage = it?.error?.message.toString()
                            qrCardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.transparent
                                )
                            )
                            qrCardView.strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.white)
                            reloadQrCodeLayout.isVisible = true
                            qrErrorImage.isVisible = true
                            qrProgressBar.isVisible = false
                            qrImage.isVisible = false
                            reloadQrCodeText.translate("RELOAD_QR_CODE")
                            // Reload starts a new fetch, and the observer already attached turns
                            // its result into these same states.
                            binding.reloadQrCodeLayout.setOnClickListener {
                                onReloadQrClick(this@AccountHeaderFragment, it)
                            }


                            qrCardView.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.transparent
                                )
                            )
                            qrCardView.strokeColor =
                                ContextCompat.getColor(requireContext(), R.color.white)

                        }
                    }
                }
                // Each call starts a fetch whose states arrive through the observer above.
                profileViewModel.getQRCode()
            } else {
                welcomeLayout.isVisible =
                    AppFeaturesManager.checkFeature(AppFeatures.LOYALTY_FEAT.type)
                qrLayout.isVisible = false
            }
        }
    }

    /**
     * Runs once per view from onViewCreated; it uses the binding, so it must come after
     * onCreateView.
     */
    private fun init() {
        binding.apply {
            checkLogin()
            title.translate("LETS_GET_STARTED")
            subTitle.translate("LOYALTY_DESCRIPTION")
            sspText.translate("SAUDI_SMART_PASS")
            tapToViewButton.translate("TAP_TO_VIEW")
            joinButton.apply {
                translate("JOIN_VISIT_SAUDI")
                setOnClickListener { SSIDHelper.openSSIDWeb() }
            }
            tapToViewButton.setOnClickListener {
                AlertManager.openSSPBottomSheet()
            }
        }
        // This registration pairs with the removal in onDestroyView, so each view adds one
        // registration.
        NotificationCenter.addObserver(
            requireContext(),
            "LoginRefresh",
            listenToSignIn
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentAccountHeaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be freed while the fragment instance lives on.
        _binding = null
        NotificationCenter.removeObserver(requireActivity(), listenToSignIn)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Already unregistered in onDestroyView, matching the registration init makes per view.
        NotificationCenter.removeObserver(requireActivity(), listenToSignIn)
    }

    /**
     * Static click entry points. onReloadQrClick is called from the error state and takes the
     * fragment so that it can reach the fragment's view model.
     */
    companion object {
        /** The join button shown to signed-out users (AccountClickListener, 0). */
        @JvmStatic
        fun onSsidButtonClick(view: View?) {
            SSIDHelper.openSSIDWeb()
        }

        /** The smart pass "tap to view" button (HeaderClickListener, 0). */
        @JvmStatic
        fun onTapToViewClick(view: View?) {
            AlertManager.openSSPBottomSheet()
        }

        /** The reload link on a failed QR code (FragmentLoginClickListener, other ids). */
        @JvmStatic
        fun onReloadQrClick(fragment: AccountHeaderFragment, view: View?) {
            // Uses the fragment's own view model, so the result lands in the observer that
            // checkLogin attached.
            fragment.profileViewModel.getQRCode()
        }
    }
}
