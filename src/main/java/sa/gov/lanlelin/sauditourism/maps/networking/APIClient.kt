/*
 * Builds the maps backend's Retrofit service. getHttpClientBuilder sets timeouts and interceptors
 * on an OkHttp builder, getRetrofitClient adds a JSON Content-Type header and binds that client to
 * the MAPS_BASE_URL value with a Gson converter, and client turns the result into an APIEndpoints
 * proxy. parseError decodes error bodies using the same setup. No Retrofit or OkHttp instance is
 * kept: each read of client and each parseError call builds new ones.
 */
package sa.gov.lanlelin.sauditourism.maps.networking

import com.fullstory.instrumentation.InstrumentInjector
import com.google.gson.Gson

import java.io.IOException
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

class APIClient {

    /**
     * Replaced on every getHttpClientBuilder call and read only inside that method.
     */
    private lateinit var globalOKHttpClientBuilder: OkHttpClient.Builder

    private fun getHttpClientBuilder(): OkHttpClient.Builder {

        val httpClient = OkHttpClient.Builder()

        InstrumentInjector.okhttp_addNetworkInterceptor(httpClient);

        globalOKHttpClientBuilder = httpClient

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE;

        globalOKHttpClientBuilder.addInterceptor(logging)

        globalOKHttpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
        globalOKHttpClientBuilder.readTimeout(180, TimeUnit.SECONDS)
        globalOKHttpClientBuilder.writeTimeout(180, TimeUnit.SECONDS)

        // newBuilder copies the configured timeouts and interceptors, so interceptors the caller
        // adds go on the copy and not on the field.
        return globalOKHttpClientBuilder.build().newBuilder()
    }

    private fun getRetrofitClient(): Retrofit {

        // The builder comes from a separate APIClient instance
        val httpClient = APIClient().getHttpClientBuilder()

        // Adds Content-Type: application/json to every request; addHeader appends rather than
        // replacing an existing value.
        httpClient.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()

                val requestBuilder = original.newBuilder()
                    .addHeader("Content-Type", "application/json")

                val request = requestBuilder.build()
                return chain.proceed(request)
            }
        })

        return Retrofit
            .Builder()
            .baseUrl(App.instance.environmentManager.getVariable(EnvironmentKeys.MAPS_BASE_URL))
            .addConverterFactory(
                GsonConverterFactory.create(
                    Gson()
                )
            )
            .client(httpClient.build())
            .build()
    }

    /**
     * Looks up the Gson converter for type and applies it to errorBody(); an IOException while
     * reading gives null instead of propagating.
     */
    fun <T> parseError(response: retrofit2.Response<T>, type: Type): T? {
        val converter: Converter<ResponseBody, Any> =
            getRetrofitClient().responseBodyConverter<Any>(type, arrayOfNulls<Annotation>(0))

        return try {
            converter.convert(response.errorBody()!!) as T
        } catch (e: IOException) {
            null
        }
    }

    val client: APIEndpoints
        get() {
            return getRetrofitClient().create(APIEndpoints::class.java)
        }
}
