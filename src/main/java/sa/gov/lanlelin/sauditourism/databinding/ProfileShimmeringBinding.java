/*
 * Wraps the profile_shimmering tree, a RelativeLayout root with a child identified as view9, in a
 * typed holder. inflate creates the views and hands them to bind, which verifies view9 and builds
 * the holder.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;

public final class ProfileShimmeringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers must cast if they need a subclass.
   */
  @NonNull
  public final View view9;

  private ProfileShimmeringBinding(@NonNull RelativeLayout rootView, @NonNull View view9) {
    this.rootView = rootView;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileShimmeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileShimmeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below, not by the inflater; a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_shimmering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileShimmeringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ProfileShimmeringBinding((RelativeLayout) rootView, view9);
    }
    // Reached only when view9 is missing; getResourceName gives the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
