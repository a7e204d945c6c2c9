/*
 * Serves as both an activity result callback and a task completion callback, routing each to a
 * static PermissionManager handler on the same stored manager.
 */
package sa.gov.lanlelin.sauditourism.maps.utils;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class PermissionResultListener implements ActivityResultCallback, OnCompleteListener {
    public final PermissionManager manager;

    public PermissionResultListener(PermissionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The activity result must be a Boolean; any other type throws ClassCastException.
        PermissionManager.onPermissionResult(this.manager, (Boolean) result);
    }

    @Override
    public final void onComplete(Task task) {
        PermissionManager.handleCityNamesTask(this.manager, task);
    }
}
