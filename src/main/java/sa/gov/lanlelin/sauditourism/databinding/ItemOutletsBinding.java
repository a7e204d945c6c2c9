/*
 * Binds the item_outlets layout, whose root is itself an OfferView, so the binding has no child
 * lookups and both rootView and offerView refer to that one object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.OfferView;

public final class ItemOutletsBinding implements ViewBinding {
  @NonNull
  private final OfferView rootView;

  @NonNull
  public final OfferView offerView;

  private ItemOutletsBinding(@NonNull OfferView rootView, @NonNull OfferView offerView) {
    this.rootView = rootView;
    this.offerView = offerView;
  }

  @Override
  @NonNull
  public OfferView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOutletsBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time; this check gives a null argument an NPE naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an OfferView throws ClassCastException here; on success the same view is
    // stored twice.
    OfferView offerView = (OfferView) rootView;

    return new ItemOutletsBinding((OfferView) rootView, offerView);
  }
}
