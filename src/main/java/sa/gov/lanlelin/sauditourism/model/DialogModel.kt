/*
 * Carries the image, texts, styling flags and button actions needed to show one dialog.
 */
package sa.gov.lanlelin.sauditourism.model

/**
 * Button texts default to empty strings; tint, drawable and both actions default to null.
 */
data class DialogModel(
    var image: Int,
    var title: String,
    var description: String,
    var isCancelable: Boolean = true,
    var primaryButtonText: String? = "",
    var secondaryButtonText: String? = "",
    var isWarning: Boolean = false,
    var isDelete: Boolean = false,
    var tintColor: Int? = null,
    var primaryButtonLeftDrawable: Int? = null,
    var primaryRunnable: (()-> Unit)? = null,
    var secondaryRunnable: (()-> Unit)? = null
)
