/*
 * Serves as both a scroll listener and an activity-result callback over one untyped target. For
 * scroll changes, the type code chooses the handler and the target is cast to the matching view
 * binding. For results, the code is ignored and the target is always cast to TripDetailsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;

import sa.gov.lanlelin.sauditourism.databinding.ActivityCreateTripStep2Binding;
import sa.gov.lanlelin.sauditourism.databinding.ActivityTripHistoryBinding;

public final class TripScrollResultDispatcher implements NestedScrollView.OnScrollChangeListener, ActivityResultCallback {
    // Selects which handler receives the scroll change
    public final int type;
    public final Object target;

    public TripScrollResultDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The type code is not read here, so the target must be a TripDetailsActivity whatever
        // code was given.
        TripDetailsActivity.onTripResult((TripDetailsActivity) this.target, (ActivityResult) obj);
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        int i5 = this.type;
        Object obj = this.target;
        // 0 needs an ActivityCreateTripStep2Binding; any other code, such as 1, needs an
        // ActivityTripHistoryBinding.
        switch (i5) {
            case 0:
                CreateTripStep2.onScrollChanged((ActivityCreateTripStep2Binding) obj, nestedScrollView, i, i2, i3, i4);
                return;
            default:
                TripHistoryActivity.onMainScrollChange((ActivityTripHistoryBinding) obj, nestedScrollView, i, i2, i3, i4);
                return;
        }
    }
}
