/*
 * Binds the item_offers_available layout, exposing its RelativeLayout root and the
 * AvailableOfferView inside it. Both inflate overloads end in bind, which either finds that view
 * and returns the binding or throws with the missing ID's name.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.AvailableOfferView;

public final class ItemOffersAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvailableOfferView availableOfferView;

  private ItemOffersAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull AvailableOfferView availableOfferView) {
    this.rootView = rootView;
    this.availableOfferView = availableOfferView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to the flag below, so bind always
    // gets the RelativeLayout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offers_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersAvailableBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the search so that, on a break, it names the view that could not be found.
    missingId: {
      id = R.id.availableOfferView;
      AvailableOfferView availableOfferView = ViewBindings.findChildViewById(rootView, id);
      if (availableOfferView == null) {
        break missingId;
      }

      // Reached only when availableOfferView was found; the cast expects the layout root to be a
      // RelativeLayout.
      return new ItemOffersAvailableBinding((RelativeLayout) rootView, availableOfferView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
