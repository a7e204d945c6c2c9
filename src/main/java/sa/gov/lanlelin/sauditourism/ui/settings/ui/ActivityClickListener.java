/*
 * Dispatches a view click to one of three activity handlers chosen by a fixed index, letting a
 * single listener class serve LanguagesActivity, ChinaPolicyWebViewActivity and SettingsActivity.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui;

import android.view.View;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final BaseActivity activity;

    /**
     * The activity's runtime type must match the index: 0 needs LanguagesActivity, 1
     * ChinaPolicyWebViewActivity, anything else SettingsActivity, or the cast throws
     * ClassCastException.
     */
    public ActivityClickListener(BaseActivity activity, int index) {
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
                LanguagesActivity.onSaveClicked((LanguagesActivity) activity, view);
                return;
            case 1:
                ChinaPolicyWebViewActivity.onPolicyViewClicked((ChinaPolicyWebViewActivity) activity, view);
                return;
            default:
                SettingsActivity.onItemClicked((SettingsActivity) activity, view);
                return;
        }
    }
}
