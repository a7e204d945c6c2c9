/*
 * Binds the road trip days item: a LinearLayout root wrapping a VSCustomCard found by the
 * roadTripComponent id. In the road trip item binding the card is the root itself; here it is
 * searched for among the views under the root. A layout without it therefore makes bind throw with
 * that id's resource name. inflate creates the tree and hands it to bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.VSCustomCard;

public final class ItemRoadTripsDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VSCustomCard roadTripComponent;

  private ItemRoadTripsDaysBinding(@NonNull LinearLayout rootView,
      @NonNull VSCustomCard roadTripComponent) {
    this.rootView = rootView;
    this.roadTripComponent = roadTripComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoadTripsDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoadTripsDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. The attach step
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_road_trips_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoadTripsDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.roadTripComponent;
      VSCustomCard roadTripComponent = ViewBindings.findChildViewById(rootView, id);
      if (roadTripComponent == null) {
        break missingId;
      }

      // Root and roadTripComponent are separate views here, and the cast requires a LinearLayout
      // root.
      return new ItemRoadTripsDaysBinding((LinearLayout) rootView, roadTripComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
