/*
 * Holds one JSON body read through Gson that may carry either error fields (cause, details,
 * status, timestamp, path) or loyalty account fields with a product list. Every field is nullable,
 * so either shape parses into the same class.
 */
package sa.gov.lanlelin.sauditourism.beans

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Fields missing from
 * the JSON therefore stay null, and products stays an empty list.
 */
data class CreateLoyaltyAccountBean(

	@field:SerializedName("cause")
	var cause: String? = null,

	@field:SerializedName("details")
	var details: String? = null,

	@field:SerializedName("status")
	var status: Int? = null,

	@field:SerializedName("timestamp")
	var timestamp: String? = null,

	@field:SerializedName("path")
	var path: String? = null,

	@field:SerializedName("accountId")
	var accountId: String? = null,

	@field:SerializedName("accountNumber")
	var accountNumber: String? = null,

	@field:SerializedName("firstName")
	var firstName: String? = null,

	@field:SerializedName("lastName")
	var lastName: String? = null,

	@field:SerializedName("customerLevel")
	var customerLevel: String? = null,

	@field:SerializedName("customerStatus")
	var customerStatus: String? = null,

	@field:SerializedName("products")
	var products: ArrayList<Products> = arrayListOf()
) {
	/**
	 * One product entry on the account, with its status and reward and redeem values, all kept as
	 * strings.
	 */
	data class Products (

		@field:SerializedName("productId")
		var productId: String? = null,

		@field:SerializedName("mobile")
		var mobile: String? = null,

		@field:SerializedName("productStatus")
		var productStatus: String? = null,

		@field:SerializedName("productLoyalityReward")
		var productLoyalityReward: String? = null,

		@field:SerializedName("productLoyalityRedeem")
		var productLoyalityRedeem: String? = null
	)
}
