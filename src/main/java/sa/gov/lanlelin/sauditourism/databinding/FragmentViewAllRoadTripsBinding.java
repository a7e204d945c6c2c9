/*
 * Binds the fragment_view_all_road_trips layout to typed fields for a road-trip list screen. The
 * inflate overloads build the view tree and delegate to bind. bind looks up every required child,
 * wraps the empty-state, header and might-like includes in nested bindings, and stores everything
 * in one immutable holder. Unlike the packages screen binding, load-more is a single
 * CustomButtonView found directly, not an included layout. A missing view makes bind throw instead
 * of returning a partly filled object.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class FragmentViewAllRoadTripsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; the same object that bind cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allRoadTripsRecyclerView;

  /**
   * The empty-state include, held as its own binding so its inner views are reachable without
   * further lookups.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final HeaderRowBinding header;

  @NonNull
  public final RecyclerView horizontalFilterRV;

  /**
   * A direct button reference, so callers handle load-more clicks on this view itself rather than
   * through a nested binding.
   */
  @NonNull
  public final CustomButtonView loadMoreButton;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final YouMayLikeComponentBinding mightLikeLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private FragmentViewAllRoadTripsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allRoadTripsRecyclerView, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull HeaderRowBinding header, @NonNull RecyclerView horizontalFilterRV,
      @NonNull CustomButtonView loadMoreButton, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout mainLayout, @NonNull NestedScrollView mainScroll,
      @NonNull YouMayLikeComponentBinding mightLikeLayout) {
    this.rootView = rootView;
    this.allRoadTripsRecyclerView = allRoadTripsRecyclerView;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.horizontalFilterRV = horizontalFilterRV;
    this.loadMoreButton = loadMoreButton;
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
  public static FragmentViewAllRoadTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllRoadTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's own root. When attaching is
    // requested, it happens separately through addView.
    View root = inflater.inflate(R.layout.fragment_view_all_road_trips, parent, false);
    // This branch dereferences parent, so callers asking to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllRoadTripsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still set to that view's id,
    // skipping the return and reaching the throw below. For example, a missing loadMoreButton
    // leaves id equal to R.id.loadMoreButton.
    missingId: {
      id = R.id.all_road_trips_recycler_view;
      RecyclerView allRoadTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRoadTripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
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

      id = R.id.loadMoreButton;
      // findChildViewById is generic, so the result takes the declared type. A view with this id
      // but a different class fails with ClassCastException on this assignment.
      CustomButtonView loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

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

      // Assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentViewAllRoadTripsBinding((RelativeLayout) rootView, allRoadTripsRecyclerView,
          binding_emptyLayout, binding_header, horizontalFilterRV, loadMoreButton, mProgressBar,
          mainLayout, mainScroll, binding_mightLikeLayout);
    }
    // Converts the failing numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
