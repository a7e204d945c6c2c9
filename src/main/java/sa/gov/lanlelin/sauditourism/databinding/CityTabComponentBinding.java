/*
 * Binds the city_tab_component layout, a LinearLayout root holding a description label, a
 * RecyclerView and a row made of a LinearLayout, an ImageView and a CustomTextView. Both inflate
 * methods create the tree and pass its root to bind. bind resolves all five children by ID in
 * declaration order and constructs the holder only when every one is found. readMoreLinear is a
 * child found by ID and is a separate view from the root, although both are LinearLayouts.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class CityTabComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cityDescription;

  @NonNull
  public final RecyclerView eventsRecycler;

  @NonNull
  public final ImageView readMoreImage;

  @NonNull
  public final LinearLayout readMoreLinear;

  @NonNull
  public final CustomTextView readMoreText;

  private CityTabComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cityDescription, @NonNull RecyclerView eventsRecycler,
      @NonNull ImageView readMoreImage, @NonNull LinearLayout readMoreLinear,
      @NonNull CustomTextView readMoreText) {
    this.rootView = rootView;
    this.cityDescription = cityDescription;
    this.eventsRecycler = eventsRecycler;
    this.readMoreImage = readMoreImage;
    this.readMoreLinear = readMoreLinear;
    this.readMoreText = readMoreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityTabComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityTabComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; the separate addView means parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.city_tab_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityTabComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so on any break the error path names the first view
    // not found. For example, with cityDescription and eventsRecycler present but readMoreImage
    // missing, the message names readMoreImage and the last two views are never searched.
    missingId: {
      id = R.id.cityDescription;

      CustomTextView cityDescription = ViewBindings.findChildViewById(rootView, id);
      if (cityDescription == null) {
        break missingId;
      }

      id = R.id.eventsRecycler;

      RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecycler == null) {
        break missingId;
      }

      id = R.id.readMoreImage;

      ImageView readMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (readMoreImage == null) {
        break missingId;
      }

      id = R.id.readMoreLinear;

      // The assignment casts to LinearLayout, so a view of another type carrying this ID throws
      // ClassCastException instead of reaching the null check.
      LinearLayout readMoreLinear = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLinear == null) {
        break missingId;
      }

      id = R.id.readMoreText;

      CustomTextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; readMoreLinear is passed separately as the
      // child that was found.
      return new CityTabComponentBinding((LinearLayout) rootView, cityDescription, eventsRecycler,
          readMoreImage, readMoreLinear, readMoreText);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
