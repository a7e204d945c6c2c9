/*
 * Holds one Section, read by Gson from the JSON key "section"; it is Serializable, so Java
 * serialization also needs Section to be serializable.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import sa.gov.lanlelin.sauditourism.repository.entity.Section

data class HomepageOrder(
    @SerializedName("section")
    val section: Section
) : Serializable
