/*
 * Binds the single CustomTextView of the road trip start-from layout, under a RelativeLayout root,
 * to a typed field. inflate creates the tree and calls bind, which either returns the binding or
 * throws when startCityNameLabel is not found.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentRoadTripDetailsStartFromBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView startCityNameLabel;

  private FragmentRoadTripDetailsStartFromBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView startCityNameLabel) {
    this.rootView = rootView;
    this.startCityNameLabel = startCityNameLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDetailsStartFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDetailsStartFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; if attachToParent is true, it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.fragment_road_trip_details_start_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTripDetailsStartFromBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always R.id.startCityNameLabel when the exception is thrown.
    int id;
    missingId: {
      id = R.id.startCityNameLabel;
      CustomTextView startCityNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (startCityNameLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentRoadTripDetailsStartFromBinding((RelativeLayout) rootView,
          startCityNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
