/*
 * Collects the fields of a payment request: cart amount, currency and id, profile, transaction
 * class and type, and optional card, customer, shipping, Samsung Pay token and device data, all
 * mapped by Gson to annotated keys.
 */
package app.payment.request

import com.google.gson.annotations.SerializedName

/**
 * The cart, language, profile and transaction class and type fields have no defaults, so callers
 * must always pass them. The "return" key maps to returnX because return is a Kotlin keyword, and
 * it defaults to ReturnUrlConstants.DEFAULT_RETURN_URL.
 */
data class TransactionRequestBody(
    @SerializedName("callback")
    val callback: String? = null,
    @SerializedName("card_details")
    val cardDetails: CardDetails? = null,
    @SerializedName("payment_methods")
    val paymentMethods: List<String>? = null,
    @SerializedName("cart_amount")
    val cartAmount: Double?,
    @SerializedName("cart_currency")
    val cartCurrency: String?,
    @SerializedName("cart_description")
    val cartDescription: String?,
    @SerializedName("cart_id")
    val cartId: String?,
    @SerializedName("customer_details")
    val customerDetails: CustomerDetails? = null,
    @SerializedName("paypage_lang")
    val paypageLang: String?,
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("return")
    val returnX: String? = ReturnUrlConstants.DEFAULT_RETURN_URL,
    @SerializedName("shipping_details")
    val shippingDetails: ShippingDetails? = null,
    @SerializedName("tran_class")
    val tranClass: String?,
    @SerializedName("tran_type")
    val tranType: String?,
    @SerializedName("samsung_pay_token")
    val samsungPayToken: SamsungPayToken? = null,
    @SerializedName("tokenise")
    val tokenise: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @SerializedName("tran_ref")
    val tranReference: String? = null,
    @SerializedName("device_info")
    val deviceInfo: PtDeviceInfo? = null
)
