/*
 * Binds the road trip breakdown layout to typed fields: a header, a scrolling details area with a
 * shimmer placeholder, a bottom bar with a driving button, and title and subtitle text. inflate
 * builds the tree from the layout resource and passes its root to bind. bind fetches ten
 * descendants by ID in a fixed order, takes the root itself as swipeLayout, and builds the
 * immutable binding. The first absent view ends the lookup and becomes a NullPointerException
 * naming its resource.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityRoadTripsDetailsBreakdownBinding implements ViewBinding {
      /**
       * The same object as swipeLayout; both come from the single root passed to bind.
       */
      @NonNull
      private final RelativeLayout rootView;

      @NonNull
      public final ImageView backArrow;

      @NonNull
      public final LinearLayout bottomLayout;

      @NonNull
      public final LinearLayout detailsContainerScroll;

      @NonNull
      public final FrameLayout headerContainer;

      @NonNull
      public final LinearLayout headerTitleLayout;

      @NonNull
      public final NestedScrollView scrollMain;

      @NonNull
      public final ShimmerFrameLayout shimmeringLayout;

      @NonNull
      public final CustomButtonView startDrivingButton;

      @NonNull
      public final CustomTextView subTitleTV;

      @NonNull
      public final RelativeLayout swipeLayout;

      @NonNull
      public final CustomTextView titleTV;

      /**
       * Private, so every instance comes from bind with all twelve references already checked or
       * derived from the root.
       */
      private ActivityRoadTripsDetailsBreakdownBinding(@NonNull RelativeLayout rootView,
          @NonNull ImageView backArrow, @NonNull LinearLayout bottomLayout,
          @NonNull LinearLayout detailsContainerScroll, @NonNull FrameLayout headerContainer,
          @NonNull LinearLayout headerTitleLayout, @NonNull NestedScrollView scrollMain,
          @NonNull ShimmerFrameLayout shimmeringLayout,
          @NonNull CustomButtonView startDrivingButton, @NonNull CustomTextView subTitleTV,
          @NonNull RelativeLayout swipeLayout, @NonNull CustomTextView titleTV) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bottomLayout = bottomLayout;
        this.detailsContainerScroll = detailsContainerScroll;
        this.headerContainer = headerContainer;
        this.headerTitleLayout = headerTitleLayout;
        this.scrollMain = scrollMain;
        this.shimmeringLayout = shimmeringLayout;
        this.startDrivingButton = startDrivingButton;
        this.subTitleTV = subTitleTV;
        this.swipeLayout = swipeLayout;
        this.titleTV = titleTV;
      }

      @Override
      @NonNull
      public RelativeLayout getRoot() {
        return rootView;
      }

      /**
       * Inflates with no parent, so the root is detached and has no container layout parameters
       * until the caller adds it somewhere.
       */
      @NonNull
      public static ActivityRoadTripsDetailsBreakdownBinding inflate(
          @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityRoadTripsDetailsBreakdownBinding inflate(
          @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is a separate addView below, which requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_road_trips_details_breakdown, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivityRoadTripsDetailsBreakdownBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being searched, so after a break it identifies which required
        // view was missing.
        int id;
        // The order of these lookups decides which view the error names when several are absent.
        missingId: {
          id = R.id.backArrow;
          ImageView backArrow = ViewBindings.findChildViewById(rootView, R.id.backArrow);
          if (backArrow == null) {
            break missingId;
          }

          id = R.id.bottomLayout;
          LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottomLayout);
          if (bottomLayout == null) {
            break missingId;
          }

          id = R.id.detailsContainerScroll;
          LinearLayout detailsContainerScroll = ViewBindings.findChildViewById(rootView, R.id.detailsContainerScroll);
          if (detailsContainerScroll == null) {
            break missingId;
          }

          id = R.id.headerContainer;
          FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
          if (headerContainer == null) {
            break missingId;
          }

          id = R.id.headerTitleLayout;
          LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, R.id.headerTitleLayout);
          if (headerTitleLayout == null) {
            break missingId;
          }

          id = R.id.scrollMain;
          NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, R.id.scrollMain);
          if (scrollMain == null) {
            break missingId;
          }

          id = R.id.shimmeringLayout;
          ShimmerFrameLayout shimmeringLayout = ViewBindings.findChildViewById(rootView, R.id.shimmeringLayout);
          if (shimmeringLayout == null) {
            break missingId;
          }

          id = R.id.startDrivingButton;
          CustomButtonView startDrivingButton = ViewBindings.findChildViewById(rootView, R.id.startDrivingButton);
          if (startDrivingButton == null) {
            break missingId;
          }

          id = R.id.subTitleTV;
          // A CustomTextView is expected under this ID; a view of another class found here causes
          // a ClassCastException at this assignment rather than a missing-view error.
          CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, R.id.subTitleTV);
          if (subTitleTV == null) {
            break missingId;
          }

          // Taken from the root rather than searched for, so there is no null check. A root that
          // is not a RelativeLayout fails with ClassCastException.
          RelativeLayout swipeLayout = (RelativeLayout) rootView;

          id = R.id.titleTV;
          CustomTextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
          if (titleTV == null) {
            break missingId;
          }

          return new ActivityRoadTripsDetailsBreakdownBinding((RelativeLayout) rootView, backArrow,
              bottomLayout, detailsContainerScroll, headerContainer, headerTitleLayout, scrollMain,
              shimmeringLayout, startDrivingButton, subTitleTV, swipeLayout, titleTV);
        }
        // If subTitleTV alone is absent, id still holds R.id.subTitleTV, and the message ends with
        // the full resource name ending in ":id/subTitleTV".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
