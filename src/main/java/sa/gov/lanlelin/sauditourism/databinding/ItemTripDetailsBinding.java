/*
 * Binds the item_trip_details layout, a RelativeLayout root holding a header card, text, images
 * and a nested RecyclerView for day entries. inflate creates the layout and passes the root to
 * bind. bind fetches the six children by id in a fixed order and builds the object only when all
 * are present. Otherwise it throws NullPointerException naming the first id that was not found.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemTripDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dayDetailsRecyclerView;

  @NonNull
  public final CardView headerLinear;

  @NonNull
  public final CustomTextView tripCityName;

  @NonNull
  public final CustomTextView tripDayNumber;

  @NonNull
  public final ImageView tripHeaderArrow;

  @NonNull
  public final ImageView tripImage;

  /**
   * Reached only from bind, after the null checks, so none of these references is null.
   */
  private ItemTripDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dayDetailsRecyclerView, @NonNull CardView headerLinear,
      @NonNull CustomTextView tripCityName, @NonNull CustomTextView tripDayNumber,
      @NonNull ImageView tripHeaderArrow, @NonNull ImageView tripImage) {
    this.rootView = rootView;
    this.dayDetailsRecyclerView = dayDetailsRecyclerView;
    this.headerLinear = headerLinear;
    this.tripCityName = tripCityName;
    this.tripDayNumber = tripDayNumber;
    this.tripHeaderArrow = tripHeaderArrow;
    this.tripImage = tripImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root itself. A
    // requested attach is done separately below.
    View root = inflater.inflate(R.layout.item_trip_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for the error. If dayDetailsRecyclerView and tripImage are both missing, the
      // message names dayDetailsRecyclerView, because the block exits at the first failure.
      id = R.id.dayDetailsRecyclerView;
      RecyclerView dayDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerLinear;
      CardView headerLinear = ViewBindings.findChildViewById(rootView, id);
      if (headerLinear == null) {
        break missingId;
      }

      id = R.id.tripCityName;
      CustomTextView tripCityName = ViewBindings.findChildViewById(rootView, id);
      if (tripCityName == null) {
        break missingId;
      }

      id = R.id.tripDayNumber;
      CustomTextView tripDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tripDayNumber == null) {
        break missingId;
      }

      id = R.id.tripHeaderArrow;
      ImageView tripHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (tripHeaderArrow == null) {
        break missingId;
      }

      id = R.id.tripImage;
      ImageView tripImage = ViewBindings.findChildViewById(rootView, id);
      if (tripImage == null) {
        break missingId;
      }

      // A root of the wrong type causes ClassCastException here, after every child has been found.
      return new ItemTripDetailsBinding((RelativeLayout) rootView, dayDetailsRecyclerView,
          headerLinear, tripCityName, tripDayNumber, tripHeaderArrow, tripImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last value assigned before the break, which is the missing view's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
