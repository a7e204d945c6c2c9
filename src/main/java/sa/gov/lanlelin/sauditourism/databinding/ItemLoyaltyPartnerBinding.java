/*
 * Binds the item_loyalty_partner layout, whose root view is a CustomPartnersComponent, exposing it
 * both through getRoot and as partnerComponent. bind has no children to look up; it rejects a null
 * view and casts the root.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomPartnersComponent;

public final class ItemLoyaltyPartnerBinding implements ViewBinding {
  @NonNull
  private final CustomPartnersComponent rootView;

  @NonNull
  public final CustomPartnersComponent partnerComponent;

  private ItemLoyaltyPartnerBinding(@NonNull CustomPartnersComponent rootView,
      @NonNull CustomPartnersComponent partnerComponent) {
    this.rootView = rootView;
    this.partnerComponent = partnerComponent;
  }

  @Override
  @NonNull
  public CustomPartnersComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoyaltyPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoyaltyPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is itself the component, so attaching adds the component directly to
    // parent.
    View root = inflater.inflate(R.layout.item_loyalty_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoyaltyPartnerBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and produce a holder with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // partnerComponent and rootView are the same object; the cast fails for any other root type.
    CustomPartnersComponent partnerComponent = (CustomPartnersComponent) rootView;

    return new ItemLoyaltyPartnerBinding((CustomPartnersComponent) rootView, partnerComponent);
  }
}
