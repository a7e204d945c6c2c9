/*
 * Inflates or wraps the package_details_shimmering layout and holds references to two plain View
 * children, view8 and view9, under a RelativeLayout root. Both inflate overloads delegate to bind,
 * which requires both children and throws naming the first absent one.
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

public final class PackageDetailsShimmeringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private PackageDetailsShimmeringBinding(@NonNull RelativeLayout rootView, @NonNull View view8,
      @NonNull View view9) {
    this.rootView = rootView;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageDetailsShimmeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageDetailsShimmeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_details_shimmering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageDetailsShimmeringBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.view8;
      // These are bound as plain View, so any view class carrying the id is accepted; the lookup
      // only checks that the id exists.
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // view9 is checked only after view8 is found, so when both are absent the error names view8.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after both lookups, so a root of another type surfaces as
      // ClassCastException only when both children are present.
      return new PackageDetailsShimmeringBinding((RelativeLayout) rootView, view8, view9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
