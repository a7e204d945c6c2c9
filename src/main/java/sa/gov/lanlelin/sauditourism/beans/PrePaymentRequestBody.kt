/*
 * Carries the fields of a pre-payment request for a venue booking. The contact, reference and user
 * id fields default to values from the stored user profile when the caller does not pass them.
 */
package sa.gov.lanlelin.sauditourism.beans

import java.util.ArrayList

import sa.gov.lanlelin.sauditourism.App

data class PrePaymentRequestBody(
    val use_native_payment: Boolean = true,
    val mobile: String? = "${App.preferenceManager.user?.profile?.countryCode}${App.preferenceManager.user?.profile?.mobileNumber}",
    val email: String? = App.preferenceManager.user?.profile?.email,
    val ref: String? = App.preferenceManager.user?.profile?.halaYallaUserId,
    val payment_type_id: String,
    val selected_time_slots: ArrayList<MappedSelectedOptions>,
    val amount: Double,
    val actual_amount: Double,
    val provider_discount: Double = 0.0,
    val payment_type: String = "venue-book",
    val user_id: String? = App.preferenceManager.user?.profile?.smartPassId ?: ""
)
