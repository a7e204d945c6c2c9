package sa.gov.lanlelin.sauditourism.utils

import app.support.ConfigUtils
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.repository.entity.AppFeature
import sa.gov.lanlelin.sauditourism.services.FirebaseRemoteConfigService

object AppFeaturesManager {
    var featureList = arrayListOf<AppFeature>()
    fun checkFeature(feature: String): Boolean {

        // Remote config is used only outside the Chinese language, with Play services and not on the China production environment
        if(!ConfigUtils.isLanguage(App, "zh") && GlobalFunctions.isGooglePlayServiceAvailable(App.instance.applicationContext) && App.instance.environmentManager.currentEnv!=EnvironmentManager.ENV_PRODCH){
            return FirebaseRemoteConfigService.value(feature)

        }else
        {
            // Remote config is skipped here, so the answer comes only from the local list. An
            // empty list makes every feature read as off.
            return featureList.contains(AppFeature(feature))
        }
    }
}
