/*
 * Binds the road trip details header layout, whose root is a RelativeLayout, to typed references:
 * an ImageView and two CustomTextViews. inflate builds the tree and hands it to bind. bind looks
 * up days, roadTripImage and roadTripTitle in that order, then either returns an instance or
 * throws for the first missing view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentRoadTripDetailsHeaderBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout rather than LinearLayout, so getRoot returns a
   * different type than the itinerary and author bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView days;

  @NonNull
  public final ImageView roadTripImage;

  @NonNull
  public final CustomTextView roadTripTitle;

  /**
   * Private; bind has already found every argument non-null.
   */
  private FragmentRoadTripDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView days, @NonNull ImageView roadTripImage,
      @NonNull CustomTextView roadTripTitle) {
    this.rootView = rootView;
    this.days = days;
    this.roadTripImage = roadTripImage;
    this.roadTripTitle = roadTripTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadTripDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadTripDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_road_trip_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadTripDetailsHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it names the missing view.
    int id;
    // If roadTripImage is missing, days was already found, id is R.id.roadTripImage and
    // roadTripTitle is skipped.
    missingId: {
      id = R.id.days;
      CustomTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.roadTripImage;
      ImageView roadTripImage = ViewBindings.findChildViewById(rootView, id);
      if (roadTripImage == null) {
        break missingId;
      }

      id = R.id.roadTripTitle;
      CustomTextView roadTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (roadTripTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentRoadTripDetailsHeaderBinding((RelativeLayout) rootView, days,
          roadTripImage, roadTripTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
