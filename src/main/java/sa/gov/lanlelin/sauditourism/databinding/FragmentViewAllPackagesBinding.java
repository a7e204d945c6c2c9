/*
 * Binds the fragment_view_all_packages layout to typed fields, so callers reach its views without
 * repeated id lookups. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id and wraps the four included sub-layouts (empty state, header, load-more,
 * might-like) in their own binding classes. A failed lookup stops bind with an exception naming
 * the missing id, so every instance has all fields filled. getRoot returns the same view that bind
 * received.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentViewAllPackagesBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as the layout's root
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allPackagesRecyclerView;

  /**
   * A nested binding for the included empty-state layout rather than a raw view; that layout's
   * children are reached through its fields.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final HeaderRowBinding header;

  @NonNull
  public final RecyclerView horizontalFilterRV;

  /**
   * Also a nested binding, wrapping the included load-more layout at the bottom of the list.
   */
  @NonNull
  public final BottomLoadMoreLayoutBinding loadMoreLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final YouMayLikeComponentBinding mightLikeLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentViewAllPackagesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allPackagesRecyclerView, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull HeaderRowBinding header, @NonNull RecyclerView horizontalFilterRV,
      @NonNull BottomLoadMoreLayoutBinding loadMoreLayout, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout mainLayout, @NonNull NestedScrollView mainScroll,
      @NonNull YouMayLikeComponentBinding mightLikeLayout) {
    this.rootView = rootView;
    this.allPackagesRecyclerView = allPackagesRecyclerView;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.horizontalFilterRV = horizontalFilterRV;
    this.loadMoreLayout = loadMoreLayout;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.mightLikeLayout = mightLikeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent then only supplies
    // layout params, and bind receives the layout's own root rather than the parent, which
    // attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_view_all_packages, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllPackagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the first view not found. For example, if emptyLayout is
    // absent, id equals R.id.emptyLayout and the later ids are never tried.
    missingId: {
      id = R.id.all_packages_recycler_view;
      RecyclerView allPackagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allPackagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding class, which exposes that layout's
      // children as fields.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderRowBinding binding_header = HeaderRowBinding.bind(header);

      id = R.id.horizontalFilterRV;
      RecyclerView horizontalFilterRV = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFilterRV == null) {
        break missingId;
      }

      id = R.id.loadMoreLayout;
      View loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }
      BottomLoadMoreLayoutBinding binding_loadMoreLayout = BottomLoadMoreLayoutBinding.bind(loadMoreLayout);

      id = R.id.m_progress_bar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.mightLikeLayout;
      View mightLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mightLikeLayout == null) {
        break missingId;
      }
      YouMayLikeComponentBinding binding_mightLikeLayout = YouMayLikeComponentBinding.bind(mightLikeLayout);

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentViewAllPackagesBinding((RelativeLayout) rootView, allPackagesRecyclerView,
          binding_emptyLayout, binding_header, horizontalFilterRV, binding_loadMoreLayout,
          mProgressBar, mainLayout, mainScroll, binding_mightLikeLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
