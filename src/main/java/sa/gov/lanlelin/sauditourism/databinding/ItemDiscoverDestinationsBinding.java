/*
 * Binds the item_discover_destinations layout, a LinearLayout root holding one CustomCityView,
 * which it exposes as cityComponent. Callers either inflate a new tree or pass an existing root to
 * bind, and both paths end in the same existence check.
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
import sa.gov.lanlelin.sauditourism.components.CustomCityView;

public final class ItemDiscoverDestinationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCityView cityComponent;

  private ItemDiscoverDestinationsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCityView cityComponent) {
    this.rootView = rootView;
    this.cityComponent = cityComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and its root gets no layout parameters from a
    // container. The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverDestinationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cityComponent;
      CustomCityView cityComponent = ViewBindings.findChildViewById(rootView, id);
      if (cityComponent == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view of another type throws
      // ClassCastException.
      return new ItemDiscoverDestinationsBinding((LinearLayout) rootView, cityComponent);
    }
    // getResourceName returns the package:type/entry form, so the message ends in
    // id/cityComponent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
