/*
 * A single compile-time constant, inlined into every caller that reads it.
 */
package app.payment.request

/**
 * The page a transaction returns to when the request names none.
 */
object ReturnUrlConstants {
    const val DEFAULT_RETURN_URL = "https://localhost/payment/return"
}
