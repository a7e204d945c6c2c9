/*
 * Acts as both a cluster item click callback and a location task success callback, forwarding each
 * to a static handler with the stored target cast per path.
 */
package sa.gov.lanlelin.sauditourism.maps.utils;

import android.location.Location;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import com.huawei.hmf.tasks.OnSuccessListener;

import sa.gov.lanlelin.sauditourism.maps.models.MapItem;

import kotlin.jvm.functions.Function1;

public final class MapItemClickListener implements ClusterManager.OnClusterItemClickListener, OnSuccessListener {
    // Either a MapsUtils or a (Location?) -> Unit callback, depending on which callback is used
    public final Object target;

    public MapItemClickListener(Object target) {
        this.target = target;
    }

    @Override
    public final boolean onClusterItemClick(ClusterItem item) {
        // Requires a MapsUtils target and MapItem items; the handler's boolean goes back to
        // ClusterManager unchanged.
        return MapsUtils.onPackageClusterItemClick((MapsUtils) this.target, (MapItem) item);
    }

    @Override
    public final void onSuccess(Object location) {
        // Requires a Function1 target; the task result is cast to Location before being handed on.
        PermissionManager.deliverLocation((Function1) this.target, (Location) location);
    }
}
