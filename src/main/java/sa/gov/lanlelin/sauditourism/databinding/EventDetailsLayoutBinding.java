/*
 * Wraps the event_details_layout screen, rooted at a CoordinatorLayout, in typed fields for its
 * header, image, text and button views. bind looks up each id in a fixed order. For the
 * detailsView, facilitiesView and footerBtns children it passes the found view to the matching
 * binding's own bind, so the whole subtree is checked in one pass and those fields hold nested
 * binding objects rather than raw views. The first missing view ends the pass with an exception,
 * so a binding is returned only after every lookup here has succeeded.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class EventDetailsLayoutBinding implements ViewBinding {
  /**
   * This is the same object as coordinatorLayout below, and getRoot returns this one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView aboutTxt;

  @NonNull
  public final CustomButtonView addToCalendarButton;

  @NonNull
  public final LinearLayout audienceLayout;

  @NonNull
  public final LinearLayout bookRideLL;

  @NonNull
  public final View bookRideSeparator;

  @NonNull
  public final CustomTextView bookRideTV;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is not a looked-up child: bind fills it by casting rootView, so it is the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the detailsView child, whose four texts are reached as detailsView.tvValue
   * and so on rather than as fields here.
   */
  @NonNull
  public final EventSubdetailsLayoutBinding detailsView;

  @NonNull
  public final RelativeLayout eventDetails;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final MapEventDetailsFacilitiesBinding facilitiesView;

  /**
   * Its own bind requires directionsButton, openURLButton and optionsContainer inside the
   * footerBtns view.
   */
  @NonNull
  public final EventDetailsFooterLayoutBinding footerBtns;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final CustomTextView isFreeTxt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final CustomTextView tvAudience;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build an instance. Its argument order must match the call
   * at the end of bind, and because many parameters share a type, a swapped pair would still
   * compile.
   */
  private EventDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView aboutTxt, @NonNull CustomButtonView addToCalendarButton,
      @NonNull LinearLayout audienceLayout, @NonNull LinearLayout bookRideLL,
      @NonNull View bookRideSeparator, @NonNull CustomTextView bookRideTV,
      @NonNull LinearLayout categoryLayout, @NonNull ImageView closeBtn,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EventSubdetailsLayoutBinding detailsView,
      @NonNull RelativeLayout eventDetails, @NonNull ImageView eventImageView,
      @NonNull MapEventDetailsFacilitiesBinding facilitiesView,
      @NonNull EventDetailsFooterLayoutBinding footerBtns, @NonNull LinearLayout headerLayout,
      @NonNull CardView imageHolder, @NonNull CustomTextView isFreeTxt,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shareBtn,
      @NonNull CustomTextView tvAudience, @NonNull CustomTextView tvCategory,
      @NonNull CustomTextView tvLocation, @NonNull CustomTextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.aboutTxt = aboutTxt;
    this.addToCalendarButton = addToCalendarButton;
    this.audienceLayout = audienceLayout;
    this.bookRideLL = bookRideLL;
    this.bookRideSeparator = bookRideSeparator;
    this.bookRideTV = bookRideTV;
    this.categoryLayout = categoryLayout;
    this.closeBtn = closeBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.detailsView = detailsView;
    this.eventDetails = eventDetails;
    this.eventImageView = eventImageView;
    this.facilitiesView = facilitiesView;
    this.footerBtns = footerBtns;
    this.headerLayout = headerLayout;
    this.imageHolder = imageHolder;
    this.isFreeTxt = isFreeTxt;
    this.scrollView = scrollView;
    this.shareBtn = shareBtn;
    this.tvAudience = tvAudience;
    this.tvCategory = tvCategory;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root afterwards, so a given parent supplies
    // only layout params unless attachToParent is true. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.event_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, with id still
    // holding the resource id just searched for.
    missingId: {
      id = R.id.aboutTxt;
      CustomTextView aboutTxt = ViewBindings.findChildViewById(rootView, id);
      if (aboutTxt == null) {
        break missingId;
      }

      id = R.id.addToCalendarButton;
      CustomButtonView addToCalendarButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendarButton == null) {
        break missingId;
      }

      id = R.id.audienceLayout;
      LinearLayout audienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (audienceLayout == null) {
        break missingId;
      }

      id = R.id.bookRideLL;
      LinearLayout bookRideLL = ViewBindings.findChildViewById(rootView, id);
      if (bookRideLL == null) {
        break missingId;
      }

      id = R.id.bookRideSeparator;
      View bookRideSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bookRideSeparator == null) {
        break missingId;
      }

      id = R.id.bookRideTV;
      CustomTextView bookRideTV = ViewBindings.findChildViewById(rootView, id);
      if (bookRideTV == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the remaining ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // For the three nested layouts only the outer id is checked here; their inner ids are
      // checked by the nested bind on the next line.
      id = R.id.detailsView;
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }
      // If the subdetails root lacks one of its own ids, that nested bind throws with the child's
      // id. A missing inner view is therefore reported before any later id in this method, such as
      // eventDetails.
      EventSubdetailsLayoutBinding binding_detailsView = EventSubdetailsLayoutBinding.bind(detailsView);

      id = R.id.eventDetails;
      RelativeLayout eventDetails = ViewBindings.findChildViewById(rootView, id);
      if (eventDetails == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.facilitiesView;
      View facilitiesView = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesView == null) {
        break missingId;
      }
      MapEventDetailsFacilitiesBinding binding_facilitiesView = MapEventDetailsFacilitiesBinding.bind(facilitiesView);

      id = R.id.footerBtns;
      View footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }
      EventDetailsFooterLayoutBinding binding_footerBtns = EventDetailsFooterLayoutBinding.bind(footerBtns);

      // The resource id is header_layout while the field is headerLayout, so renaming the view in
      // the layout must keep this lookup in step.
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageHolder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.isFreeTxt;
      CustomTextView isFreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (isFreeTxt == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // These ids and the next two use forms (tv_Audience, tv_Category, tv_location) that the
      // field names drop.
      id = R.id.tv_Audience;
      CustomTextView tvAudience = ViewBindings.findChildViewById(rootView, id);
      if (tvAudience == null) {
        break missingId;
      }

      id = R.id.tv_Category;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_location;
      CustomTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the root twice, once as the root and once as coordinatorLayout. It passes the
      // nested binding objects, not the raw views found for detailsView, facilitiesView and
      // footerBtns.
      return new EventDetailsLayoutBinding((CoordinatorLayout) rootView, aboutTxt,
          addToCalendarButton, audienceLayout, bookRideLL, bookRideSeparator, bookRideTV,
          categoryLayout, closeBtn, coordinatorLayout, binding_detailsView, eventDetails,
          eventImageView, binding_facilitiesView, binding_footerBtns, headerLayout, imageHolder,
          isFreeTxt, scrollView, shareBtn, tvAudience, tvCategory, tvLocation, tvTitle, view);
    }
    // Example: if every view through scrollView is found but shareBtn is not, id still equals
    // R.id.shareBtn and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
