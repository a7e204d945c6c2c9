/*
 * Rewrites each outgoing request's URL before it proceeds. When the app language is zh, a base URL
 * found in the URL is swapped for its China counterpart, with both read from the environment
 * manager. Otherwise the URL passes through unchanged.
 */
package sa.gov.lanlelin.sauditourism.networking.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys
import app.support.ConfigUtils

class DomainURLInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url.toString()

        // Chinese users are sent to the China-specific base URLs
        if(ConfigUtils.isLanguage(App, "zh")){
            // BASE_URL is checked first, and BASE_URL_V3 is tried only when it is absent, so at
            // most one substitution happens. replace swaps every occurrence of the matched value.
            if(url.contains(App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL))){
                url = url.replace(App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL), App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_CHINA))
            }else if(url.contains(App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3))){
                url = url.replace(App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_V3), App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL_CHINA_V3))
            }
        }

        // The request is always rebuilt, even when the url is unchanged; newBuilder keeps the
        // original method, headers and body.
        val request_build = request.newBuilder()
        request_build.url(url)
        val request_new = request_build.build()
        val response = chain.proceed(request_new)
        return response
    }
}
