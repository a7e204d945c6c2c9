/*
 * Gives typed, non-null references to the views of the my-trips activity layout, so callers use
 * fields instead of repeated id lookups. The two inflate methods build the hierarchy from
 * R.layout.activity_my_trips, attach it to a parent only on request, and pass the root to bind.
 * bind searches for each required child by id in a fixed order and calls the private constructor
 * only once every search has succeeded, so each public field is set once and never null
 * afterwards. A layout missing any of these ids produces a NullPointerException naming the first
 * absent id, never a partly filled binding. The root must be a RelativeLayout, and it also serves
 * as swipeLayout.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityMyTripsBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; the public swipeLayout field holds this
   * very same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout alertLayout;

  @NonNull
  public final CustomTextView alertText;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomTextView cardDescription;

  @NonNull
  public final CustomTextView cardTitle;

  @NonNull
  public final CustomButtonView createTripButton;

  @NonNull
  public final CardView createTripCard;

  @NonNull
  public final LinearLayout createTripLayout;

  @NonNull
  public final CustomTextView createTripText;

  @NonNull
  public final LinearLayout createViewHistoryTripLayout;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView myTripsRecyclerView;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout roadTripHeaderLayout;

  @NonNull
  public final RecyclerView roadTripsRecyclerView;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView sectionTitleText;

  @NonNull
  public final CustomTextView subTitleTV;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it is always identical to
   * what getRoot returns.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final CustomTextView viewAllText;

  @NonNull
  public final LinearLayout viewHistoryLayout;

  @NonNull
  public final CustomTextView viewHistoryText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and checks nothing.
   */
  private ActivityMyTripsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alertLayout, @NonNull CustomTextView alertText,
      @NonNull ImageView backArrow, @NonNull CustomTextView cardDescription,
      @NonNull CustomTextView cardTitle, @NonNull CustomButtonView createTripButton,
      @NonNull CardView createTripCard, @NonNull LinearLayout createTripLayout,
      @NonNull CustomTextView createTripText, @NonNull LinearLayout createViewHistoryTripLayout,
      @NonNull CustomTextView description, @NonNull LinearLayout detailsContainerScroll,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull LinearLayout introLayout, @NonNull LinearLayout llViewAll,
      @NonNull RecyclerView myTripsRecyclerView, @NonNull ImageView nextArrow,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout roadTripHeaderLayout,
      @NonNull RecyclerView roadTripsRecyclerView, @NonNull NestedScrollView scrollMain,
      @NonNull CustomTextView sectionTitleText, @NonNull CustomTextView subTitleTV,
      @NonNull RelativeLayout swipeLayout, @NonNull CustomTextView title,
      @NonNull CustomTextView titleTV, @NonNull CustomTextView viewAllText,
      @NonNull LinearLayout viewHistoryLayout, @NonNull CustomTextView viewHistoryText) {
    this.rootView = rootView;
    this.alertLayout = alertLayout;
    this.alertText = alertText;
    this.backArrow = backArrow;
    this.cardDescription = cardDescription;
    this.cardTitle = cardTitle;
    this.createTripButton = createTripButton;
    this.createTripCard = createTripCard;
    this.createTripLayout = createTripLayout;
    this.createTripText = createTripText;
    this.createViewHistoryTripLayout = createViewHistoryTripLayout;
    this.description = description;
    this.detailsContainerScroll = detailsContainerScroll;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.introLayout = introLayout;
    this.llViewAll = llViewAll;
    this.myTripsRecyclerView = myTripsRecyclerView;
    this.nextArrow = nextArrow;
    this.progressBar = progressBar;
    this.roadTripHeaderLayout = roadTripHeaderLayout;
    this.roadTripsRecyclerView = roadTripsRecyclerView;
    this.scrollMain = scrollMain;
    this.sectionTitleText = sectionTitleText;
    this.subTitleTV = subTitleTV;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.titleTV = titleTV;
    this.viewAllText = viewAllText;
    this.viewHistoryLayout = viewHistoryLayout;
    this.viewHistoryText = viewHistoryText;
  }

  /**
   * Returns the stored root typed as RelativeLayout, so callers need no cast to use
   * layout-specific methods on it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's own layout_
   * attributes are not applied, and the root is left detached for the caller to add somewhere.
   */
  @NonNull
  public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so layout params are generated for its type, but attach is always false
    // here: inflating with true would return the parent instead of the layout root, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.activity_my_trips, parent, false);
    // Attaching is only valid with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; rootView must be a RelativeLayout, or the cast that
   * fills swipeLayout, made partway through the lookups, throws ClassCastException.
   */
  @NonNull
  public static ActivityMyTripsBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // Success returns from inside this labeled block, so the code after it runs only when some
    // lookup returned null and id still holds that lookup's constant.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the earliest is
      // reported. Example: with both card_title and progressBar missing, the block is left at
      // card_title and progressBar is never searched.
      id = R.id.alertLayout;
      RelativeLayout alertLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertLayout == null) {
        break missingId;
      }

      id = R.id.alertText;
      CustomTextView alertText = ViewBindings.findChildViewById(rootView, id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // The R.id constant keeps the layout's underscore spelling while the local and the field use
      // camel case, so searching for the field name will not find the id.
      id = R.id.card_description;
      CustomTextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.card_title;
      CustomTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.createTripButton;
      CustomButtonView createTripButton = ViewBindings.findChildViewById(rootView, id);
      if (createTripButton == null) {
        break missingId;
      }

      id = R.id.createTripCard;
      CardView createTripCard = ViewBindings.findChildViewById(rootView, id);
      if (createTripCard == null) {
        break missingId;
      }

      id = R.id.createTripLayout;
      LinearLayout createTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTripLayout == null) {
        break missingId;
      }

      id = R.id.createTripText;
      CustomTextView createTripText = ViewBindings.findChildViewById(rootView, id);
      if (createTripText == null) {
        break missingId;
      }

      id = R.id.createViewHistoryTripLayout;
      LinearLayout createViewHistoryTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (createViewHistoryTripLayout == null) {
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

      id = R.id.ll_viewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.my_trips_recycler_view;
      RecyclerView myTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myTripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roadTripHeaderLayout;
      RelativeLayout roadTripHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadTripHeaderLayout == null) {
        break missingId;
      }

      id = R.id.road_trips_recycler_view;
      RecyclerView roadTripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (roadTripsRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      CustomTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step can never take the
      // missing-view exit; it can only fail by the cast, when the root is some other view type.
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

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      id = R.id.viewHistoryLayout;
      LinearLayout viewHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryLayout == null) {
        break missingId;
      }

      id = R.id.viewHistoryText;
      CustomTextView viewHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryText == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast once more for the
      // rootView parameter, so rootView and swipeLayout end up as the same object.
      return new ActivityMyTripsBinding((RelativeLayout) rootView, alertLayout, alertText,
          backArrow, cardDescription, cardTitle, createTripButton, createTripCard,
          createTripLayout, createTripText, createViewHistoryTripLayout, description,
          detailsContainerScroll, headerContainer, headerTitleLayout, introLayout, llViewAll,
          myTripsRecyclerView, nextArrow, progressBar, roadTripHeaderLayout, roadTripsRecyclerView,
          scrollMain, sectionTitleText, subTitleTV, swipeLayout, title, titleTV, viewAllText,
          viewHistoryLayout, viewHistoryText);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry;
    // for example, a layout lacking road_trips_recycler_view yields a name ending in
    // id/road_trips_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a binding with a null field keeps the @NonNull promise
    // made on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
