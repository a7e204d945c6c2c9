/*
 * Binds the item_offer_view_history layout: a LinearLayout root wrapping one OfferHistoryView that
 * callers reach through offerHistoryView. Construction always passes through bind, so the field is
 * set only once the child has been found.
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
import sa.gov.lanlelin.sauditourism.components.OfferHistoryView;

public final class ItemOfferViewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a child of rootView, not the root; the binding keeps both so getRoot can return the
   * container while callers work with the inner view.
   */
  @NonNull
  public final OfferHistoryView offerHistoryView;

  private ItemOfferViewHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull OfferHistoryView offerHistoryView) {
    this.rootView = rootView;
    this.offerHistoryView = offerHistoryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the item root; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_offer_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferViewHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerHistoryView;
      OfferHistoryView offerHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (offerHistoryView == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new ItemOfferViewHistoryBinding((LinearLayout) rootView, offerHistoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
