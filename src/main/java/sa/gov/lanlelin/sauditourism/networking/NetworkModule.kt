/*
 * Builds the app's single HTTP stack for Hilt. One OkHttpClient has fixed timeouts, an on-disk
 * cache and a chain of interceptors, and one Gson-backed Retrofit sits on top of it. Each remote
 * API interface gets a Retrofit-generated implementation from that Retrofit. Data flows from
 * Context to the Cache, into the OkHttpClient, into Retrofit, and from there into every API
 * provider, so all API objects share one connection pool, cache and interceptor chain. The Chucker
 * interceptor and the base URL both read the static App.instance, which must exist before the
 * client or Retrofit is first requested. getResponse turns a suspend Retrofit call into an
 * ApiResult, keeping success, HTTP error and thrown exception apart.
 */
package sa.gov.lanlelin.sauditourism.networking

import android.content.Context

import com.google.gson.GsonBuilder

import com.chuckerteam.chucker.api.ChuckerInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.networking.interceptors.DomainURLInterceptor
import sa.gov.lanlelin.sauditourism.networking.interceptors.NetworkConnectionInterceptor
import sa.gov.lanlelin.sauditourism.networking.interceptors.TokenAuthenticator
import sa.gov.lanlelin.sauditourism.networking.remote.BookingExperienceOptionsAPI
import sa.gov.lanlelin.sauditourism.networking.remote.CheckVersionApi
import sa.gov.lanlelin.sauditourism.networking.remote.DeleteUserApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetAccessTokenApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetAnnouncementApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetAppFeaturesApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetAreaDetailsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetAttractionsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetBookingsListApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetCalendarAPI
import sa.gov.lanlelin.sauditourism.networking.remote.GetCityDetailsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetDiscoverDestinationApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetEntertainerApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetEssentialsHeaderAPI
import sa.gov.lanlelin.sauditourism.networking.remote.GetEssentialsSectionsAPI
import sa.gov.lanlelin.sauditourism.networking.remote.GetFavoritesApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetGlobalSearchApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetGuideToSaudiApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetHomePageApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetLanguageByLocalApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetLoyaltyAPi
import sa.gov.lanlelin.sauditourism.networking.remote.GetProfileApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetRegionDetailsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsAuthorApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetRoadTripsDetailsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetSearchConfigApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetSeeDoPageApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetSettingPageApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetTopDealsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetTopHotelsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetTopPackagesApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetUserInfoApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetUserTripsApi
import sa.gov.lanlelin.sauditourism.networking.remote.GetWeatherByLocationApi
import sa.gov.lanlelin.sauditourism.networking.remote.GoSaudiApi
import sa.gov.lanlelin.sauditourism.networking.remote.HalaYallaApi
import sa.gov.lanlelin.sauditourism.networking.remote.LocalesApi
import sa.gov.lanlelin.sauditourism.networking.remote.LogoutApi
import sa.gov.lanlelin.sauditourism.networking.remote.PaymentBookingAPI
import sa.gov.lanlelin.sauditourism.networking.remote.RefreshTokenApi
import sa.gov.lanlelin.sauditourism.networking.remote.UpdateMobileApi
import sa.gov.lanlelin.sauditourism.networking.remote.VisaRegulationsApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {


    /**
     * Timeouts are in seconds and are converted with toLong in provideOkHttpClient. Connect is 10
     * s, and read and write are 30 s each.
     */
    private val READ_TIMEOUT = 30
    private val WRITE_TIMEOUT = 30
    private val CONNECTION_TIMEOUT = 10

    /** 10 MiB cache for responses  */
    private val CACHE_SIZE_BYTES = (10 * 1024 * 1024).toLong()


    @Provides
    fun provideHeaderInterceptor(): Interceptor {

        // An application interceptor: it sees the request after Retrofit has built it, and it runs
        // before the interceptors added after it in provideOkHttpClient.
        return Interceptor { chain ->

            val originalRequest = chain.request()

            val requestBuilderHeaders: Request.Builder = originalRequest.newBuilder()
            requestBuilderHeaders.header("Accept", "*/*")
            requestBuilderHeaders.header("useragent", "visitsaudiapp")

            chain.proceed(requestBuilderHeaders.build())
        }
    }

    /**
     * Unscoped, so each injection creates a new interceptor; the singleton client keeps the one it
     * received when it was first built.
     */
    @Provides
    fun provideNetworkConnectionInterceptor(context: Context): NetworkConnectionInterceptor {
        return NetworkConnectionInterceptor(context)
    }

    @Provides
    fun provideTokenInterceptor(): TokenAuthenticator {
        return TokenAuthenticator()
    }


    /**
     * Singleton so every Retrofit call shares one connection pool, one dispatcher and the one
     * Cache instance.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        headerInterceptor: Interceptor,
        networkConnectionInterceptor: NetworkConnectionInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        cache: Cache
    ): OkHttpClient {
        val okHttpClient = OkHttpClient()
        // newBuilder on a fresh default client copies its defaults; the builder is what gets
        // configured and built, and the first client is not used further.
        val builder = okHttpClient.newBuilder()
            .connectTimeout(CONNECTION_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            .cache(cache)
            .addInterceptor(headerInterceptor) // Used to modify the request and/or response
            .addInterceptor(networkConnectionInterceptor)
            .authenticator(tokenAuthenticator)

        val loggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request line and the response code, size and timing, with no headers
        // or bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        builder.addInterceptor(loggingInterceptor)

        // Uses the static App.instance rather than the injected Context, so App.instance must
        // already be set when this singleton client is first created.
        builder.addInterceptor(ChuckerInterceptor(App.instance.applicationContext))
        // This is added last, so it is the final step before the network. Any change it makes to
        // the request is not seen by the logging or ChuckerInterceptor steps above.
        builder.addInterceptor(getChangeURLInterceptor())


        return builder.build()
    }

    /**
     * provideOkHttpClient calls this as a plain method, so the client holds its own instance
     * rather than one Hilt injects; the provider itself is unscoped.
     */
    @Provides
    fun getChangeURLInterceptor(): DomainURLInterceptor {

        return DomainURLInterceptor()

    }


    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient): Retrofit {

        // apply runs the builder calls on Retrofit.Builder and returns that same builder for
        // build().
        val retrofitBuilder = Retrofit.Builder().apply {
            // Read only once, when the singleton Retrofit is first created, so a later change to
            // this variable does not reach it. Retrofit throws IllegalArgumentException if the
            // URL's path does not end in "/".
            baseUrl(App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL))
            client(client)
            // A default Gson with no custom adapters: JSON keys map to field names as declared,
            // and null fields are left out when serializing.
            val gsonConverterFactory = GsonBuilder().create().let { gson ->
                GsonConverterFactory.create(gson)
            }
            addConverterFactory(gsonConverterFactory)
        }

        return retrofitBuilder.build()

    }

    @Provides
    fun provideApplication(@ApplicationContext app: Context): App {
        // The cast throws ClassCastException if the application class declared in the manifest is
        // not App.
        return app as App
    }

    /**
     * Supplies the unqualified Context that provideNetworkConnectionInterceptor and provideCache
     * ask for; it is the application context, so no Activity is held by these objects.
     */
    @Provides
    fun provideContext(application: App): Context {
        return application.applicationContext
    }

    /**
     * Singleton so that only one Cache object manages the HttpCache directory for the whole app.
     * The size limit is in bytes: 10 * 1024 * 1024 = 10,485,760.
     */
    @Provides
    @Singleton
    internal fun provideCache(context: Context): Cache {
        // cacheDir is app-private storage that Android may clear when space runs low, so cached
        // responses can disappear at any time.
        val cacheFile = File(context.cacheDir.absolutePath, "HttpCache")
        return Cache(cacheFile, CACHE_SIZE_BYTES)
    }

    ////////////////////////////////////////////////////////////////////////
    //// Give Retrofit/any serialization library All Apis Interfaces //////
    //////////////////////////////////////////////////////////////////////

    @Provides
    fun provideDeleteUserServiceApi(retrofit: Retrofit): DeleteUserApi {

        // Each API provider below is unscoped: retrofit.create builds a new proxy per injection,
        // but all of them share the singleton Retrofit with its base URL, Gson converter and
        // OkHttpClient.
        return retrofit.create(DeleteUserApi::class.java)
    }

    @Provides
    fun provideUpdateMobileApi(retrofit: Retrofit): UpdateMobileApi {

        return retrofit.create(UpdateMobileApi::class.java)
    }

    @Provides
    fun provideSeeDoServiceApi(retrofit: Retrofit): GetSeeDoPageApi {

        return retrofit.create(GetSeeDoPageApi::class.java)
    }


    @Provides
    fun providePrivacyPolicyApi(retrofit: Retrofit): GetSettingPageApi {

        return retrofit.create(GetSettingPageApi::class.java)
    }

    @Provides
    fun provideBookingsListApi(retrofit: Retrofit): GetBookingsListApi {

        return retrofit.create(GetBookingsListApi::class.java)
    }

    @Provides
    fun provideHalaYalaAPI(retrofit: Retrofit): HalaYallaApi {
        return retrofit.create(HalaYallaApi::class.java)

    }

    @Provides
    fun provideTopHotelsApi(retrofit: Retrofit): GetTopHotelsApi {

        return retrofit.create(GetTopHotelsApi::class.java)
    }

    @Provides
    fun provideTopPackagesApi(retrofit: Retrofit): GetTopPackagesApi {

        return retrofit.create(GetTopPackagesApi::class.java)
    }

    @Provides
    fun provideDealsApi(retrofit: Retrofit): GetTopDealsApi {

        return retrofit.create(GetTopDealsApi::class.java)
    }

    @Provides
    fun provideRoadTripsApi(retrofit: Retrofit): GetRoadTripsApi {

        return retrofit.create(GetRoadTripsApi::class.java)
    }

    @Provides
    fun provideGetRegionDetails(retrofit: Retrofit): GetRegionDetailsApi {

        return retrofit.create(GetRegionDetailsApi::class.java)
    }

    @Provides
    fun provideGetCityDetails(retrofit: Retrofit): GetCityDetailsApi {

        return retrofit.create(GetCityDetailsApi::class.java)
    }

    @Provides
    fun provideAnnouncementApi(retrofit: Retrofit): GetAnnouncementApi {

        return retrofit.create(GetAnnouncementApi::class.java)
    }

    @Provides
    fun provideGetAreaDetails(retrofit: Retrofit): GetAreaDetailsApi {

        return retrofit.create(GetAreaDetailsApi::class.java)
    }

    @Provides
    fun provideDiscoverDestinationsApi(retrofit: Retrofit): GetDiscoverDestinationApi {

        return retrofit.create(GetDiscoverDestinationApi::class.java)
    }

    @Provides
    fun provideEntertainersServiceApi(retrofit: Retrofit): GetEntertainerApi {

        return retrofit.create(GetEntertainerApi::class.java)
    }

    @Provides
    fun provideGuideToSaudiApi(retrofit: Retrofit): GetGuideToSaudiApi {

        return retrofit.create(GetGuideToSaudiApi::class.java)
    }

    @Provides
    fun provideGetAttractionsApi(retrofit: Retrofit): GetAttractionsApi {

        return retrofit.create(GetAttractionsApi::class.java)
    }

    @Provides
    fun provideLocalesApi(retrofit: Retrofit): LocalesApi {

        return retrofit.create(LocalesApi::class.java)
    }

    @Provides
    fun provideLanguagesApi(retrofit: Retrofit): GetLanguageByLocalApi {

        return retrofit.create(GetLanguageByLocalApi::class.java)
    }

    @Provides
    fun provideWeatherApi(retrofit: Retrofit): GetWeatherByLocationApi {
        return retrofit.create(GetWeatherByLocationApi::class.java)
    }

    @Provides
    fun provideHomePageApi(retrofit: Retrofit): GetHomePageApi {
        return retrofit.create(GetHomePageApi::class.java)
    }

    @Provides
    fun provideGetRoadTripsDetailsApi(retrofit: Retrofit): GetRoadTripsDetailsApi {
        return retrofit.create(GetRoadTripsDetailsApi::class.java)
    }

    @Provides
    fun provideGetAuthorDetailsApi(retrofit: Retrofit): GetRoadTripsAuthorApi {
        return retrofit.create(GetRoadTripsAuthorApi::class.java)
    }

    @Provides
    fun provideGlobalSearchApi(retrofit: Retrofit): GetGlobalSearchApi {
        return retrofit.create(GetGlobalSearchApi::class.java)
    }

    @Provides
    fun provideCheckVersionApi(retrofit: Retrofit): CheckVersionApi {
        return retrofit.create(CheckVersionApi::class.java)
    }

    @Provides
    fun provideLogout(retrofit: Retrofit): LogoutApi {
        return retrofit.create(LogoutApi::class.java)
    }

    @Provides
    fun provideGetProfileApi(retrofit: Retrofit): GetProfileApi {
        return retrofit.create(GetProfileApi::class.java)
    }

    @Provides
    fun provideBookingExperienceOptionsAPI(retrofit: Retrofit): BookingExperienceOptionsAPI {
        return retrofit.create(BookingExperienceOptionsAPI::class.java)

    }

    @Provides
    fun provideSearchConfigApi(retrofit: Retrofit): GetSearchConfigApi {
        return retrofit.create(GetSearchConfigApi::class.java)
    }

    @Provides
    fun providePaymentBookingServiceApi(retrofit: Retrofit): PaymentBookingAPI {

        return retrofit.create(PaymentBookingAPI::class.java)
    }

    @Provides
    fun provideGetCalenderHeaderAPI(retrofit: Retrofit): GetCalendarAPI {
        return retrofit.create(GetCalendarAPI::class.java)
    }

    @Provides
    fun provideGetEssentialsHeaderAPI(retrofit: Retrofit): GetEssentialsHeaderAPI {
        return retrofit.create(GetEssentialsHeaderAPI::class.java)
    }

    @Provides
    fun provideGetEssentialsSectionsAPI(retrofit: Retrofit): GetEssentialsSectionsAPI {
        return retrofit.create(GetEssentialsSectionsAPI::class.java)
    }

    @Provides
    fun provideGetUserInfo(retrofit: Retrofit): GetUserInfoApi {
        return retrofit.create(GetUserInfoApi::class.java)
    }

    @Provides
    fun provideGetFavoritesApi(retrofit: Retrofit): GetFavoritesApi {
        return retrofit.create(GetFavoritesApi::class.java)
    }

    @Provides
    fun provideRefreshToken(retrofit: Retrofit): RefreshTokenApi {
        // Built from the same Retrofit, so its calls also pass through the header interceptor, the
        // network-connection interceptor and the authenticator.
        return retrofit.create(RefreshTokenApi::class.java)
    }

    @Provides
    fun provideAccessToken(retrofit: Retrofit): GetAccessTokenApi {
        return retrofit.create(GetAccessTokenApi::class.java)
    }

    @Provides
    fun provideGetUserTripsApi(retrofit: Retrofit): GetUserTripsApi {
        return retrofit.create(GetUserTripsApi::class.java)
    }

    @Provides
    fun provideVisaRegulationsApis( retrofit: Retrofit): VisaRegulationsApi {
        return retrofit.create(VisaRegulationsApi::class.java)

    }

    @Provides
    fun provideGoSaudiApis( retrofit: Retrofit): GoSaudiApi {
        return retrofit.create(GoSaudiApi::class.java)

    }

    @Provides
    fun provideLoyaltyApis( retrofit: Retrofit): GetLoyaltyAPi {
        return retrofit.create(GetLoyaltyAPi::class.java)

    }

    @Provides
    fun  provideGetAppFeatures(retrofit: Retrofit): GetAppFeaturesApi {
        return retrofit.create(GetAppFeaturesApi::class.java)
    }

    /**
     * Runs the given Retrofit call and maps its outcome to ApiResult. A 2xx response becomes
     * success with the body and status code. Any other status becomes error with the error body
     * text, an Error holding the HTTP reason phrase, and the code. Anything thrown becomes error
     * with a fixed message and the exception.
     */
    suspend fun <T> getResponse(request: suspend () -> Response<T>): ApiResult<T> {
        return try {
            // Failures while the request runs are thrown out of this call and land in the catch
            // below. Examples are no connection, a timeout, or Gson failing to parse the body.
            val httpResponse = request()
            val rawResponse = httpResponse.raw()
            // isSuccessful is true only for codes 200 to 299; body() can still be null even then,
            // for example on a 204 response.
            if (httpResponse.isSuccessful) {
                ApiResult.success(httpResponse.body(), rawResponse.code)
            } else {
                // string() reads and consumes the error body; with no error body, ?. gives null
                // and toString turns it into the text "null". Example: a 404 over HTTP/1.1 with
                // body {"msg":"x"} gives that JSON text, Error("Not Found") and code 404. Over
                // HTTP/2 there is no reason phrase, so the message is empty.
                ApiResult.error(
                    httpResponse.errorBody()?.string().toString(), Error(rawResponse.message),
                    rawResponse.code
                )
            }
        } catch (exception: Throwable) {
            // Catches every Throwable, Errors included, and passes no HTTP code to ApiResult.error
            // in this branch.
            ApiResult.error("Unkown Error", exception)
        }
    }

}
