/*
 * Holds the values sent together to redeem one offer at an outlet; every field is a mutable
 * string.
 */
package sa.gov.lanlelin.sauditourism.model

data class EntertainerRedeemOfferBody(var offerID: String, var outletID: String, var merchantPin: String,
                                      var productID: String, var merchantID: String, var language: String,
                                      var locationId: String
                                      )
