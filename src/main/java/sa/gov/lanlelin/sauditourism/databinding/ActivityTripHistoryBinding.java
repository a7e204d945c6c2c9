/*
 * Holds typed references to the views of the trip-history screen so callers use fields instead of
 * looking up each view by ID. inflate builds the view tree from R.layout.activity_trip_history and
 * passes its root to bind. bind finds each required child, wraps the emptyLayout child in its own
 * EmptyLayoutComponentBinding, and hands everything to the private constructor. An instance
 * therefore exists only when every listed view was found; otherwise bind throws. getRoot returns
 * the top RelativeLayout, which is also exposed as swipeLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityTripHistoryBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and reached through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  /**
   * A nested binding for the empty-state section, not a plain view. bind builds it from the view
   * found under R.id.emptyLayout.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final RecyclerView myTripsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView subTitleTV;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child. Hiding or resizing swipeLayout therefore affects the whole screen.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityTripHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull CustomTextView description,
      @NonNull LinearLayout detailsContainerScroll, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull LinearLayout introLayout, @NonNull RecyclerView myTripsRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollMain,
      @NonNull CustomTextView subTitleTV, @NonNull RelativeLayout swipeLayout,
      @NonNull CustomTextView title, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.description = description;
    this.detailsContainerScroll = detailsContainerScroll;
    this.emptyLayout = emptyLayout;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.introLayout = introLayout;
    this.myTripsRecyclerView = myTripsRecyclerView;
    this.progressBar = progressBar;
    this.scrollMain = scrollMain;
    this.subTitleTV = subTitleTV;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater is always called with attachToRoot false so that it returns the layout's own
    // root rather than the parent. The parent still supplies layout params. When attachToRoot is
    // true, the root is added to parent afterwards, so the caller must pass a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.activity_trip_history, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource ID in id before the lookup and leaves this block on null. The
    // code after the block can then report which view was missing. Lookups run in a fixed order,
    // and the first missing view stops the search.
    missingId: {
      id = R.id.backArrow;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailsContainerScroll;
      LinearLayout detailsContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerScroll == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding performs its own checks on the empty-state view's children.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      id = R.id.my_trips_recycler_view;
      RecyclerView myTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myTripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      // No lookup happens here. The root serves as swipeLayout, so a root that is not a
      // RelativeLayout fails with ClassCastException.
      RelativeLayout swipeLayout = (RelativeLayout) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new ActivityTripHistoryBinding((RelativeLayout) rootView, backArrow, description,
          detailsContainerScroll, binding_emptyLayout, headerContainer, headerTitleLayout,
          introLayout, myTripsRecyclerView, progressBar, scrollMain, subTitleTV, swipeLayout, title,
          titleTV);
    }
    // Reached only through a break. For example, if title is absent, id still holds R.id.title,
    // and getResourceName returns a "package:id/title" style name. The result is "Missing required
    // view with ID: …:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
