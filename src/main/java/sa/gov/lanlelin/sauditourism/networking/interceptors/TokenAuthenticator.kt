/*
 * OkHttp calls authenticate after an authentication challenge. This code refreshes the token
 * through SSIDManager and returns the failed request with the new Authorization header, which
 * OkHttp retries.
 */
package sa.gov.lanlelin.sauditourism.networking.interceptors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.utils.SSIDManager

class TokenAuthenticator : Authenticator{

    override fun authenticate(route: Route?, response: Response): Request? {
        // authenticate must return synchronously, so runBlocking holds OkHttp's thread until the
        // refresh completes.
        val request = runBlocking {
            // refresh the token in a coroutine of its own scope and wait for it
            val getToken = CoroutineScope(Dispatchers.IO).async {
                val ssidManager = SSIDManager(App.instance.mainViewModel)
                ssidManager.doRefreshToken()
            }
            // header replaces any existing Authorization value with the refreshed string as
            // returned.
            response.request.newBuilder().header("Authorization", getToken.await()).build()
        }
        return request
    }

}
