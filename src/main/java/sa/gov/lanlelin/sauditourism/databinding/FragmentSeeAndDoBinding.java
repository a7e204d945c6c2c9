/*
 * Binds the see-and-do layout, whose root is a SwipeRefreshLayout wrapping a scroll view with a
 * content container and a shimmer placeholder block. bind finds four views under the root by ID
 * and reuses the root itself as the swipe layout, so that view needs no lookup. inflate builds the
 * layout, optionally adds it to the parent, and then calls bind. The first ID that is not found
 * ends bind with an exception naming it.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sa.gov.lanlelin.sauditourism.R;

/**
 * View binding for the fragment_see_and_do layout.
 */
public final class FragmentSeeAndDoBinding implements ViewBinding {
  /**
   * The same object as swipeLayout. Both fields are set from the one view passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout relativeShimmer;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final LinearLayout seeAndDoContainer;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  /**
   * Exposed as a field as well as through getRoot, and holds the identical reference.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentSeeAndDoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout relativeShimmer, @NonNull NestedScrollView scrollMain,
      @NonNull LinearLayout seeAndDoContainer, @NonNull ShimmerFrameLayout shimmeringLayout,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.relativeShimmer = relativeShimmer;
    this.scrollMain = scrollMain;
    this.seeAndDoContainer = seeAndDoContainer;
    this.shimmeringLayout = shimmeringLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAndDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAndDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. The optional addView attaches the root before
    // binding.
    View root = inflater.inflate(R.layout.fragment_see_and_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAndDoBinding bind(@NonNull View rootView) {
    int id;
    // Only four IDs are checked. The swipe layout cannot be missing, because it is the root that
    // was passed in.
    missingId: {
      id = R.id.relativeShimmer;
      RelativeLayout relativeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (relativeShimmer == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.seeAndDoContainer;
      LinearLayout seeAndDoContainer = ViewBindings.findChildViewById(rootView, id);
      if (seeAndDoContainer == null) {
        break missingId;
      }

      id = R.id.shimmeringLayout;
      ShimmerFrameLayout shimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringLayout == null) {
        // Cast directly instead of looked up, because findChildViewById searches below the root.
        // If the root is not a SwipeRefreshLayout, this cast throws a ClassCastException before
        // any binding is built.
        break missingId;
      }

      // The root view itself is the swipe layout.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      // rootView and swipeLayout are the same view, so calling refresh methods on either field
      // acts on the one widget.
      return new FragmentSeeAndDoBinding((SwipeRefreshLayout) rootView, relativeShimmer, scrollMain,
          seeAndDoContainer, shimmeringLayout, swipeLayout);
    }
    // id still holds the last ID assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
