/*
 * Binds the item_my_trips_landing layout, a CardView root with a create-trip LinearLayout, four
 * CustomTextViews for title, description and start and end dates, and a trip ImageView. Callers
 * inflate through either overload or bind an existing view. bind resolves all six children in a
 * fixed order and builds the binding only when every one is found, so each public field is
 * non-null afterwards.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemMyTripsLandingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout createTripLayout;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView endDate;

  @NonNull
  public final CustomTextView startDate;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView tripImage;

  /**
   * Private so instances come only from bind, after each view has been found.
   */
  private ItemMyTripsLandingBinding(@NonNull CardView rootView,
      @NonNull LinearLayout createTripLayout, @NonNull CustomTextView description,
      @NonNull CustomTextView endDate, @NonNull CustomTextView startDate,
      @NonNull CustomTextView title, @NonNull ImageView tripImage) {
    this.rootView = rootView;
    this.createTripLayout = createTripLayout;
    this.description = description;
    this.endDate = endDate;
    this.startDate = startDate;
    this.title = title;
    this.tripImage = tripImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below so the CardView itself, not
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_my_trips_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripsLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, then breaks out on null. For example, if
    // endDate is absent, createTripLayout and description are found and id becomes R.id.endDate.
    // The break then skips startDate, title and tripImage, and the exception names endDate.
    missingId: {
      id = R.id.createTripLayout;
      LinearLayout createTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTripLayout == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.endDate;
      CustomTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.startDate;
      CustomTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tripImage;
      ImageView tripImage = ViewBindings.findChildViewById(rootView, id);
      if (tripImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ItemMyTripsLandingBinding((CardView) rootView, createTripLayout, description,
          endDate, startDate, title, tripImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
