/*
 * Binds the activity_entertainer_search layout: a RelativeLayout root with five required children,
 * two of which are included layouts exposed as their own bindings, EmptyLayoutComponentBinding and
 * TopHeaderBinding. Inflation always ends in bind, which resolves the children in order and throws
 * on the first absent id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent;

public final class ActivityEntertainerSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView searchRecyclerView;

  /**
   * Typed as SearchComponent, so bind expects the view found at this id to be of that class.
   */
  @NonNull
  public final SearchComponent searchView;

  @NonNull
  public final TopHeaderBinding topHeader;

  /**
   * Callable only from bind, so every instance has all five children present.
   */
  private ActivityEntertainerSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayoutComponentBinding emptyLayout, @NonNull ProgressBar mProgressBar,
      @NonNull RecyclerView searchRecyclerView, @NonNull SearchComponent searchView,
      @NonNull TopHeaderBinding topHeader) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.mProgressBar = mProgressBar;
    this.searchRecyclerView = searchRecyclerView;
    this.searchView = searchView;
    this.topHeader = topHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the returned view is the layout root; a requested attach
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_entertainer_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerSearchBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the included view is found, before the remaining four ids are
      // checked.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      // Resolves the layout id m_progress_Bar into the mProgressBar field.
      id = R.id.m_progress_Bar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchComponent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      TopHeaderBinding binding_topHeader = TopHeaderBinding.bind(topHeader);

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityEntertainerSearchBinding((RelativeLayout) rootView, binding_emptyLayout,
          mProgressBar, searchRecyclerView, searchView, binding_topHeader);
    }
    // Say searchView is missing: id is R.id.searchView, and its resolved resource name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
