/*
 * Binds the edit-trip bottom sheet layout to typed fields for its cancel, remove, view-details and
 * close controls. Both inflate methods build the hierarchy and then defer to bind, which is also
 * the entry point for a root inflated elsewhere. bind throws as soon as one required child is
 * absent, so every field of a returned instance is non-null.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class BottomSheetEditTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView cancelButton;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomButtonView removeButton;

  @NonNull
  public final CustomButtonView viewDetailsButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private BottomSheetEditTripBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView cancelButton, @NonNull ImageView closeBtn,
      @NonNull CustomButtonView removeButton, @NonNull CustomButtonView viewDetailsButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeBtn = closeBtn;
    this.removeButton = removeButton;
    this.viewDetailsButton = viewDetailsButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView below does the attaching. This keeps the value passed to bind
    // as the layout root rather than the parent, which inflate returns when attach is true.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks follow declaration order, from cancelButton first to viewDetailsButton last. A layout
    // that lacks only removeButton passes the first two checks and fails on the third.
    missingId: {
      id = R.id.cancelButton;
      CustomButtonView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.removeButton;
      CustomButtonView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.viewDetailsButton;
      CustomButtonView viewDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsButton == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type raises ClassCastException here
      // instead of the named-view error below.
      return new BottomSheetEditTripBinding((RelativeLayout) rootView, cancelButton, closeBtn,
          removeButton, viewDetailsButton);
    }
    // Reached only through break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
