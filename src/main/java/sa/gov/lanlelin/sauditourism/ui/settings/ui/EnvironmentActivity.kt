/*
 * Lets the user pick an environment from a list and save it, then restarts the app under the new
 * choice. The adapter callback stores the pick in selectedEnvironement. The save button compares
 * it with the current environment and does nothing if they match. When a user is logged in, saving
 * first logs out through SSIDManager, and the switch and restart wait for the view model's
 * onLogout event. Otherwise the environment changes and the app restarts at once.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.EnvironmentAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityEnvironmentBinding
import sa.gov.lanlelin.sauditourism.extensions.obtainViewModel
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel
import sa.gov.lanlelin.sauditourism.ui.splashscreen.ui.SplashScreenActivity
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.SSIDManager

class EnvironmentActivity : BaseActivity() {
    private lateinit var binding: ActivityEnvironmentBinding
    /**
     * Starts as the current environment, so saving without a pick changes nothing. When currentEnv
     * is null this holds "", which differs from null, so save goes ahead.
     */
    private var selectedEnvironement = App.instance.environmentManager.currentEnv ?: ""

    private val mainActivityViewModel: MainActivityViewModel by lazy {
        this@EnvironmentActivity.obtainViewModel(MainActivityViewModel::class.java, defaultViewModelProviderFactory)
    }

    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.headerContainer)
        GlobalFunctions.addUIMargin(binding.optionsContainer)
        binding.continueButton.setEnabled()

        binding.header.titleTV.translate("ENVIRONMENTS")
        binding.continueButton.translate("SAVE_CHANGES")

        binding.envSelector.vertical()
        val adapter = EnvironmentAdapter()
        binding.envSelector.adapter = adapter

        binding.continueButton.setOnClickListener {
            onContinueClick(this, it)
        }

        // The lambda parameter shadows the binding field; it is the chosen environment value, kept
        // until save is pressed.
        adapter.environementClick = { binding ->
            selectedEnvironement = binding
        }

        binding.header.backArrow.setOnClickListener {
            onBackArrowClick(this, it)
        }
    }

    private fun restartApp() {
        // Uses App.instance.activity rather than this screen: the splash screen is started from
        // that activity, and its task is then cleared with finishAffinity.
        App.instance.activity.startActivity(Intent(App.instance.activity, SplashScreenActivity::class.java))
        App.instance.activity.finishAffinity()
    }

    companion object {
        /** The save button (also TargetClickListener, default case). */
        @JvmStatic
        fun onContinueClick(activity: EnvironmentActivity, view: View?) {
            if (activity.selectedEnvironement != App.instance.environmentManager.currentEnv) {
                if (App.preferenceManager.isLoggedIn()){
                    // The environment is not changed here; that happens in the onLogout observer
                    // registered in onCreate.
                    SSIDManager(activity.mainActivityViewModel).logout()
                }else{
                    App.instance.environmentManager.changeEnv(activity.selectedEnvironement)
                    activity.restartApp()
                }
            }
        }

        /** The header back arrow (also ClickDispatcher, kind 3). */
        @JvmStatic
        fun onBackArrowClick(activity: EnvironmentActivity, view: View?) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnvironmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // The environment switch is applied once the logout has finished
        mainActivityViewModel.onLogout.observe(this) {
            App.instance.environmentManager.changeEnv(selectedEnvironement)
            restartApp()
        }
    }
}
