/*
 * Binds the trip-details screen's eleven views, including two RecyclerViews and a
 * NestedScrollView, to typed fields. Callers either inflate R.layout.activity_trip_details through
 * an inflate overload or pass an existing root to bind. Both paths end in bind, which looks every
 * id up in field order. All eleven views must exist and the root must be a RelativeLayout, or
 * binding fails at once instead of leaving null fields for later code.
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
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityTripDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout because bind casts the supplied root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView daysRecyclerView;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  /**
   * The name maps to the id R.id.my_trips_recycler_view, not to a camel-case id like the other
   * fields.
   */
  @NonNull
  public final RecyclerView myTripsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  private ActivityTripDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionButton, @NonNull ImageView backArrow,
      @NonNull RecyclerView daysRecyclerView, @NonNull LinearLayout detailsContainerScroll,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull RecyclerView myTripsRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollMain, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backArrow = backArrow;
    this.daysRecyclerView = daysRecyclerView;
    this.detailsContainerScroll = detailsContainerScroll;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.myTripsRecyclerView = myTripsRecyclerView;
    this.progressBar = progressBar;
    this.scrollMain = scrollMain;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, leaving the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; addView below runs when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Eleven lookups in a labeled block; the first null breaks out with id left at that lookup. If
    // daysRecyclerView is absent, the exception names it even when scrollMain is also absent,
    // since later lookups are not reached.
    missingId: {
      id = R.id.actionButton;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsContainerScroll;
      LinearLayout detailsContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerScroll == null) {
        break missingId;
      }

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

      // Unlike the other ids this one is snake_case; renaming it in the layout without changing
      // this constant makes bind throw here.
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

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Every field is non-null at this point; a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityTripDetailsBinding((RelativeLayout) rootView, actionButton, backArrow,
          daysRecyclerView, detailsContainerScroll, headerContainer, headerTitleLayout,
          myTripsRecyclerView, progressBar, scrollMain, subTitleTV, titleTV);
    }
    // id still holds the failed lookup, so the message names that view, e.g.
    // "sa.gov.lanlelin.sauditourism:id/scrollMain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
