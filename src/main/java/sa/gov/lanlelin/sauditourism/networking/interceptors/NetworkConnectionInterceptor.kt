/*
 * Fails a call before it reaches the network. When GlobalFunctions reports no connectivity,
 * NoInternetException is thrown; otherwise the request proceeds unchanged.
 */
package sa.gov.lanlelin.sauditourism.networking.interceptors

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import sa.gov.lanlelin.sauditourism.networking.exceptions.NoInternetException
import sa.gov.lanlelin.sauditourism.utils.GlobalFunctions

class NetworkConnectionInterceptor(val context:Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Being an IOException, the throw reaches the caller as an ordinary call failure.
        if (!GlobalFunctions.isNetworkAvailable(context)){
            throw NoInternetException()
        }
        val request: Request = chain.request()
        // The builder adds nothing, so the request sent is a copy of the original.
        val builder: Request.Builder = request.newBuilder()
        val response = chain.proceed(builder.build())
        return response
    }
}
