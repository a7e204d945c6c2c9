/*
 * Gives typed access to the views of the calendar list layout: two lists, a progress bar, scroll
 * and main containers, and four included sub-layouts. Both inflate overloads end in bind, which
 * resolves nine children in a fixed order and either builds the binding or throws, naming the
 * first missing one. Each included sub-layout is found as a plain View and then wrapped in its own
 * binding, and the fields hold those bindings, not the views.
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

public final class FragmentViewAllCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allCalenderRecyclerView;

  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  /**
   * Binding of the included header row; the header's inner views are reached through it.
   */
  @NonNull
  public final HeaderRowBinding header;

  @NonNull
  public final RecyclerView horizontalFilterRV;

  @NonNull
  public final BottomLoadMoreLayoutBinding loadMoreLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  /**
   * Found among the root's children by ID, so it is a separate object from the RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final YouMayLikeComponentBinding mightLikeLayout;

  private FragmentViewAllCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allCalenderRecyclerView, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull HeaderRowBinding header, @NonNull RecyclerView horizontalFilterRV,
      @NonNull BottomLoadMoreLayoutBinding loadMoreLayout, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout mainLayout, @NonNull NestedScrollView mainScroll,
      @NonNull YouMayLikeComponentBinding mightLikeLayout) {
    this.rootView = rootView;
    this.allCalenderRecyclerView = allCalenderRecyclerView;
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
  public static FragmentViewAllCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of the parent, which bind needs. The
    // manual attach that follows requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_view_all_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllCalenderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id always holds the ID being checked, so a break reports it. If header resolves but
    // horizontalFilterRV is missing, id is R.id.horizontalFilterRV and the lookups from
    // loadMoreLayout onward never run.
    missingId: {
      id = R.id.all_calender_recycler_view;
      RecyclerView allCalenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allCalenderRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The raw included view is wrapped here so the field exposes the empty-state layout's own
      // views. The same pattern repeats for header, loadMoreLayout and mightLikeLayout.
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

      // The resource ID is m_progress_Bar with a capital B, so the layout must declare exactly
      // that name.
      id = R.id.m_progress_Bar;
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

      return new FragmentViewAllCalenderBinding((RelativeLayout) rootView, allCalenderRecyclerView,
          binding_emptyLayout, binding_header, horizontalFilterRV, binding_loadMoreLayout,
          mProgressBar, mainLayout, mainScroll, binding_mightLikeLayout);
    }
    // getResourceName yields the package:type/entry form of the ID, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
