/*
 * Binds the item_booking_date layout, a LinearLayout with a monthName text view and a
 * slotsRecyclerView, into typed fields. inflate builds the tree from the layout and passes it to
 * bind. bind looks up each child by id in turn and throws on the first one that is absent, so a
 * returned binding always has every field set.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/** ItemBookingDateBinding view bindings. */
public final class ItemBookingDateBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CustomTextView monthName;

  @NonNull public final RecyclerView slotsRecyclerView;

  private ItemBookingDateBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomTextView monthName,
      @NonNull RecyclerView slotsRecyclerView) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.slotsRecyclerView = slotsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingDateBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // without being added. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_booking_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingDateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id holding the failed view's
    // id. For example, if monthName is found but slotsRecyclerView is not, id equals
    // R.id.slotsRecyclerView when the block is left.
    missingId: {
      id = R.id.monthName;
      CustomTextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.slotsRecyclerView;
      RecyclerView slotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slotsRecyclerView == null) {
        break missingId;
      }

      return new ItemBookingDateBinding((LinearLayout) rootView, monthName, slotsRecyclerView);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
