/*
 * Holds a page string and publish date parsed by Gson; both are nullable, so a missing JSON key
 * leaves null.
 */
package sa.gov.lanlelin.sauditourism.model

import com.google.gson.annotations.SerializedName

data class AboutGoSaudi(@SerializedName("page")
                                val page: String?,
                               @SerializedName("publishDate")
                                val publishDate: String?
                                )
