/*
 * Inflates or wraps the marker_country_name layout and keeps typed references to its root and its
 * title text view. Both inflate overloads end in bind, which does the only child lookup and raises
 * the missing-view error. customMarkerView and getRoot return the same root object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class MarkerCountryNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customMarkerView;

  @NonNull
  public final CustomTextView title;

  private MarkerCountryNameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customMarkerView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.customMarkerView = customMarkerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerCountryNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCountryNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.marker_country_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCountryNameBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before the title lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-view message.
      FrameLayout customMarkerView = (FrameLayout) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MarkerCountryNameBinding((FrameLayout) rootView, customMarkerView, title);
    }
    // With a single lookup, id can only be R.id.title at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
