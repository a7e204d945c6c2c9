// Stand-in for the card payment SDK (com.payment.paymentsdk), which no registry serves: the error body a payment request answers with (the app's pieces use it only as a type).
package com.payment.paymentsdk.sharedclasses.model.response

/**
 * Has no members here, unlike the SDK's response body, which holds the error's fields.
 */
class ErrorResponseBody
