/*
 * Wraps the views of the activity_entertainer_view_all_offers layout as typed fields, built either
 * by inflating that layout or by binding an existing view tree. bind looks up fourteen children in
 * declaration order. Three of them, emptyLayout, header and loadMoreLayout, are included
 * sub-layouts whose root views are handed to their own binding classes, so those fields hold
 * nested bindings instead of plain views. The private constructor runs with the root cast to
 * RelativeLayout only when every lookup succeeds; otherwise the first missing id is reported in a
 * NullPointerException.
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

public final class ActivityEntertainerViewAllOffersBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; bind sets it by casting the given root, which must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * A binding of the included empty-state layout, not a view; the views inside that layout are
   * reached through its own fields.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final CustomButtonView filterButton;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final HeaderRowBinding header;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final BottomLoadMoreLayoutBinding loadMoreLayout;

  /**
   * Bound from the id m_progress_Bar, so the field name does not match the layout id; search for
   * that id when editing the layout.
   */
  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RecyclerView outletsRecyclerView;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final LinearLayout toolbarContainer;

  private ActivityEntertainerViewAllOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull CustomButtonView filterButton, @NonNull ImageView filterIcon,
      @NonNull HeaderRowBinding header, @NonNull LinearLayout headerTitleLayout,
      @NonNull BottomLoadMoreLayoutBinding loadMoreLayout, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout mainLayout, @NonNull NestedScrollView mainScroll,
      @NonNull RecyclerView outletsRecyclerView, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView titleTV, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.emptyLayout = emptyLayout;
    this.filterButton = filterButton;
    this.filterIcon = filterIcon;
    this.header = header;
    this.headerTitleLayout = headerTitleLayout;
    this.loadMoreLayout = loadMoreLayout;
    this.mProgressBar = mProgressBar;
    this.mainLayout = mainLayout;
    this.mainScroll = mainScroll;
    this.outletsRecyclerView = outletsRecyclerView;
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
  public static ActivityEntertainerViewAllOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerViewAllOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns this layout's root for bind; parent only
    // supplies layout params. A true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_entertainer_view_all_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerViewAllOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id left at the view that was missing, and
    // every later lookup is skipped.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View because it is the root of an included layout. The nested bind
      // below receives it, and anything that bind throws passes straight out of this method
      // without going through the missingId path.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.filterButton;
      CustomButtonView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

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

      // The field and id names differ here, and again for outlets_recycler_view below.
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

      id = R.id.outlets_recycler_view;
      RecyclerView outletsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (outletsRecyclerView == null) {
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

      // Passes the three nested bindings in place of their raw views; the cast needs rootView to
      // be a RelativeLayout.
      return new ActivityEntertainerViewAllOffersBinding((RelativeLayout) rootView, backArrow,
          binding_emptyLayout, filterButton, filterIcon, binding_header, headerTitleLayout,
          binding_loadMoreLayout, mProgressBar, mainLayout, mainScroll, outletsRecyclerView,
          subTitleTV, titleTV, toolbarContainer);
    }
    // Example: if every view through filterIcon is present but header is not, id holds R.id.header
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
