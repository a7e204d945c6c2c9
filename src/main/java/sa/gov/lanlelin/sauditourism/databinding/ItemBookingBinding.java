/*
 * Wraps the item_booking layout, whose top-level view is a VSCustomCard, in a typed holder so
 * callers can reach the card without lookups. inflate builds the view tree and passes it to bind.
 * bind casts the root and stores that one object in two fields, so getRoot() and bookingView
 * return the same card.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.VSCustomCard;

/** ItemBookingBinding view bindings. */
public final class ItemBookingBinding implements ViewBinding {
  @NonNull private final VSCustomCard rootView;

  @NonNull public final VSCustomCard bookingView;

  private ItemBookingBinding(@NonNull VSCustomCard rootView, @NonNull VSCustomCard bookingView) {
    this.rootView = rootView;
    this.bookingView = bookingView;
  }

  @Override
  @NonNull
  public VSCustomCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching happens
    // separately below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a VSCustomCard. No child lookup is
    // done.
    VSCustomCard bookingView = (VSCustomCard) rootView;

    return new ItemBookingBinding((VSCustomCard) rootView, bookingView);
  }
}
