/*
 * Builds the account screen by stacking child fragments into accountContainer and drives the
 * shared header held in the activity-scoped MainActivityViewModel. On view creation it sets header
 * visibility and scroll behaviour from the login state and feature flags, wires the scroll-to-top
 * signal, registers for LoginRefresh and adds the children. onDestroyView unregisters the receiver
 * again.
 */
package sa.gov.lanlelin.sauditourism.ui.account.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.databinding.FragmentAccountBinding
import sa.gov.lanlelin.sauditourism.extensions.AppFeatures
import sa.gov.lanlelin.sauditourism.extensions.getPx
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.model.DetailsWidget
import sa.gov.lanlelin.sauditourism.model.HeaderStateModel
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.utils.AppFeaturesManager
import sa.gov.lanlelin.sauditourism.utils.Enums
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager
import sa.gov.lanlelin.sauditourism.utils.NotificationCenter
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class AccountFragment : Hilt_AccountFragment() {

    private lateinit var binding: FragmentAccountBinding

    /**
     * Obtained against the activity, so this fragment and the activity share one instance along
     * with its header and scroll LiveData.
     */
    private val mainActivityViewModel: MainActivityViewModel by lazy {
        obtainViewModel(requireActivity(), MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    /**
     * Registered in onViewCreated and removed in onDestroyView.
     */
    private val listenToSignIn: BroadcastReceiver = object : BroadcastReceiver() {
        // Only intents carrying a LoginRefresh extra hide the header; any other intent is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("LoginRefresh")) {
                hideHeader()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!isAdded) return

        checkLogin()

        // Acts only on true and then posts false back, so the flag is reset and a later true
        // scrolls to the top again.
        mainActivityViewModel.scrollUp.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().runOnUiThread {
                    binding.scrollMain.smoothScrollTo(0, 0)
                }
                mainActivityViewModel.mutableScrollUp.postValue(false)
            }
        }
        addListenerToSignIn()

        addFragments()
    }

    /**
     * Child order comes from the index values: with loyalty on, header 1, loyalty 2, options 3;
     * with it off, header 1, options 2.
     */
    private fun addFragments() {
        val detailsContents = ArrayList<DetailsWidget>()

        detailsContents.add(
            DetailsWidget(
                1,
                AccountHeaderFragment(),
                AccountHeaderFragment::class.java.simpleName
            )
        )

        if (AppFeaturesManager.checkFeature(AppFeatures.LOYALTY_FEAT.type)) {
            detailsContents.add(
                DetailsWidget(
                    2,
                    AccountLoyaltyFragment(),
                    AccountLoyaltyFragment::class.java.simpleName
                )
            )

            detailsContents.add(
                DetailsWidget(
                    3,
                    AccountOptionsFragment(),
                    AccountOptionsFragment::class.java.simpleName
                )
            )
        } else {
            detailsContents.add(
                DetailsWidget(
                    2,
                    AccountOptionsFragment(),
                    AccountOptionsFragment::class.java.simpleName
                )
            )
        }

        populateDetailsWidgets(detailsContents)
    }

    /**
     * Sets header visibility and the scroll listener for each combination of login state and
     * feature flags. Each branch installs a listener, so a later call replaces whatever threshold
     * listener was set before.
     */
    private fun checkLogin() {
        if (App.preferenceManager.isLoggedIn()) {
            // Logged in with smart pass: the header starts hidden and appears, with its action,
            // once the scroll passes 250 units converted by getPx; it hides again below that.
            if (AppFeaturesManager.checkFeature(AppFeatures.SMART_PASS_FEAT.type)) {
                hideHeader()

                binding.scrollMain.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY > getPx(250)) {
                        showHeader(true)
                    } else {
                        hideHeader()
                    }
                }
            } else {
                binding.scrollMain.setOnScrollChangeListener { _, _, _, _, _ ->
                    // if no smart pass: don't do anything
                }
                showHeader(false)
            }
        } else {
            // Logged out, loyalty decides the first header post and smart pass decides the scroll
            // threshold, which is 170 here.
            if (AppFeaturesManager.checkFeature(AppFeatures.LOYALTY_FEAT.type)) {
                // if is loyalty hide header
                hideHeader()
            } else {
                showHeader(false)
            }

            if (AppFeaturesManager.checkFeature(AppFeatures.SMART_PASS_FEAT.type)) {
                binding.scrollMain.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                    if (scrollY > getPx(170)) {
                        showHeader(true)
                    } else {
                        hideHeader()
                    }
                }
            } else {
                // Without smart pass, the showHeader(false) below is posted after any earlier
                // hideHeader. A logged-out user with loyalty on therefore still ends up with a
                // visible header that has no action.
                binding.scrollMain.setOnScrollChangeListener { _, _, _, _, _ ->
                    // if no smart pass: don't do anything
                }
                showHeader(false)
            }
        }
    }

    /**
     * Unregisters in step with onViewCreated, so each view holds exactly one registration.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeListenerFromSignIn()
    }


    /**
     * Posts ACCOUNT_INVISIBLE with postValue, which may be called from any thread.
     */
    fun hideHeader() {
        mainActivityViewModel.mutableHeader.postValue(
            HeaderStateModel(
                headerState = Enums.HeaderState.ACCOUNT_INVISIBLE
            )
        )
    }

    /**
     * Launched in lifecycleScope, so the post is skipped if the fragment is destroyed before the
     * coroutine runs. withAction sets hasAction on the header, and the title is the localized
     * ACCOUNT string.
     */
    fun showHeader(withAction: Boolean) {
        lifecycleScope.launch {
            mainActivityViewModel.mutableHeader.postValue(
                HeaderStateModel(
                    LanguageManager.getLanguageKey("ACCOUNT"),
                    hasAction = withAction,
                    headerState = Enums.HeaderState.ACCOUNT
                )
            )
        }
    }

    /**
     * Adds the children in list order to accountContainer through GlobalFunctions.addFragment,
     * each under its index and simple class name.
     */
    private fun populateDetailsWidgets(detailsContents: List<DetailsWidget>) {
        detailsContents.forEach { detailsContent ->
            GlobalFunctions.addFragment(
                requireActivity() as AppCompatActivity,
                detailsContent.index,
                detailsContent.fragment,
                detailsContent.fragmentId,
                binding.accountContainer
            )
        }
    }

    private fun addListenerToSignIn() {
        // Listen for Login..
        NotificationCenter.addObserver(
            requireContext(),
            "LoginRefresh",
            listenToSignIn
        )
    }


    private fun removeListenerFromSignIn() {
        // Remove listener for login
        NotificationCenter.removeObserver(
            requireContext(),
            listenToSignIn
        )
    }
}
