/*
 * Keeps a local table of SeeDoSection rows in step with the server and also reads that table
 * directly. getSeeDoPageList checks the DAO section count and fetches the section order for the
 * current language. On success it rewrites the table with the fetched sections before emitting
 * them. The synchronous helpers read the stored order and per-section API URLs without any network
 * call.
 */
package sa.gov.lanlelin.sauditourism.networking.api

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.SeeDoPageOrderBean
import sa.gov.lanlelin.sauditourism.networking.NetworkModule
import sa.gov.lanlelin.sauditourism.networking.remote.GetSeeDoPageApi
import sa.gov.lanlelin.sauditourism.networking.utils.ApiResult
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.repository.entity.SeeDoSection
import sa.gov.lanlelin.sauditourism.repository.local.SeeDoPageDao
import sa.gov.lanlelin.sauditourism.utils.Converters

class GetSeeDoPageServiceApi @Inject constructor(private val getSeeDoPageApi: GetSeeDoPageApi, private val seeDoPageDao: SeeDoPageDao) {

    // Emits loading only when nothing is stored locally, then fetches the remote order
    // and replaces the local copy with it
    suspend fun getSeeDoPageList(): Flow<ApiResult<List<SeeDoSection>>> = flow {

        // This check runs before the network call, so stored rows only suppress the loading state;
        // the stored rows themselves are never emitted by this flow.
        if (!checkIfDataExists()) {
            emit(ApiResult.loading<List<SeeDoSection>>())
        }


        var commonResponse: ApiResult<CommonResponse<SeeDoPageOrderBean>> =
            getRemoteSeeDoPage()

        val dataArrayList = ArrayList<SeeDoSection>()

        when (commonResponse.status) {

            ApiResult.Status.SUCCESS -> {
                // The table is cleared only after a successful response, so a failed request
                // leaves earlier rows in place; if seeAndDo is null the table ends up empty and an
                // empty success list is emitted.
                clearSeeDoPageDB()
                commonResponse.data?.response?.seeAndDo?.forEachIndexed { index, sectionBean ->
                    if (index == 0)
                        commonResponse.data?.response?.attractionTypes?.let {
                            if (it.isNotEmpty())
                                sectionBean.attractionTypes = Converters.setAttractionsTypesToJson(it)
                        }
                    dataArrayList.add(sectionBean)
                    // Sections are inserted one by one in server order, so dataArrayList and the
                    // table hold the same sequence.
                    seeDoPageDao.insertSeeDoPageOrder(sectionBean)
                }
                emit(ApiResult.success(dataArrayList))
            }
            // The message is the fixed "UnKnown" while error and code pass through from the remote
            // result; any other status emits nothing, and with no catch operator an exception from
            // the DAO calls reaches the collector.
            ApiResult.Status.ERROR -> {
                emit(
                    ApiResult.error(
                        "UnKnown", commonResponse.error,
                        commonResponse.code
                    )
                )
            }
            else -> {}
        }
    }.flowOn(Dispatchers.IO)

    private fun clearSeeDoPageDB() {
        seeDoPageDao.clearSeeDoPageOrder()
    }

    // Call Remote
    private suspend fun getRemoteSeeDoPage(): ApiResult<CommonResponse<SeeDoPageOrderBean>> =
        NetworkModule().getResponse {
            val language = App.preferenceManager.language
            getSeeDoPageApi.getSeeDoOrder(locale = language)
        }

    fun checkIfDataExists(): Boolean {
        // True when at least one section row is stored; when called from getSeeDoPageList it runs
        // on Dispatchers.IO.
        return seeDoPageDao.getSectionCount() > 0
    }

    // Call Local
    fun fetchAllSeeDoPageOrder(): ApiResult<List<SeeDoSection>> {
        // An empty table still yields a success, carrying an empty list.
        return ApiResult.success(seeDoPageDao.getSeeDoPageOrder())
    }

    // Call Local
    fun fetchApiUrlBySection(sectionID: String): String? {
        // Returns whatever the DAO holds for the section ID, which may be null.
        return seeDoPageDao.getApiUrlBySection(sectionID)
    }

}
