package app.payment.request

/**
 * The Samsung Pay token of a transaction request. Nothing in the app builds or reads one, so it
 * declares no field and a request carrying it sends an empty object.
 */
class SamsungPayToken
