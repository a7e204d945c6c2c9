/*
 * Maps version data from JSON: a forceUpdateEnabled flag plus label, message and value strings,
 * all read-only.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

data class AppVersionBean(  @SerializedName("forceUpdateEnabled") val forceUpdateEnabled: Boolean,
                            @SerializedName("label") val label: String,
                            @SerializedName("message") val message: String,
                            @SerializedName("value") val value: String)
