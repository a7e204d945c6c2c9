/*
 * Forwards nested scroll changes, with the new and old scroll positions, to a static handler in
 * either CreateTripStep3 or MyTripsActivity. It passes a view binding rather than an activity. The
 * type code picks the handler and also the class the binding must have.
 */
package sa.gov.lanlelin.sauditourism.ui.trip.activities;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.databinding.ActivityCreateTripStep3Binding;
import sa.gov.lanlelin.sauditourism.databinding.ActivityMyTripsBinding;

public final class BindingScrollDispatcher implements NestedScrollView.OnScrollChangeListener {
    // Selects which handler receives the scroll change
    public final int type;
    public final ViewBinding binding;

    public BindingScrollDispatcher(ViewBinding viewBinding, int i) {
        this.type = i;
        this.binding = viewBinding;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        int i5 = this.type;
        ViewBinding viewBinding = this.binding;
        // Only 0 selects CreateTripStep3, which needs an ActivityCreateTripStep3Binding. Every
        // other value, such as 1, selects MyTripsActivity and needs an ActivityMyTripsBinding, or
        // the cast throws ClassCastException.
        switch (i5) {
            case 0:
                CreateTripStep3.onScrollChanged((ActivityCreateTripStep3Binding) viewBinding, nestedScrollView, i, i2, i3, i4);
                return;
            default:
                MyTripsActivity.onMainScrollChanged((ActivityMyTripsBinding) viewBinding, nestedScrollView, i, i2, i3, i4);
                return;
        }
    }
}
