/*
 * Binds item_selected_filter, whose root LinearLayout holds one custom button exposed as
 * filterButton. Callers get an instance by inflating the layout or by binding an already inflated
 * root. Both paths end in bind, which throws a NullPointerException naming the ID if the button is
 * absent.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class ItemSelectedFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with this ID is not a CustomButtonView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomButtonView filterButton;

  private ItemSelectedFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView filterButton) {
    this.rootView = rootView;
    this.filterButton = filterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached explicitly only when requested, so the return value is the
    // item root either way.
    View root = inflater.inflate(R.layout.item_selected_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // There is only one lookup here, but a break still leaves id on filterButton for the error
    // message below.
    missingId: {
      id = R.id.filterButton;
      CustomButtonView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      return new ItemSelectedFilterBinding((LinearLayout) rootView, filterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
