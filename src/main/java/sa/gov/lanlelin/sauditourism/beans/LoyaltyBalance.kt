/*
 * Holds a loyalty balance read from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * The default of 0 for quantity applies only when Kotlin code leaves it out.
 */
data class LoyaltyBalance(@SerializedName("poolBucketsDetails")

                          val poolBucketsDetails: Any?,
                          @SerializedName("quantity")

                          val quantity: Int?=0,
                          @SerializedName("totalCreditNearToExpire")

                          val totalCreditNearToExpire: Int?,
                          @SerializedName("totalCreditNearToExpireDate")

                          val totalCreditNearToExpireDate: Any?)
