package sa.gov.lanlelin.sauditourism.beans

/**
 * The answer to a mobile number update or OTP verification. Only the call's success is used, so
 * no field of the body is read.
 */
class UpdateVerifyMobileBean
