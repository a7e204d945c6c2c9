/*
 * Wraps the road_trip_details_shimmering tree, a RelativeLayout root with children view8 and
 * view9, in a typed holder. Inflating and wrapping both finish in bind, which requires both
 * children before building the holder.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;

public final class RoadTripDetailsShimmeringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private RoadTripDetailsShimmeringBinding(@NonNull RelativeLayout rootView, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoadTripDetailsShimmeringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's own layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoadTripDetailsShimmeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.road_trip_details_shimmering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoadTripDetailsShimmeringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // view8 is checked before view9; if both are missing, the message names view8 only.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new RoadTripDetailsShimmeringBinding((RelativeLayout) rootView, view8, view9);
    }
    // Reached with id holding the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
