/*
 * Binds the destination_shimmering layout, a LinearLayout root, to two children that are held only
 * as plain View references, view5 and view7. Inflation always goes through bind, which requires
 * both children and throws if either is missing.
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

public final class DestinationShimmeringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both children are typed as View, so only View members such as visibility or background are
   * available without casting.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  private DestinationShimmeringBinding(@NonNull LinearLayout rootView, @NonNull View view5,
      @NonNull View view7) {
    this.rootView = rootView;
    this.view5 = view5;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestinationShimmeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestinationShimmeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the value given to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.destination_shimmering, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestinationShimmeringBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      return new DestinationShimmeringBinding((LinearLayout) rootView, view5, view7);
    }
    // Example: if view5 is present but view7 is not, id is R.id.view7 at this point and the
    // message names view7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
