/*
 * Binds the see_do_page_shimmering layout, whose RelativeLayout root has three required child
 * views kept as final View fields. The inflate overloads create the tree and hand it to bind,
 * which needs all three ids to be present before it builds a binding.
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

public final class SeeDoPageShimmeringBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  private SeeDoPageShimmeringBinding(@NonNull RelativeLayout rootView, @NonNull View view13,
      @NonNull View view14, @NonNull View view15) {
    this.rootView = rootView;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeDoPageShimmeringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeDoPageShimmeringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent set the root's layout params while
    // leaving the choice to add it to the next lines.
    View root = inflater.inflate(R.layout.see_do_page_shimmering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeDoPageShimmeringBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so it names the missing one on failure.
    int id;
    // Each lookup must succeed before the next runs, so a layout lacking both view14 and view15
    // reports only view14.
    missingId: {
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a RelativeLayout.
      return new SeeDoPageShimmeringBinding((RelativeLayout) rootView, view13, view14, view15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
