/*
 * Routes one shared click listener to one of two static handlers, chosen by the integer passed at
 * construction.
 */
package sa.gov.lanlelin.sauditourism.ui.essentials.ui;

import android.view.View;

public final class EssentialsActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public EssentialsActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Copies the fields into locals before dispatch.
        int action = this.action;
        Object target = this.target;
        // action picks the handler; the target's type depends on it
        switch (action) {
            case 0:
                EssentialsSectionsFragment.onSectionClick((EssentialsSectionsFragment) target, view);
                return;
            // Any action other than 0, such as 1, lands here; target must then be an
            // EssentialDetailsActivity or the cast throws ClassCastException.
            default:
                EssentialDetailsActivity.onBackArrowClick((EssentialDetailsActivity) target, view);
                return;
        }
    }
}
