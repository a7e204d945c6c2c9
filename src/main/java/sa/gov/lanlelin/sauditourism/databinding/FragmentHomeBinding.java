/*
 * Binds the home screen layout: it inflates it, looks up four child views by id, and keeps them
 * with the pull-to-refresh root in one immutable holder. Both inflate overloads lead into bind.
 * That method either returns a fully filled binding or throws naming the first view it could not
 * find, so callers never get a half-filled instance.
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and swipeLayout refers to the same object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout mainContainerScroll;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final RelativeLayout relativeShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout mainContainerScroll, @NonNull NestedScrollView mainScrollView,
      @NonNull RelativeLayout relativeShimmer, @NonNull ShimmerFrameLayout shimmeringLayout,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.mainContainerScroll = mainContainerScroll;
    this.mainScrollView = mainScrollView;
    this.relativeShimmer = relativeShimmer;
    this.shimmeringLayout = shimmeringLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it; the
   * inflater is always told not to attach, so the view is added at most once here.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Lookups run in a fixed order and the first null wins: if relativeShimmer is absent, id still
    // holds R.id.relativeShimmer when the block is left, so the message ends in
    // id/relativeShimmer.
    missingId: {
      id = R.id.mainContainerScroll;
      LinearLayout mainContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainContainerScroll == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.relativeShimmer;
      RelativeLayout relativeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (relativeShimmer == null) {
        break missingId;
      }

      id = R.id.shimmeringLayout;
      ShimmerFrameLayout shimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is obtained by a cast;
      // a root that is not a SwipeRefreshLayout throws ClassCastException instead of the
      // missing-view error.
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView;

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, mainContainerScroll,
          mainScrollView, relativeShimmer, shimmeringLayout, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
