/*
 * Describes the device and app that send a payment request, as a flat set of nullable strings that
 * Gson writes under the annotated snake_case keys.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * Only deviceId, platform, carrier and sdk_version have defaults, so callers may leave those out;
 * every other property must be passed, though null is allowed. Screen width and height are
 * strings, not numbers.
 */
data class PtDeviceInfo(
    @SerializedName("device_id")
    val deviceId: String? = "",
    @SerializedName("app_id")
    val appId: String?,
    @SerializedName("platform")
    val platform: String? = "Android",
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("model")
    val model: String?,
    @SerializedName("carrier")
    val carrier: String? = "",
    @SerializedName("os")
    val os: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("app_version")
    val app_version: String?,
    @SerializedName("sdk_version")
    val sdk_version: String? = "6.3.3",
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("screen_width")
    val screenWidth: String?,
    @SerializedName("screen_height")
    val screenHeight: String?,
    @SerializedName("app_lang")
    val appLanguage: String?,
    @SerializedName("device_lang")
    val deviceLanguage: String?,
    @SerializedName("connection")
    val connection: String?
)
