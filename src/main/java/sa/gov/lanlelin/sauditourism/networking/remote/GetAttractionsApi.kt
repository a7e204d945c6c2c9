/*
 * Groups the attraction calls, with the full URL always given by the caller. The list calls return
 * a possibly null list inside the shared envelope, and the details call returns a single object.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import androidx.annotation.Keep
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.beans.Attraction
import sa.gov.lanlelin.sauditourism.beans.AttractionDetailsBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse

@Keep
interface GetAttractionsApi {

    /**
     * category is sent without further percent-encoding, so the caller must pass a value that is
     * already encoded. A null category or favIds is left out of the query.
     */
    @GET
    suspend fun getAttractions(
        @Url url: String,
        @Query(value = "category", encoded = true) category: String? = null,
        @Query("favId") favIds: String? = null,
    ): Response<CommonResponse<List<Attraction>?>>

    @GET
    suspend fun getTopAttractions(
        @Url url: String
    ): Response<CommonResponse<List<Attraction>?>>

    /**
     * type defaults to the single comma-joined value top,highlight.
     */
    @GET
    suspend fun getTopHighlightAttractions(
        @Url url: String,
        @Query("type") type: String = "top,highlight"
    ): Response<CommonResponse<List<Attraction>?>>

    /**
     * Sends limit=5 unless the caller passes another count.
     */
    @GET
    suspend fun getAttractions(
        @Url url: String,
        @Query("limit") limit: Int = 5
    ): Response<CommonResponse<List<Attraction>?>>

    @GET
    suspend fun getAttractionDetails(
        @Url url: String,
    ): Response<CommonResponse<AttractionDetailsBean>>
}
