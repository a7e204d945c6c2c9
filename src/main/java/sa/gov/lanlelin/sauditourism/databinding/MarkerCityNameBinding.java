/*
 * Binds the city-name marker layout, whose FrameLayout root doubles as customMarkerView and holds
 * a title text. bind takes the container straight from the root by cast and looks up only the
 * title by ID, throwing with its resource name if it is absent.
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

public final class MarkerCityNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private rootView; both are set from the view passed to bind.
   */
  @NonNull
  public final FrameLayout customMarkerView;

  @NonNull
  public final CustomTextView title;

  private MarkerCityNameBinding(@NonNull FrameLayout rootView,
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
  public static MarkerCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds or otherwise uses getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerCityNameBinding bind(@NonNull View rootView) {
    // The root view itself is the marker container.
    FrameLayout customMarkerView = (FrameLayout) rootView;

    // Only title needs an ID search, since the container is the root and child lookup does not
    // match the root itself. On failure, id can therefore only hold R.id.title.
    int id;
    missingId: {
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast a second time, yielding the same object as customMarkerView.
      return new MarkerCityNameBinding((FrameLayout) rootView, customMarkerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
