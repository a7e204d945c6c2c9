/*
 * Binds the item_itinerary_list layout, a MaterialCardView card with a day title and a
 * RecyclerView named timeRV, to typed fields. The inflate methods create the view tree and hand
 * its root to bind, which resolves the two children in order and throws NullPointerException
 * naming the first one it cannot find.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemItineraryListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView dayTitle;

  @NonNull
  public final RecyclerView timeRV;

  private ItemItineraryListBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView dayTitle, @NonNull RecyclerView timeRV) {
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.timeRV = timeRV;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItineraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItineraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it; the
    // explicit addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_itinerary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItineraryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTitle;
      CustomTextView dayTitle = ViewBindings.findChildViewById(rootView, R.id.dayTitle);
      if (dayTitle == null) {
        break missingId;
      }

      // Reached only when dayTitle was found; if timeRV is missing, id now names timeRV in the
      // error.
      id = R.id.timeRV;
      RecyclerView timeRV = ViewBindings.findChildViewById(rootView, R.id.timeRV);
      if (timeRV == null) {
        break missingId;
      }

      // The holder keeps the card root returned by getRoot alongside the two children.
      return new ItemItineraryListBinding((MaterialCardView) rootView, dayTitle, timeRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
