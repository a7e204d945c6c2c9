/*
 * Notification banner that inflates its layout into this LinearLayout and shows a title, a
 * subtitle and an optional icon. setData fills the children bound in init, so it needs init to
 * have run outside the layout editor. setData also writes a flag to the app's preference manager.
 */
package sa.gov.lanlelin.sauditourism.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import sa.gov.lanlelin.sauditourism.App
import sa.gov.lanlelin.sauditourism.R
import sa.gov.lanlelin.sauditourism.extensions.translate

class CustomNotification : LinearLayout {

    lateinit var notificationTitle: CustomTextView
    lateinit var notificationSubtitle: CustomTextView
    lateinit var notificationIcon: ImageView

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyles: Int) : super(context, attr, defStyles) {
        init(context)
    }

    private fun init(context: Context) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.notification_component, this)

        if (isInEditMode) {
            return
        }

        notificationTitle = findViewById(R.id.notificationTitle)
        notificationSubtitle = findViewById(R.id.notificationSubtitle)
        notificationIcon = findViewById(R.id.notificationIcon)

    }

    fun setData(title: String, subTitle: String, icon: Int? = null) {
        notificationTitle.translate(title)
        notificationSubtitle.translate(subTitle)
        // With no icon given, the icon from the layout stays in place.
        if (icon != null) {
            notificationIcon.setImageResource(icon)
        }
        // This flag is set on every setData call, whatever content is shown.
        App.preferenceManager.isEnrolledShow = true
    }
}
