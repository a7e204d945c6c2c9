/*
 * Profile fields for a new user; every field has a default, null or an empty interests list, so an
 * instance can be created without arguments and filled field by field.
 */
package sa.gov.lanlelin.sauditourism.model

data class NewUserProfileData(var firstName : String? = null, var lastName : String? = null, var genderCode : String? = null,
                              var birthDate : String? = null, var countryCode : String? = null,
                              var travelPartner : String? = null, var interests: ArrayList<String> = arrayListOf())
