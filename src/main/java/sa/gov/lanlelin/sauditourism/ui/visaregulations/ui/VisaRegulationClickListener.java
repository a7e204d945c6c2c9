/*
 * Routes a view click to one of two static handlers. The handler is chosen by the int kind fixed
 * at construction, and the stored target is cast to the type that handler expects before it is
 * passed along with the clicked view.
 */
package sa.gov.lanlelin.sauditourism.ui.visaregulations.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.beans.BannerBean;

// Dispatches clicks to the visa regulation screens' handlers, selected by kind
public final class VisaRegulationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public VisaRegulationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a BannerBean target, and every other value, not only 1, falls to the
        // default and needs a VisaRegulationResultActivity. A target of the wrong type fails with
        // ClassCastException when the click arrives, not when the listener is built.
        switch (this.kind) {
            case 0:
                VisaRegulationCountryActivity.onBannerClick((BannerBean) target, view);
                return;
            default:
                VisaRegulationResultActivity.onCloseWithResult((VisaRegulationResultActivity) target, view);
                return;
        }
    }
}
