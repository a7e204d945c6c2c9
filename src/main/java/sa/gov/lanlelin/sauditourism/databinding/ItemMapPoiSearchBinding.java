/*
 * Binds the item_map_poi_search layout, whose LinearLayout root must hold a POIComponent with ID
 * poiComponent. The binding has the same shape as the plain POI item but inflates a separate
 * layout resource. Both inflate overloads reach bind, which throws when the child is absent.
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
import sa.gov.lanlelin.sauditourism.maps.components.POIComponent;

public final class ItemMapPoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final POIComponent poiComponent;

  private ItemMapPoiSearchBinding(@NonNull LinearLayout rootView,
      @NonNull POIComponent poiComponent) {
    this.rootView = rootView;
    this.poiComponent = poiComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching; the manual
    // addView keeps the inflated view as the value handed to bind.
    View root = inflater.inflate(R.layout.item_map_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapPoiSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poiComponent;
      // Only views inside rootView are searched; a null result sends control to the error path
      // with id already set.
      POIComponent poiComponent = ViewBindings.findChildViewById(rootView, id);
      if (poiComponent == null) {
        break missingId;
      }

      return new ItemMapPoiSearchBinding((LinearLayout) rootView, poiComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
