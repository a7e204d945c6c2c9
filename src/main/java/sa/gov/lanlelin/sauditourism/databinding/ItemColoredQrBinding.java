/*
 * Binds the item_colored_qr layout, a RelativeLayout holding two ImageViews, qrColor and
 * selectedColor. bind finds both by ID and throws, naming the first absent one, if either is
 * missing. The inflate overloads feed freshly inflated views into bind.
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

public final class ItemColoredQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qrColor;

  @NonNull
  public final ImageView selectedColor;

  private ItemColoredQrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qrColor,
      @NonNull ImageView selectedColor) {
    this.rootView = rootView;
    this.qrColor = qrColor;
    this.selectedColor = selectedColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColoredQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and attachToParent false. The returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColoredQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the optional attach is a separate addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_colored_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColoredQrBinding bind(@NonNull View rootView) {
    int id;
    // qrColor is searched first, then selectedColor. A missing one exits the block with its ID
    // kept in id for the error below.
    missingId: {
      id = R.id.qrColor;
      ImageView qrColor = ViewBindings.findChildViewById(rootView, id);
      if (qrColor == null) {
        break missingId;
      }

      id = R.id.selectedColor;
      ImageView selectedColor = ViewBindings.findChildViewById(rootView, id);
      if (selectedColor == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other view type
      // throws ClassCastException.
      return new ItemColoredQrBinding((RelativeLayout) rootView, qrColor, selectedColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
