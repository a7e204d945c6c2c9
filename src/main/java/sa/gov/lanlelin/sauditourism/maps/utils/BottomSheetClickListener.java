/*
 * Forwards a view click to a handler on one of three bottom sheet classes, picked by the integer
 * fixed at construction.
 */
package sa.gov.lanlelin.sauditourism.maps.utils;

import android.view.View;

public final class BottomSheetClickListener implements View.OnClickListener {
    // Selects which bottom sheet handler the click is forwarded to
    public final int type;
    public final Object target;

    public BottomSheetClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // The target must match its type: 0 needs a BookRideBottomSheet, 1 an ExploreBottomSheet
        // and anything else a POIsBottomSheet, or the cast throws ClassCastException.
        switch (type) {
            case 0:
                BookRideBottomSheet.onCloseClicked((BookRideBottomSheet) target, view);
                return;
            case 1:
                ExploreBottomSheet.onTopArrowClick((ExploreBottomSheet) target, view);
                return;
            default:
                POIsBottomSheet.closeClick((POIsBottomSheet) target, view);
        }
    }
}
