/*
 * Wraps one Firebase Remote Config instance. The first access applies fetch settings and XML
 * defaults. fetchRemoteConfig fetches and activates values and reports the outcome through the
 * fetchRemoteConfigResult callback. value reads a key as a boolean.
 */
package sa.gov.lanlelin.sauditourism.services

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import sa.gov.lanlelin.sauditourism.R

object FirebaseRemoteConfigService {

    private val remoteConfig: FirebaseRemoteConfig by lazy { Firebase.remoteConfig }

    init {
        val configSettings = remoteConfigSettings {
            // Zero makes every fetch go to the server instead of reusing cached values.
            minimumFetchIntervalInSeconds = 0
        }

        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    var fetchRemoteConfigResult: ((Boolean) -> Unit)? = null

    fun fetchRemoteConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task -> onFetchComplete(task) }
    }


    /**
     * Passes true whenever the task succeeds, even if no new values were activated; with no
     * callback set, the result is dropped.
     */
    private fun onFetchComplete(task: Task<Boolean>) {

        if (task.isSuccessful) {

            fetchRemoteConfigResult ?: return
            fetchRemoteConfigResult!!(true)
        } else {

            fetchRemoteConfigResult ?: return
            fetchRemoteConfigResult!!(false)
        }
    }

    fun value(key: String) = remoteConfig.getValue(key).asBoolean()
}
