/*
 * Wraps the deals list screen layout, whose root is a RelativeLayout, in an object that holds
 * typed references to its fifteen required child views. Three of those references are themselves
 * bindings for included sub-layouts. Callers either call inflate, which builds the layout from its
 * resource and then runs bind, or call bind directly on a root inflated elsewhere. bind resolves
 * every field once, in a fixed order, and the constructor stores them in final fields, so the
 * references never change and no lookup is repeated. If any required view is absent, no binding is
 * produced and bind throws instead.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityDealsViewAllBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomButtonView categoriesFilterButton;

  @NonNull
  public final CustomButtonView citiesFilterButton;

  @NonNull
  public final RecyclerView dealsRecyclerView;

  /**
   * Binding for the included sub-layout under the emptyLayout id rather than the raw view; the
   * sub-layout's own children are reached through this object.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final ImageView filterIcon;

  /**
   * Also a nested binding, so the header row's views are reached as header.<child> rather than
   * through fields of this class.
   */
  @NonNull
  public final HeaderRowBinding header;

  @NonNull
  public final LinearLayout headerTitleLayout;

  /**
   * Nested binding for the included load-more footer, built the same way as emptyLayout and
   * header.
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
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private, so instances come only from bind, which passes an argument only after it has found
   * that view.
   */
  private ActivityDealsViewAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull CustomButtonView categoriesFilterButton, @NonNull CustomButtonView citiesFilterButton,
      @NonNull RecyclerView dealsRecyclerView, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull ImageView filterIcon, @NonNull HeaderRowBinding header,
      @NonNull LinearLayout headerTitleLayout, @NonNull BottomLoadMoreLayoutBinding loadMoreLayout,
      @NonNull ProgressBar mProgressBar, @NonNull RelativeLayout mainLayout,
      @NonNull NestedScrollView mainScroll, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView titleTV, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.categoriesFilterButton = categoriesFilterButton;
    this.citiesFilterButton = citiesFilterButton;
    this.dealsRecyclerView = dealsRecyclerView;
    this.emptyLayout = emptyLayout;
    this.filterIcon = filterIcon;
    this.header = header;
    this.headerTitleLayout = headerTitleLayout;
    this.loadMoreLayout = loadMoreLayout;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealsViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because inflating with
    // true would return parent instead of the layout root. Passing parent still lets the root's
    // layout params be built for that parent, and addView then attaches it by hand, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_deals_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsViewAllBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so a failed check that breaks out of the labeled
    // block leaves id holding the missing view's identifier. For example, if backArrow and
    // categoriesFilterButton are found but citiesFilterButton is not, id equals
    // R.id.citiesFilterButton when the error message is built.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.categoriesFilterButton;
      CustomButtonView categoriesFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (categoriesFilterButton == null) {
        break missingId;
      }

      id = R.id.citiesFilterButton;
      CustomButtonView citiesFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (citiesFilterButton == null) {
        break missingId;
      }

      id = R.id.deals_recycler_view;
      RecyclerView dealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View because only its subtree matters; the nested binding's bind runs
      // only after this null check passes, so it never receives null.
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
      HeaderRowBinding binding_header = HeaderRowBinding.bind(header);

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreLayout;
      View loadMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLayout == null) {
        break missingId;
      }
      BottomLoadMoreLayoutBinding binding_loadMoreLayout = BottomLoadMoreLayoutBinding.bind(loadMoreLayout);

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

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast assumes the given root is a
      // RelativeLayout, and a root of another type fails here with a ClassCastException rather
      // than the missing-view error.
      return new ActivityDealsViewAllBinding((RelativeLayout) rootView, backArrow,
          categoriesFilterButton, citiesFilterButton, dealsRecyclerView, binding_emptyLayout,
          filterIcon, binding_header, headerTitleLayout, binding_loadMoreLayout, mProgressBar,
          mainLayout, mainScroll, subTitleTV, titleTV, toolbarContainer);
    }
    // Reached only through a break. It turns the numeric id into its resource name, so the
    // exception names the first missing view in check order, and views after it are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
