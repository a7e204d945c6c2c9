/*
 * Binds the item_locations_partner layout, whose root is itself a CustomPartnersLocationComponent,
 * so no child lookup is needed. rootView and locationsComponent refer to the same object, and bind
 * only checks for null and casts.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomPartnersLocationComponent;

public final class ItemLocationsPartnerBinding implements ViewBinding {
  @NonNull
  private final CustomPartnersLocationComponent rootView;

  /**
   * Same instance as rootView and the value returned by getRoot.
   */
  @NonNull
  public final CustomPartnersLocationComponent locationsComponent;

  private ItemLocationsPartnerBinding(@NonNull CustomPartnersLocationComponent rootView,
      @NonNull CustomPartnersLocationComponent locationsComponent) {
    this.rootView = rootView;
    this.locationsComponent = locationsComponent;
  }

  @Override
  @NonNull
  public CustomPartnersLocationComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationsPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationsPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_locations_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationsPartnerBinding bind(@NonNull View rootView) {
    // With no children to find, this explicit null check stands in for the id lookups other
    // bindings do.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    CustomPartnersLocationComponent locationsComponent = (CustomPartnersLocationComponent) rootView;

    // Both constructor arguments are the same cast root view.
    return new ItemLocationsPartnerBinding((CustomPartnersLocationComponent) rootView, locationsComponent);
  }
}
