/*
 * Injects dependencies into ChinaPolicyWebViewActivity once a context exists: the constructor
 * registers a context-available listener that calls inject, and inject casts the component to
 * ChinaPolicyWebViewActivity_GeneratedInjector and passes this activity to it.
 */
package sa.gov.lanlelin.sauditourism.ui.settings.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sa.gov.lanlelin.sauditourism.BaseActivity;

public abstract class Hilt_ChinaPolicyWebViewActivity extends BaseActivity {
    private boolean injected;

    public Hilt_ChinaPolicyWebViewActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ChinaPolicyWebViewActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns repeat calls into no-ops, so injection runs at most once per instance.
        if (this.injected) {
            return;
        }
        // Set before the injector call, so an injection that throws is not retried by a later
        // call.
        this.injected = true;
        ((ChinaPolicyWebViewActivity_GeneratedInjector) generatedComponent()).injectChinaPolicyWebViewActivity((ChinaPolicyWebViewActivity) this);
    }
}
