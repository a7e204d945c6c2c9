/*
 * Holds a loyalty account read from JSON by Gson: account identity, customer level and status, the
 * holder's name and a nested list of products, each bound to its SerializedName key.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that value null rather than
 * failing the parse.
 */
data class LoyaltyDetails(@SerializedName("accountId")

                          val accountId: String?,
                          @SerializedName("accountNumber")

                          val accountNumber: String?,
                          @SerializedName("customerLevel")

                          val customerLevel: String?,
                          @SerializedName("customerStatus")

                          val customerStatus: String?,
                          @SerializedName("firstName")

                          val firstName: String?,
                          @SerializedName("lastName")

                          val lastName: String?,
                          @SerializedName("products")

                          val products: List<Product>?) {

    /**
     * One entry of products, whose redeem and reward values are typed as strings.
     */
    data class Product(
            @SerializedName("mobile")

            val mobile: String?,
            @SerializedName("productId")

            val productId: String?,
            @SerializedName("productLoyalityRedeem")

            val productLoyalityRedeem: String?,
            @SerializedName("productLoyalityReward")

            val productLoyalityReward: String?,
            @SerializedName("productStatus")

            val productStatus: String?)
}
