/*
 * Gives typed access to the views of the bottom-sheet layout for booking a ride, whose root is a
 * LinearLayout. Both inflate methods end in bind, and a caller that already has the inflated root
 * can call bind directly. bind looks up ten children by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every lookup succeeds does
 * bind cast the root and pass all eleven views to the private constructor. All fields are final
 * and set once, so a binding either holds every view or is never created.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentBookARideBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookRideLL;

  @NonNull
  public final CustomTextView bookRideTV;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout subDetails;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only with views it has checked for null, which is what keeps the
   * NonNull markings on the fields true.
   */
  private FragmentBookARideBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookRideLL, @NonNull CustomTextView bookRideTV,
      @NonNull ImageView closeBtn, @NonNull View descriptionSeparator,
      @NonNull NestedScrollView mainLayout, @NonNull ImageView shareBtn,
      @NonNull LinearLayout subDetails, @NonNull CustomTextView titleTV,
      @NonNull CustomTextView tvDescription, @NonNull View view) {
    this.rootView = rootView;
    this.bookRideLL = bookRideLL;
    this.bookRideTV = bookRideTV;
    this.closeBtn = closeBtn;
    this.descriptionSeparator = descriptionSeparator;
    this.mainLayout = mainLayout;
    this.shareBtn = shareBtn;
    this.subDetails = subDetails;
    this.titleTV = titleTV;
    this.tvDescription = tvDescription;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookARideBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookARideBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout's root.
    // Passing false keeps the result the inflated root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_book_a_ride_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookARideBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Example: if bookRideLL and bookRideTV are found but closeBtn is not, id still holds
      // R.id.closeBtn when the break runs. The message then ends in the package:id/closeBtn form.
      id = R.id.bookRideLL;
      LinearLayout bookRideLL = ViewBindings.findChildViewById(rootView, id);
      if (bookRideLL == null) {
        break missingId;
      }

      id = R.id.bookRideTV;
      CustomTextView bookRideTV = ViewBindings.findChildViewById(rootView, id);
      if (bookRideTV == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionSeparator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.subDetails;
      LinearLayout subDetails = ViewBindings.findChildViewById(rootView, id);
      if (subDetails == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten children were found. The root cast happens here and nowhere
      // earlier.
      return new FragmentBookARideBottomSheetBinding((LinearLayout) rootView, bookRideLL,
          bookRideTV, closeBtn, descriptionSeparator, mainLayout, shareBtn, subDetails, titleTV,
          tvDescription, view);
    }
    // Runs only after a break. getResourceName turns the numeric id left in id into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
