/*
 * Binds the home_page_shimmering layout, a RelativeLayout with one required child, view15. The
 * inflate overloads create the tree and call bind, which either returns the holder or throws
 * naming view15.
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

/**
 * A view binding representing a layout file.
 *
 * <p>Prefer the use of {@link HomePageShimmeringBinding#inflate},
 * {@link HomePageShimmeringBinding#inflate(LayoutInflater, ViewGroup, boolean)}, or
 * {@link HomePageShimmeringBinding#bind(View)} to instantiate this binding.
 */
public final class HomePageShimmeringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so bind checks that it exists but not what class it is.
   */
  @NonNull
  public final View view15;

  private HomePageShimmeringBinding(@NonNull RelativeLayout rootView, @NonNull View view15) {
    this.rootView = rootView;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageShimmeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageShimmeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's own root; attaching to a
    // non-null parent happens separately through addView.
    View root = inflater.inflate(R.layout.home_page_shimmering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageShimmeringBinding bind(@NonNull View rootView) {
    // With a single required view, bind checks it directly instead of using a labeled block, and
    // builds the error from R.id.view15 itself.
    View view15 = ViewBindings.findChildViewById(rootView, R.id.view15);
    if (view15 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.view15);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes a RelativeLayout root; any other root type throws ClassCastException.
    return new HomePageShimmeringBinding((RelativeLayout) rootView, view15);
  }
}
