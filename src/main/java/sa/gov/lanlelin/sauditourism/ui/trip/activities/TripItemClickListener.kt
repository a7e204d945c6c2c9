package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.text.Spanned
import android.view.View
import android.widget.ImageView
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.components.CustomTextView

// Shared item click listener; kind selects which screen's handler receives the captured values.
class TripItemClickListener(
    val ref: Ref.BooleanRef,
    val titleView: CustomTextView,
    val subTitleView: CustomTextView,
    val iconView: ImageView,
    val extra: Any?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // For kind 0, extra must be a Spanned; any other kind requires a Ref.ObjectRef<String?>. A
        // wrong type fails with ClassCastException only when the item is clicked.
        when (kind) {
            0 -> TripActivitiesListActivity.onItemClick(ref, titleView, subTitleView, iconView, extra as Spanned, view)
            else -> TripDetailsActivity.onItemClick(ref, titleView, subTitleView, iconView, extra as Ref.ObjectRef<String?>, view)
        }
    }
}
