/*
 * Binds the pois_peek_buttons_layout tree, a LinearLayout with two CustomButtonView children, to a
 * holder exposing callCV and directionsCV. Inflating and wrapping both end in bind, which looks
 * the buttons up in a fixed order and either returns a complete holder or throws.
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
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class PoisPeekButtonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonView callCV;

  @NonNull
  public final CustomButtonView directionsCV;

  private PoisPeekButtonsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView callCV, @NonNull CustomButtonView directionsCV) {
    this.rootView = rootView;
    this.callCV = callCV;
    this.directionsCV = directionsCV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoisPeekButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoisPeekButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.pois_peek_buttons_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoisPeekButtonsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss. If callCV exists but directionsCV does
      // not, id holds R.id.directionsCV at the break and the message names that view.
      id = R.id.callCV;
      CustomButtonView callCV = ViewBindings.findChildViewById(rootView, id);
      if (callCV == null) {
        break missingId;
      }

      id = R.id.directionsCV;
      CustomButtonView directionsCV = ViewBindings.findChildViewById(rootView, id);
      if (directionsCV == null) {
        break missingId;
      }

      return new PoisPeekButtonsLayoutBinding((LinearLayout) rootView, callCV, directionsCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
