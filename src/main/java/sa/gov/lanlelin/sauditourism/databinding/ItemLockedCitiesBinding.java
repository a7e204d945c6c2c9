/*
 * Binds the item_locked_cities layout, a LinearLayout wrapping one CityLockedView, to a typed
 * holder. inflate creates the view tree and bind resolves lockedCityView, returning the holder or
 * throwing NullPointerException with the resource name when it is absent.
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
import sa.gov.lanlelin.sauditourism.components.CityLockedView;

public final class ItemLockedCitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CityLockedView lockedCityView;

  private ItemLockedCitiesBinding(@NonNull LinearLayout rootView,
      @NonNull CityLockedView lockedCityView) {
    this.rootView = rootView;
    this.lockedCityView = lockedCityView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockedCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockedCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to it, while the false flag keeps the
    // inflater from attaching it, so adding happens only once below.
    View root = inflater.inflate(R.layout.item_locked_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockedCitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required child, the error can only ever name lockedCityView.
      id = R.id.lockedCityView;
      CityLockedView lockedCityView = ViewBindings.findChildViewById(rootView,
          R.id.lockedCityView);
      if (lockedCityView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLockedCitiesBinding((LinearLayout) rootView, lockedCityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
