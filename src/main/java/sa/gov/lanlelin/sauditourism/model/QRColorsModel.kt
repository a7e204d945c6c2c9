/*
 * Pairs one QR type with a mutable selection flag that starts false.
 */
package sa.gov.lanlelin.sauditourism.model

import sa.gov.lanlelin.sauditourism.utils.Enums

data class QRColorsModel(
    val color: Enums.QrTypes,
    var isSelected: Boolean = false
)
