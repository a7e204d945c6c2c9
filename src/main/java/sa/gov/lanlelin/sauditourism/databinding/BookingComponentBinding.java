/*
 * Binds the booking card layout: a MaterialCardView root with nine required children for title,
 * city, date, people count, image, a refund label, imageView23 and view23. bind checks each id in
 * a fixed sequence and stops at the first one missing, throwing NullPointerException with that
 * id's resource name. Otherwise it passes the root and all nine children to the private
 * constructor. The two inflate methods differ only in whether a parent is used and attached, and
 * both end in bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class BookingComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView bookingCity;

  @NonNull
  public final CustomTextView bookingDate;

  @NonNull
  public final ImageView bookingImage;

  @NonNull
  public final CustomTextView bookingPeople;

  @NonNull
  public final CustomTextView bookingTitle;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout llNumberOfPeople;

  @NonNull
  public final CustomTextView refunded;

  /**
   * Typed as a plain View, so callers get only View methods without a cast; a view of any class
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View view23;

  private BookingComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView bookingCity, @NonNull CustomTextView bookingDate,
      @NonNull ImageView bookingImage, @NonNull CustomTextView bookingPeople,
      @NonNull CustomTextView bookingTitle, @NonNull ImageView imageView23,
      @NonNull LinearLayout llNumberOfPeople, @NonNull CustomTextView refunded,
      @NonNull View view23) {
    this.rootView = rootView;
    this.bookingCity = bookingCity;
    this.bookingDate = bookingDate;
    this.bookingImage = bookingImage;
    this.bookingPeople = bookingPeople;
    this.bookingTitle = bookingTitle;
    this.imageView23 = imageView23;
    this.llNumberOfPeople = llNumberOfPeople;
    this.refunded = refunded;
    this.view23 = view23;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the card's root layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params of its type. The explicit addView below does
    // the attaching, which makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.booking_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it identifies the view that
      // failed. For example, if only bookingDate is missing, id holds R.id.bookingDate when
      // control reaches the throw.
      id = R.id.bookingCity;
      CustomTextView bookingCity = ViewBindings.findChildViewById(rootView, id);
      if (bookingCity == null) {
        break missingId;
      }

      id = R.id.bookingDate;
      CustomTextView bookingDate = ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      id = R.id.bookingImage;
      ImageView bookingImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingImage == null) {
        break missingId;
      }

      id = R.id.bookingPeople;
      CustomTextView bookingPeople = ViewBindings.findChildViewById(rootView, id);
      if (bookingPeople == null) {
        break missingId;
      }

      id = R.id.bookingTitle;
      CustomTextView bookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingTitle == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      // The lookup uses the layout id ll_numberOfPeople, not the field name llNumberOfPeople, so
      // renaming the field does not change which view is found.
      id = R.id.ll_numberOfPeople;
      LinearLayout llNumberOfPeople = ViewBindings.findChildViewById(rootView, id);
      if (llNumberOfPeople == null) {
        break missingId;
      }

      id = R.id.refunded;
      CustomTextView refunded = ViewBindings.findChildViewById(rootView, id);
      if (refunded == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      // All nine children were non-null to get here; the root must still be a MaterialCardView, or
      // this cast throws ClassCastException.
      return new BookingComponentBinding((MaterialCardView) rootView, bookingCity, bookingDate,
          bookingImage, bookingPeople, bookingTitle, imageView23, llNumberOfPeople, refunded,
          view23);
    }
    // Converts the numeric id of the first missing child into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
