/*
 * Binds item_successfully_offers_available, a RelativeLayout whose one required child is a custom
 * offer view. Callers reach that view through availableOfferView after inflate or bind. bind looks
 * it up beneath the root and either wraps both references or throws a NullPointerException naming
 * the missing resource.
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
import sa.gov.lanlelin.sauditourism.components.SuccessfullyOfferView;

public final class ItemSuccessfullyOffersAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding sets nothing on this view; callers configure it through this reference.
   */
  @NonNull
  public final SuccessfullyOfferView availableOfferView;

  private ItemSuccessfullyOffersAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull SuccessfullyOfferView availableOfferView) {
    this.rootView = rootView;
    this.availableOfferView = availableOfferView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccessfullyOffersAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccessfullyOffersAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent supplies layout params only. Because attachToRoot is false, inflate
    // returns the item root, not the parent.
    View root = inflater.inflate(R.layout.item_successfully_offers_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccessfullyOffersAvailableBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // findChildViewById searches the root's children, not the root itself, so the offer view must
    // be a descendant of the RelativeLayout.
    missingId: {
      id = R.id.availableOfferView;
      SuccessfullyOfferView availableOfferView = ViewBindings.findChildViewById(rootView, id);
      if (availableOfferView == null) {
        break missingId;
      }

      return new ItemSuccessfullyOffersAvailableBinding((RelativeLayout) rootView,
          availableOfferView);
    }
    // Builds the message from the resource name of id, which always holds availableOfferView when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
