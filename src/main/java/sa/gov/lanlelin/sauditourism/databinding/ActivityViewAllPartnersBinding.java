/*
 * Wraps the inflated activity_view_all_partners layout, whose root is a LinearLayout, in an object
 * that holds typed references to its views. Both inflate overloads pass the new tree to bind,
 * which resolves the required ids in a fixed sequence and throws on the first one missing. Three
 * of the ids, emptyLayout, header and loadMoreLayout, are found as plain Views and then wrapped in
 * their own binding classes. Callers reach the views inside those three through the nested
 * bindings.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityViewAllPartnersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allPartnersRecyclerView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Holds a nested binding for the included empty-state layout, not a raw View, so its children
   * are reached through this object.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final ImageView filterIcon;

  /**
   * Holds a nested binding over the view found at R.id.header, built by HeaderRowBinding.bind.
   */
  @NonNull
  public final HeaderRowBinding header;

  @NonNull
  public final RecyclerView horizontalFilterRV;

  /**
   * Holds a nested binding over the view found at R.id.loadMoreLayout, built by
   * BottomLoadMoreLayoutBinding.bind.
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
  public final CustomTextView titleTV;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * The three nested bindings arrive already built by bind; the constructor only stores
   * references.
   */
  private ActivityViewAllPartnersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allPartnersRecyclerView, @NonNull ImageView backArrow,
      @NonNull EmptyLayoutComponentBinding emptyLayout, @NonNull ImageView filterIcon,
      @NonNull HeaderRowBinding header, @NonNull RecyclerView horizontalFilterRV,
      @NonNull BottomLoadMoreLayoutBinding loadMoreLayout, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout mainLayout, @NonNull NestedScrollView mainScroll,
      @NonNull CustomTextView titleTV, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.allPartnersRecyclerView = allPartnersRecyclerView;
    this.backArrow = backArrow;
    this.emptyLayout = emptyLayout;
    this.filterIcon = filterIcon;
    this.header = header;
    this.horizontalFilterRV = horizontalFilterRV;
    this.loadMoreLayout = loadMoreLayout;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.titleTV = titleTV;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params and the add
    // happens below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_all_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllPartnersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the field order, so when several views are missing, the exception names
    // the earliest one in this sequence.
    missingId: {
      id = R.id.all_partners_recycler_view;
      RecyclerView allPartnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allPartnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // This id is fetched as a plain View and wrapped right after its null check, so the nested
      // bind runs before any later id is looked up.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Same pattern as emptyLayout: the view is null-checked first, then its own binding class is
      // built from it.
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
      // This is the last of the three nested bindings; each one is built as soon as its view is
      // found.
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

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after all the lookups have succeeded.
      return new ActivityViewAllPartnersBinding((LinearLayout) rootView, allPartnersRecyclerView,
          backArrow, binding_emptyLayout, filterIcon, binding_header, horizontalFilterRV,
          binding_loadMoreLayout, mProgressBar, mainLayout, mainScroll, titleTV, toolbarContainer);
    }
    // id still holds the lookup that failed, for example R.id.m_progress_bar, which resolves to a
    // name of the form package:id/m_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
