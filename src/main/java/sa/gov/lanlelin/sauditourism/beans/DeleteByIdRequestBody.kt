/*
 * Request body holding the single id that a delete call sends.
 */
package sa.gov.lanlelin.sauditourism.beans

data class DeleteByIdRequestBody
    (
        var id: String
    )
