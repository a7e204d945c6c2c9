/*
 * Routes a click by kind. Kind 0 casts the target to a String and passes it to
 * SspQrCodeObserver.onCopyClick, and any other kind casts it to a TopHotel for
 * AlertManager.handleOfferClick.
 */
package sa.gov.lanlelin.sauditourism.utils;

import android.view.View;

import sa.gov.lanlelin.sauditourism.repository.entity.TopHotel;

// Dispatches clicks to AlertManager's handlers, selected by kind
public final class AlertClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AlertClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast only when the click arrives, so a mismatched kind and target throws
        // ClassCastException then rather than at construction.
        switch (this.kind) {
            case 0:
                SspQrCodeObserver.onCopyClick((String) target, view);
                return;
            default:
                AlertManager.handleOfferClick((TopHotel) target, view);
                return;
        }
    }
}
