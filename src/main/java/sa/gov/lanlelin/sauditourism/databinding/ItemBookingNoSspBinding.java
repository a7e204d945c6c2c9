/*
 * Wraps the item_booking_no_ssp layout, whose top-level view is a CustomBookingView, in a typed
 * holder. inflate builds the tree and passes it to bind. bind casts the root and keeps that single
 * object as both rootView and bookingView, so getRoot() and bookingView are the same view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomBookingView;

/** ItemBookingNoSspBinding view bindings. */
public final class ItemBookingNoSspBinding implements ViewBinding {
  @NonNull private final CustomBookingView rootView;

  @NonNull public final CustomBookingView bookingView;

  private ItemBookingNoSspBinding(
      @NonNull CustomBookingView rootView, @NonNull CustomBookingView bookingView) {
    this.rootView = rootView;
    this.bookingView = bookingView;
  }

  @Override
  @NonNull
  public CustomBookingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingNoSspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingNoSspBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is done on the next lines, and that
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_no_ssp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingNoSspBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomBookingView makes this cast throw ClassCastException. No ids are
    // checked.
    CustomBookingView bookingView = (CustomBookingView) rootView;

    return new ItemBookingNoSspBinding((CustomBookingView) rootView, bookingView);
  }
}
