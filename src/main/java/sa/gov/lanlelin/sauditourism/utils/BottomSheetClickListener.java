/*
 * Routes a click to one of three static handlers, picked by the kind set at construction. The
 * single target field is cast to whatever type the chosen handler needs.
 */
package sa.gov.lanlelin.sauditourism.utils;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import sa.gov.lanlelin.sauditourism.ui.mainactivity.viewmodel.MainActivityViewModel;

// Dispatches clicks from dialogs and bottom sheets to their handlers, selected by kind
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BottomSheetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a MainActivityViewModel target and kind 1 a Dialog. Every other value,
        // including negatives and anything above 2, falls to the default and needs a
        // BottomSheetDialog, and a mismatch throws ClassCastException on click.
        switch (this.kind) {
            case 0:
                SspQrCodeObserver.onReloadQrClick((MainActivityViewModel) target, view);
                return;
            case 1:
                AlertManager.dismissOnClick((Dialog) target, view);
                return;
            default:
                SearchNavigationManager.dismissDialog((BottomSheetDialog) target, view);
                return;
        }
    }
}
