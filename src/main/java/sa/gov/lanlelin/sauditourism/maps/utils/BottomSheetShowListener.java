/*
 * Forwards a dialog's show event to a handler on one of two bottom sheet fragments; the sheet is
 * held as BottomSheetDialogFragment and cast per case.
 */
package sa.gov.lanlelin.sauditourism.maps.utils;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    // Selects which bottom sheet handler the show event is forwarded to
    public final int type;
    public final BottomSheetDialogFragment sheet;

    public BottomSheetShowListener(BottomSheetDialogFragment sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onShow(DialogInterface data) {
        int type = this.type;
        BottomSheetDialogFragment sheet = this.sheet;
        // 0 goes to the EventDetailsBottomSheet setup and any other value to POIsBottomSheet; a
        // sheet of the other class throws ClassCastException.
        switch (type) {
            case 0:
                EventDetailsBottomSheet.setupDialogSheet((EventDetailsBottomSheet) sheet, data);
                return;
            default:
                POIsBottomSheet.onSheetShown((POIsBottomSheet) sheet, data);
        }
    }
}
