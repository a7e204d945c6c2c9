/*
 * Binds the fragment_attractions_locations_header layout, exposing one CustomButtonView, two
 * CustomTextViews and one ImageView as final public fields under a RelativeLayout root. inflate
 * inflates the layout without attaching and passes the root to bind, adding it to the parent only
 * when attachToParent is true. bind looks up the four ids in a fixed order and builds the instance
 * only if all are found. Otherwise it throws a NullPointerException carrying the resource name of
 * the first missing id.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Instances exist only through bind, so every field is guaranteed non-null.
 */
public final class FragmentAttractionsLocationsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView directionsButton;

  @NonNull
  public final CustomTextView locationCategory;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final CustomTextView locationTitle;

  /**
   * Argument order must match the call in bind, since three of the four views share neighbouring
   * positions and mistakes would not all be caught by types. Both CustomTextView parameters could
   * swap silently.
   */
  private FragmentAttractionsLocationsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView directionsButton, @NonNull CustomTextView locationCategory,
      @NonNull ImageView locationImage, @NonNull CustomTextView locationTitle) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
    this.locationCategory = locationCategory;
    this.locationImage = locationImage;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttractionsLocationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttractionsLocationsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_attractions_locations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttractionsLocationsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id first, so a null result can break out and report exactly
    // which view is missing.
    missingId: {
      id = R.id.directionsButton;
      CustomButtonView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.locationCategory;
      CustomTextView locationCategory = ViewBindings.findChildViewById(rootView, id);
      if (locationCategory == null) {
        break missingId;
      }

      id = R.id.locationImage;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      CustomTextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a RelativeLayout, and throws
      // ClassCastException otherwise.
      return new FragmentAttractionsLocationsHeaderBinding((RelativeLayout) rootView,
          directionsButton, locationCategory, locationImage, locationTitle);
    }
    // Example: if directionsButton and locationCategory are found but locationImage is not, id
    // holds R.id.locationImage, and the message ends with a name of the form
    // package:id/locationImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
