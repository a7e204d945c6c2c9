/*
 * Collects the calendar and event calls. Every call except getTopCalender defaults its URL to a
 * path on the environment's base URL, and every call that sends a locale defaults it to the
 * preferred language. The event list, related, top and details calls all return a TopCalenderBean
 * inside the envelope, and the filters call returns the filter options.
 */
package sa.gov.lanlelin.sauditourism.networking.remote

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url
import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.beans.CalendarBean
import sa.gov.lanlelin.sauditourism.beans.FiltersBean
import sa.gov.lanlelin.sauditourism.beans.TopCalenderBean
import sa.gov.lanlelin.sauditourism.networking.utils.CommonResponse
import sa.gov.lanlelin.sauditourism.utils.EnvironmentKeys

// Default URLs are built from the current environment and the given path
interface GetCalendarAPI {
    @GET
    suspend fun getCalendar(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "calendar",
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<CalendarBean?>>

    /**
     * featured and isTop default to true and are sent as true or false without extra encoding.
     * Leaving both out requests only featured top events.
     */
    @GET
    suspend fun getEvents(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "events",
        @Query("locale") locale: String = App.preferenceManager.language,
        @Query(value = "featured", encoded = true)featured: Boolean = true,
        @Query(value = "isTop", encoded = true)isTop: Boolean = true
    ): Response<CommonResponse<TopCalenderBean?>>

    /**
     * Fetches the events of one city, paged with offset and limit. With the defaults, the first
     * five events come back, and the next page needs offset 5.
     */
    @GET
    suspend fun getRelatedTopCalender(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "events",
        @Query("locale") locale: String = App.preferenceManager.language,
        @Query("city") cityId: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 5
    ): Response<CommonResponse<TopCalenderBean?>>

    /**
     * Takes the full URL from the caller and sends no locale, so any language must already be in
     * that URL.
     */
    @GET
    suspend fun getTopCalender(
        @Url url: String,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 5
    ): Response<CommonResponse<TopCalenderBean?>>

    /**
     * Uses the same events path as the list calls and selects a single event through the id query.
     */
    @GET
    suspend fun getEventDetails(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "events",
        @Query("locale") locale: String = App.preferenceManager.language,
        @Query("id") id: String
    ): Response<CommonResponse<TopCalenderBean?>>


    /**
     * Returns the event filter options in the chosen language from the events/filters path.
     */
    @GET
    suspend fun getEventsFilter(
        @Url url: String = App.instance.environmentManager.getVariable(EnvironmentKeys.BASE_URL) + "events/filters",
        @Query("locale") locale: String = App.preferenceManager.language
    ): Response<CommonResponse<FiltersBean?>>

}
