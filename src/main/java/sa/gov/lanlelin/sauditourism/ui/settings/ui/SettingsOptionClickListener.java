/*
 * Dispatches a view click to one of three handlers by a fixed index: onSignOutClicked or
 * onRowClicked on SettingsActivity, or onConfigurationClicked on ConfigurationActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    /**
     * Indexes 0 and 1 require a SettingsActivity and every other index a ConfigurationActivity;
     * otherwise the cast in onClick throws ClassCastException.
     */
    public SettingsOptionClickListener(BaseActivity activity, int index) {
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
                SettingsActivity.onSignOutClicked((SettingsActivity) activity, view);
                return;
            case 1:
                SettingsActivity.onRowClicked((SettingsActivity) activity, view);
                return;
            default:
                ConfigurationActivity.onConfigurationClicked((ConfigurationActivity) activity, view);
                return;
        }
    }
}
