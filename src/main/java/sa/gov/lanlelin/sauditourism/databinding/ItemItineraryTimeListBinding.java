/*
 * Binds the item_itinerary_time_list layout, a LinearLayout with description and timeTitle text
 * views, to typed fields. inflate creates the tree and defers to bind; bind can also be called on
 * a view inflated elsewhere, as long as its root is a LinearLayout holding both ids.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemItineraryTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView timeTitle;

  private ItemItineraryTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView description, @NonNull CustomTextView timeTitle) {
    this.rootView = rootView;
    this.description = description;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItineraryTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItineraryTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_itinerary_time_list, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, when parent must be non-null; the view is added
      // after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItineraryTimeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // description is looked up before timeTitle, so if both are missing the error names
      // description.
      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      CustomTextView timeTitle = ViewBindings.findChildViewById(rootView, R.id.timeTitle);
      if (timeTitle == null) {
        break missingId;
      }

      return new ItemItineraryTimeListBinding((LinearLayout) rootView, description, timeTitle);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException instead of
    // reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
