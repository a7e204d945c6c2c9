/*
 * Binds the item_map_poi layout: a LinearLayout root holding one POIComponent, reached through the
 * poiComponent field. The inflate overloads build the view tree and hand it to bind, which fails
 * fast when that child is absent.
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

public final class ItemMapPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final POIComponent poiComponent;

  private ItemMapPoiBinding(@NonNull LinearLayout rootView, @NonNull POIComponent poiComponent) {
    this.rootView = rootView;
    this.poiComponent = poiComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards means bind always receives the layout's
    // own root; attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_map_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poiComponent;
      POIComponent poiComponent = ViewBindings.findChildViewById(rootView, id);
      if (poiComponent == null) {
        break missingId;
      }

      return new ItemMapPoiBinding((LinearLayout) rootView, poiComponent);
    }
    // Reached only through the break above, so id is R.id.poiComponent; the message carries its
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
