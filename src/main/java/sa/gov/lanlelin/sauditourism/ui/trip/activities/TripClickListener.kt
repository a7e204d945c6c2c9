package sa.gov.lanlelin.sauditourism.ui.trip.activities

import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import kotlin.jvm.internal.Ref
import sa.gov.lanlelin.sauditourism.databinding.FragmentEditTripInfoBinding
import sa.gov.lanlelin.sauditourism.ui.trip.fragments.TripInfoFragment

// Shared click listener; kind selects which screen's handler receives the captured values.
class TripClickListener(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // For kind 0, the four values must be Ref.BooleanRef, LottieAnimationView, ImageView and
        // TripActivitiesListActivity. Any other kind expects TripInfoFragment,
        // FragmentEditTripInfoBinding and two Ref.ObjectRef<String>. A mismatch throws
        // ClassCastException only at click time.
        when (kind) {
            0 -> TripActivitiesListActivity.onExpandClick(first as Ref.BooleanRef, second as LottieAnimationView, third as ImageView, fourth as TripActivitiesListActivity, view)
            else -> TripInfoFragment.onDoneClicked(first as TripInfoFragment, second as FragmentEditTripInfoBinding, third as Ref.ObjectRef<String>, fourth as Ref.ObjectRef<String>, view)
        }
    }
}
