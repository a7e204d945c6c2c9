/*
 * Shows a settings list of configuration entries whose only item is the translated ENVIRONMENTS
 * label. init runs inside a lifecycleScope coroutine, so the list and listeners are set up on the
 * main thread. That work is cancelled if the activity is destroyed first. Tapping position 0 opens
 * EnvironmentActivity, and the back arrow finishes the screen.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import sa.gov.lanlelin.sauditourism.BaseActivity
import sa.gov.lanlelin.sauditourism.adapters.ConfigurationsAdapter
import sa.gov.lanlelin.sauditourism.databinding.ActivityConfigurationBinding
import sa.gov.lanlelin.sauditourism.extensions.translate
import sa.gov.lanlelin.sauditourism.extensions.vertical
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions
import sa.gov.lanlelin.sauditourism.utils.LanguageManager

class ConfigurationActivity : BaseActivity() {
    private lateinit var binding: ActivityConfigurationBinding

    private fun init() {
        GlobalFunctions.addUIPadding(binding.header.headerContainer)

        lifecycleScope.launch {
            // With one entry here, position 0 is the environment picker; any other position falls
            // through to the empty else branch.
            val configArrayList =
                listOf(LanguageManager.getLanguageKey("ENVIRONMENTS"))

            binding.header.titleTV.translate("CONFIGURATIONS")

            binding.envSelector.vertical()
            val adapter = ConfigurationsAdapter(configArrayList)
            binding.envSelector.adapter = adapter

            binding.header.backArrow.setOnClickListener {
                onConfigurationClicked(this@ConfigurationActivity, it)
            }

            // The first configuration entry opens the environment picker
            adapter.setConfigurationClick {
                when (it) {
                    0 -> {
                        startActivity(Intent(this@ConfigurationActivity, EnvironmentActivity::class.java))
                    }

                    else -> {

                    }
                }

            }
        }
    }

    companion object {
        /** The header back arrow (also SettingsOptionClickListener, indexes above 1). */
        @JvmStatic
        fun onConfigurationClicked(activity: ConfigurationActivity, view: View?) {
            // Used by the back arrow; it only finishes this screen, returning to whatever launched
            // it.
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
