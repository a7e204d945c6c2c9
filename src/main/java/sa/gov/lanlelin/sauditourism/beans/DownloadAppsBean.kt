/*
 * Describes a titled set of e-visa application entries in three nested levels that Gson reads from
 * JSON. The bean holds the entries. Each entry holds a brand icon, a description, a title and a
 * list of apps, and each app names a platform, a store icon and a URL.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class DownloadAppsBean(
    @field:SerializedName("evisaApplications")
    val evisaApplications: ArrayList<EvisaApplication> = arrayListOf(),

    @field:SerializedName("title")
    val title: String?

) {
    /**
     * Every field here is nullable, so callers must check appsList for null before they iterate
     * over it.
     */
    data class EvisaApplication(

        @field:SerializedName("appsList")
        val appsList: ArrayList<Apps>?,

        @field:SerializedName("brandIcon")
        val brandIcon: String?,

        @field:SerializedName("description")
        val description: String?,

        @field:SerializedName("title")
        val title: String?

    ) {
        override fun toString(): String {
            return "EvisaApplication(appsList=$appsList, brandIcon=$brandIcon, description=$description, title=$title)"
        }

        /**
         * Apps is nested inside EvisaApplication, so code outside this file refers to it as
         * DownloadAppsBean.EvisaApplication.Apps.
         */
        data class Apps(

            @field:SerializedName("appPlatform")
            val appPlatform: String?,

            @field:SerializedName("appStoreIcon")
            val appStoreIcon: String?,

            @field:SerializedName("appUrl")
            val appUrl: String?

        ) {
            override fun toString(): String {
                return "Apps(appPlatform=$appPlatform, appStoreIcon=$appStoreIcon, appUrl=$appUrl)"
            }

        }
    }

    override fun toString(): String {
        return "DownloadAppsBean(evisaApplications=$evisaApplications, title=$title)"
    }
}
