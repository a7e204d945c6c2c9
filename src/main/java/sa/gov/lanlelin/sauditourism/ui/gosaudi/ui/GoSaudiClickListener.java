/*
 * Sends a click to one of two static GoSaudiActivity handlers, chosen by the id fixed at
 * construction, so one class can serve several views.
 */
package sa.gov.lanlelin.sauditourism.ui.gosaudi.ui;

import android.view.View;

public final class GoSaudiClickListener implements View.OnClickListener {
    public final int id;
    public final GoSaudiActivity activity;

    public GoSaudiClickListener(GoSaudiActivity goSaudiActivity, int i) {
        this.id = i;
        this.activity = goSaudiActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        GoSaudiActivity goSaudiActivity = this.activity;
        switch (i) {
            case 0:
                GoSaudiActivity.onFaqClicked(goSaudiActivity, view);
                return;
            // Any id other than 0, such as 1 or 7, goes to the back-arrow handler.
            default:
                GoSaudiActivity.onBackArrowClicked(goSaudiActivity, view);
                return;
        }
    }
}
