/*
 * Binds the road trip details layout to typed fields so callers can reach its views without
 * looking each one up. Both inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds each required descendant by ID in a fixed order and hands them
 * all to the private constructor. If any view is absent, bind stops at the first one and throws a
 * NullPointerException naming that view's resource, so a successful bind means every field is
 * non-null.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityRoadTripsDetailsBinding implements ViewBinding {
      /**
       * Root of the bound tree, returned by getRoot; bind stores the same object in swipeLayout as
       * well.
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
      public final ImageView favoriteImage;

      @NonNull
      public final LottieAnimationView favoriteLottie;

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

      /**
       * Not found by ID: bind fills this by casting the root itself, so it is always the same view
       * that getRoot returns.
       */
      @NonNull
      public final RelativeLayout swipeLayout;

      @NonNull
      public final CustomTextView titleTV;

      private ActivityRoadTripsDetailsBinding(@NonNull RelativeLayout rootView,
          @NonNull ImageView backArrow, @NonNull LinearLayout bottomLayout,
          @NonNull LinearLayout detailsContainerScroll, @NonNull ImageView favoriteImage,
          @NonNull LottieAnimationView favoriteLottie, @NonNull FrameLayout headerContainer,
          @NonNull LinearLayout headerTitleLayout, @NonNull NestedScrollView scrollMain,
          @NonNull ShimmerFrameLayout shimmeringLayout,
          @NonNull CustomButtonView startDrivingButton, @NonNull RelativeLayout swipeLayout,
          @NonNull CustomTextView titleTV) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.bottomLayout = bottomLayout;
        this.detailsContainerScroll = detailsContainerScroll;
        this.favoriteImage = favoriteImage;
        this.favoriteLottie = favoriteLottie;
        this.headerContainer = headerContainer;
        this.headerTitleLayout = headerTitleLayout;
        this.scrollMain = scrollMain;
        this.shimmeringLayout = shimmeringLayout;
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
       * With no parent, the root gets no layout parameters from a container and is attached
       * nowhere, so the caller must place getRoot() itself.
       */
      @NonNull
      public static ActivityRoadTripsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

      @NonNull
      public static ActivityRoadTripsDetailsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. parent is passed only so the root gets layout
        // parameters suited to it, and attaching happens separately below. This means parent must
        // be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.activity_road_trips_details, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws only after the root has
        // already been added to parent.
        return bind(root);
      }

      @NonNull
      public static ActivityRoadTripsDetailsBinding bind(@NonNull View rootView) {
        // Always set just before each lookup, so after a break it holds the ID of the first view
        // that was not found.
        int id;
        // Lookups run in field order, and the first null ends the block. For example, if both
        // favoriteImage and titleTV are absent, only favoriteImage is reported, because titleTV is
        // never searched.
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

          id = R.id.favoriteImage;
          ImageView favoriteImage = ViewBindings.findChildViewById(rootView, R.id.favoriteImage);
          if (favoriteImage == null) {
            break missingId;
          }

          id = R.id.favoriteLottie;
          // findChildViewById returns the generic type unchecked, so a view with this ID but a
          // different class fails here with ClassCastException instead of the missing-view
          // message.
          LottieAnimationView favoriteLottie = ViewBindings.findChildViewById(rootView, R.id.favoriteLottie);
          if (favoriteLottie == null) {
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

          // The root must be a RelativeLayout, or this cast throws ClassCastException before
          // titleTV is checked; the constructor call below casts the same object again for
          // rootView.
          RelativeLayout swipeLayout = (RelativeLayout) rootView;

          id = R.id.titleTV;
          CustomTextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
          if (titleTV == null) {
            break missingId;
          }

          // Reached only when all eleven lookups found a view.
          return new ActivityRoadTripsDetailsBinding((RelativeLayout) rootView, backArrow,
              bottomLayout, detailsContainerScroll, favoriteImage, favoriteLottie, headerContainer,
              headerTitleLayout, scrollMain, shimmeringLayout, startDrivingButton, swipeLayout,
              titleTV);
        }
        // Reached only through a break out of missingId. getResourceName gives the full
        // package:type/name form, for example "sa.gov.lanlelin.sauditourism:id/titleTV" when titleTV
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
