package sa.gov.lanlelin.sauditourism.networking.remote

import qc.a0_2

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.BannerBean
import sa.gov.lanlelin.sauditourism.beans.CountryBean
import sa.gov.lanlelin.sauditourism.beans.VisaDetailsResponseBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

import sc.f_2
import sc.t_2
import sc.y_2

interface VisaRegulationsApi {

    @f_2
    suspend fun getCountries(@y_2 url: String): a0_2<CommonResponse<List<CountryBean>>>

    /**
     * The default url appends "app/evisa" straight onto the Evisa environment value, so that value
     * must end with a slash. Both defaults are evaluated again on every call.
     */
    @f_2
    suspend fun getVisaBanner(
        @y_2 url: String = "${App.getInstance().environmentManager[EnvironmentKeys.Evisa]}app/evisa",
        @t_2("locale") locale: String = App.preferenceManager.language,
    ): a0_2<CommonResponse<BannerBean>>

    /**
     * The locale default follows whatever language the preferences hold at call time.
     * visaDetailsOnly and questionsOnly default to false, not null.
     */
    @f_2
    suspend fun getVisaRegulationDetails(
        @y_2 url: String,
        @t_2("visaGroup") visaGroup: String,
        @t_2("responseCode") responseCode: String? = null,
        @t_2("visaDetailsOnly") visaDetailsOnly: Boolean? = false,
        @t_2("questionsOnly") questionsOnly: Boolean? = false,
        @t_2("locale") locale: String = App.preferenceManager.language,
    ): a0_2<CommonResponse<VisaDetailsResponseBean>>
}
