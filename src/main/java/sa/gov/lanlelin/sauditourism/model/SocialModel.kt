/*
 * Holds one social entry: a name, a link and an image referenced by an Int.
 */
package sa.gov.lanlelin.sauditourism.model

data class SocialModel (
    var socialName : String="",
    var socialLink : String = " ",
    var socialImage : Int
){

}
