/*
 * Dispatches a view click to one of four activity handlers picked by a fixed index, covering
 * SettingsActivity.onDeleteAccountClicked, SettingsPages, and the two visa-regulation activities.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationCountryActivity;
import sa.gov.lanlelin.sauditourism.ui.visaregulations.ui.VisaRegulationResultActivity;

public final class SettingsNavClickListener implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    /**
     * Index and activity type must agree: 0 expects SettingsActivity, 1 SettingsPages, 2
     * VisaRegulationCountryActivity, and any other value VisaRegulationResultActivity; a mismatch
     * throws ClassCastException on click, not here.
     */
    public SettingsNavClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        BaseActivity activity = this.activity;
        // index selects which activity's click handler runs
        switch (index) {
            case 0:
                SettingsActivity.onDeleteAccountClicked((SettingsActivity) activity, view);
                return;
            case 1:
                SettingsPages.onPageClicked((SettingsPages) activity, view);
                return;
            case 2:
                VisaRegulationCountryActivity.onCountryViewClicked((VisaRegulationCountryActivity) activity, view);
                return;
            // Reached for 3 and every other unmatched value, including negatives.
            default:
                VisaRegulationResultActivity.onResultViewClicked((VisaRegulationResultActivity) activity, view);
                return;
        }
    }
}
