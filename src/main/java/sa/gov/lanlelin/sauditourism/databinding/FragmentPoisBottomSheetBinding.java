/*
 * Wraps the POI bottom-sheet layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up every required child by id in a fixed order and calls the private constructor only
 * after all of them are found, so every instance holds all its views non-null. The first id with
 * no matching view stops binding and is reported by resource name in a NullPointerException. The
 * footer is held as its own nested binding, and the coordinatorLayout field is the root view
 * itself.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the views never change after construction.
 */
public final class FragmentPoisBottomSheetBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind casts it to CoordinatorLayout, so a
   * layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView bannerImagesRecyclerView;

  @NonNull
  public final LinearLayout bookRideLL;

  @NonNull
  public final View bookRideSeparator;

  @NonNull
  public final CustomTextView bookRideTV;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Not looked up by id: bind takes the root view itself, so this field and rootView refer to the
   * same object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View descriptionSeparator;

  /**
   * A nested binding over the view found under the footerBtns id, so the footer's children are
   * reached through its fields rather than through a plain View.
   */
  @NonNull
  public final PoisDetailsFooterLayoutBinding footerBtns;

  /**
   * Filled from the id header_layout, the only field here whose name differs from its id.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout subDetails;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvLocation;

  @NonNull
  public final CustomTextView tvWebsite;

  @NonNull
  public final View view;

  @NonNull
  public final View webSiteSeparator;

  @NonNull
  public final LinearLayout websiteLL;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument has already passed
   * its null check and is stored as given.
   */
  private FragmentPoisBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView bannerImagesRecyclerView, @NonNull LinearLayout bookRideLL,
      @NonNull View bookRideSeparator, @NonNull CustomTextView bookRideTV,
      @NonNull ImageView closeBtn, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull View descriptionSeparator, @NonNull PoisDetailsFooterLayoutBinding footerBtns,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout locationLayout,
      @NonNull NestedScrollView mainLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageView shareBtn, @NonNull LinearLayout subDetails, @NonNull CustomTextView titleTV,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvLocation,
      @NonNull CustomTextView tvWebsite, @NonNull View view, @NonNull View webSiteSeparator,
      @NonNull LinearLayout websiteLL) {
    this.rootView = rootView;
    this.bannerImagesRecyclerView = bannerImagesRecyclerView;
    this.bookRideLL = bookRideLL;
    this.bookRideSeparator = bookRideSeparator;
    this.bookRideTV = bookRideTV;
    this.closeBtn = closeBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionSeparator = descriptionSeparator;
    this.footerBtns = footerBtns;
    this.headerLayout = headerLayout;
    this.locationLayout = locationLayout;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.shareBtn = shareBtn;
    this.subDetails = subDetails;
    this.titleTV = titleTV;
    this.tvDescription = tvDescription;
    this.tvLocation = tvLocation;
    this.tvWebsite = tvWebsite;
    this.view = view;
    this.webSiteSeparator = webSiteSeparator;
    this.websiteLL = websiteLL;
  }

  /**
   * Returns the root given to bind, typed as CoordinatorLayout to satisfy the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params and the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPoisBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoisBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_pois_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root, such as a fragment's view, not only on trees made by
   * inflate.
   */
  @NonNull
  public static FragmentPoisBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control falls to the
    // throw below with id still holding the failing id. Lookups run in field order, so if both
    // tvLocation and tvWebsite are missing, only tvLocation is reported.
    missingId: {
      id = R.id.bannerImagesRecyclerView;
      RecyclerView bannerImagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImagesRecyclerView == null) {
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

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so there is no lookup or null check here, and
      // id keeps the previous, already-satisfied value.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.descriptionSeparator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      id = R.id.footerBtns;
      View footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }
      // Runs only after the footer view itself was found; the footer's own bind then checks the
      // footer's children.
      PoisDetailsFooterLayoutBinding binding_footerBtns = PoisDetailsFooterLayoutBinding.bind(footerBtns);

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.subDetails;
      LinearLayout subDetails = ViewBindings.findChildViewById(rootView, id);
      if (subDetails == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CustomTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      CustomTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webSiteSeparator;
      View webSiteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (webSiteSeparator == null) {
        break missingId;
      }

      id = R.id.websiteLL;
      LinearLayout websiteLL = ViewBindings.findChildViewById(rootView, id);
      if (websiteLL == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // argument.
      return new FragmentPoisBottomSheetBinding((CoordinatorLayout) rootView, bannerImagesRecyclerView,
          bookRideLL, bookRideSeparator, bookRideTV, closeBtn, coordinatorLayout,
          descriptionSeparator, binding_footerBtns, headerLayout, locationLayout, mainLayout,
          progressBar, shareBtn, subDetails, titleTV, tvDescription, tvLocation, tvWebsite, view,
          webSiteSeparator, websiteLL);
    }
    // Resolves the failing numeric id to its full resource name, in package:type/entry form, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
