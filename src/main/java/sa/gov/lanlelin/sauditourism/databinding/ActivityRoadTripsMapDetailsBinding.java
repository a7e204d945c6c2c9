/*
 * Binds the road trip map details layout, a header with a back arrow, a map image, a title and a
 * bottom bar with a driving button, to typed fields. inflate builds the tree from the layout
 * resource, and bind looks up six descendants by ID before constructing the binding. The root view
 * doubles as swipeLayout. A missing view stops bind at that view and throws a NullPointerException
 * naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityRoadTripsMapDetailsBinding implements ViewBinding {
      /**
       * Returned by getRoot; the same instance is also exposed publicly as swipeLayout.
       */
      @NonNull
      private final RelativeLayout rootView;

      @NonNull
      public final ImageView backArrow;

      @NonNull
      public final LinearLayout bottomLayout;

      @NonNull
      public final FrameLayout headerContainer;

      @NonNull
      public final ImageView mapImage;

      @NonNull
      public final CustomButtonView startDrivingButton;

      @NonNull
      public final RelativeLayout swipeLayout;

      @NonNull
      public final CustomTextView titleTV;

      /**
       * Only bind calls this, so every field is already known to be non-null.
       */
      private ActivityRoadTripsMapDetailsBinding(@NonNull RelativeLayout rootView,
          @NonNull ImageView backArrow, @NonNull LinearLayout bottomLayout,
          @NonNull FrameLayout headerContainer, @NonNull ImageView mapImage,
          @NonNull CustomButtonView startDrivingButton, @NonNull RelativeLayout swipeLayout,
          @NonNull CustomTextView titleTV) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bottomLayout = bottomLayout;
        this.headerContainer = headerContainer;
        this.mapImage = mapImage;
        this.startDrivingButton = startDrivingButton;
        this.swipeLayout = swipeLayout;
        this.titleTV = titleTV;
      }

      @Override
      @NonNull
      public RelativeLayout getRoot() {
        return rootView;
      }

      /**
       * Passes a null parent and false, so the root is neither attached nor given layout
       * parameters from a container.
       */
      @NonNull
      public static ActivityRoadTripsMapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityRoadTripsMapDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is attached, if at all, by
        // addView on the next lines, so a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.activity_road_trips_map_details, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        return bind(root);
      }

      @NonNull
      public static ActivityRoadTripsMapDetailsBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the value left after a break is the first missing view's
        // ID.
        int id;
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

          id = R.id.headerContainer;
          FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.headerContainer);
          if (headerContainer == null) {
            break missingId;
          }

          // For example, if mapImage is absent, backArrow, bottomLayout and headerContainer have
          // already been found, and the block breaks here with id equal to R.id.mapImage, leaving
          // startDrivingButton and titleTV unchecked.
          id = R.id.mapImage;
          ImageView mapImage = ViewBindings.findChildViewById(rootView, R.id.mapImage);
          if (mapImage == null) {
            break missingId;
          }

          id = R.id.startDrivingButton;
          CustomButtonView startDrivingButton = ViewBindings.findChildViewById(rootView, R.id.startDrivingButton);
          if (startDrivingButton == null) {
            break missingId;
          }

          // The root must be a RelativeLayout; any other class throws ClassCastException here
          // instead of the missing-view message.
          RelativeLayout swipeLayout = (RelativeLayout) rootView;

          id = R.id.titleTV;
          CustomTextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
          if (titleTV == null) {
            break missingId;
          }

          return new ActivityRoadTripsMapDetailsBinding((RelativeLayout) rootView, backArrow,
              bottomLayout, headerContainer, mapImage, startDrivingButton, swipeLayout, titleTV);
        }
        // Turns the numeric ID into its package:id/name form so the exception names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
