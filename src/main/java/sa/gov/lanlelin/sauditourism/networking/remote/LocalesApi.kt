/*
 * Loads the list of language locales, wrapped in CommonResponse, with one GET.
 */
package sa.gov.lanlelin.sauditourism.networking.remote


import java.util.ArrayList

import retrofit2.Response

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.LanguageLocaleBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The locale query defaults to the stored language and is read on each call, so the list follows
 * the current app language.
 */
interface LocalesApi {

    // Default URL is built from the environment configuration and the endpoint path.
    @GET
    suspend fun getLocales(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "app/locales",
        @Query("locale") locale: String = App.preferenceManager.getLanguage()
    ) : Response<CommonResponse<ArrayList<LanguageLocaleBean>>>

}
