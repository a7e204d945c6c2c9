/*
 * Binds the pois_details_footer_layout tree, a LinearLayout root holding one CustomButtonView, to
 * a holder with typed fields. The inflate overloads inflate the resource and pass the result to
 * bind. bind can also wrap a view inflated elsewhere, and either path fails at once if the button
 * is absent.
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

public final class PoisDetailsFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonView directionsButton;

  private PoisDetailsFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView directionsButton) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoisDetailsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoisDetailsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pois_details_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoisDetailsFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the search is what lets the code after the block name the missing view.
      id = R.id.directionsButton;
      CustomButtonView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new PoisDetailsFooterLayoutBinding((LinearLayout) rootView, directionsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
