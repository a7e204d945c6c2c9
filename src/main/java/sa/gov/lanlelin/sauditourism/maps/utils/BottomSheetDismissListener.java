/*
 * Forwards a dialog's dismiss event, with the dismissed dialog, to a static handler on
 * POIsBottomSheet or ViewAllPartnersActivity.
 */
package sa.gov.lanlelin.sauditourism.maps.utils;

import android.content.DialogInterface;

import sa.gov.lanlelin.sauditourism.ui.loyalty.ViewAllPartnersActivity;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {
    // Selects which handler the dismiss event is forwarded to
    public final int type;
    public final Object target;

    public BottomSheetDismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface data) {
        int type = this.type;
        Object target = this.target;
        // Type 0 casts the target to POIsBottomSheet; any other value casts it to
        // ViewAllPartnersActivity, so a mismatched pair throws ClassCastException on dismiss.
        switch (type) {
            case 0:
                POIsBottomSheet.onSheetDismissed((POIsBottomSheet) target, data);
                return;
            default:
                ViewAllPartnersActivity.onFilterSheetDismissed((ViewAllPartnersActivity) target, data);
        }
    }
}
