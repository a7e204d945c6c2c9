/*
 * Binds the road trip item, whose layout has a VSCustomCard root and no child views that this
 * binding looks up. bind does no lookups: after rejecting a null view it casts the root, and that
 * same object is stored both as the root and as roadTripComponent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.VSCustomCard;

public final class ItemRoadTripBinding implements ViewBinding {
  @NonNull
  private final VSCustomCard rootView;

  @NonNull
  public final VSCustomCard roadTripComponent;

  private ItemRoadTripBinding(@NonNull VSCustomCard rootView,
      @NonNull VSCustomCard roadTripComponent) {
    this.rootView = rootView;
    this.roadTripComponent = roadTripComponent;
  }

  @Override
  @NonNull
  public VSCustomCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_road_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadTripBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only missing-view failure. A root that is
    // not a VSCustomCard instead throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VSCustomCard roadTripComponent = (VSCustomCard) rootView;

    return new ItemRoadTripBinding((VSCustomCard) rootView, roadTripComponent);
  }
}
