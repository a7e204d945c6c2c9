/*
 * Binds the package details screen layout to typed view references, so callers read fields instead
 * of searching the view tree. A caller gets an instance from one of the two inflate overloads,
 * which inflate the layout and then call bind, or passes an already inflated root straight to
 * bind. bind looks up seventeen child views by ID in a fixed order and throws, naming the first
 * one that is absent. If all are present, it hands them, together with the root, to the private
 * constructor. Every field is final, so binding a different view tree means calling bind again for
 * a new object.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityPackageDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also passes this same object as swipeLayout, so both fields refer to
   * one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomButtonView bookNowButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final CustomTextView discountTV;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final LottieAnimationView favoriteLottie;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final CustomTextView packagePriceLabel;

  @NonNull
  public final CustomTextView priceLabel;

  @NonNull
  public final CustomTextView saveTV;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a view.
   */
  private ActivityPackageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull CustomButtonView bookNowButton,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout detailsContainerScroll,
      @NonNull LinearLayout discountLayout, @NonNull CustomTextView discountTV,
      @NonNull ImageView favoriteImage, @NonNull LottieAnimationView favoriteLottie,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull CustomTextView packagePriceLabel, @NonNull CustomTextView priceLabel,
      @NonNull CustomTextView saveTV, @NonNull NestedScrollView scrollMain,
      @NonNull ShimmerFrameLayout shimmeringLayout, @NonNull CustomTextView subTitleTV,
      @NonNull RelativeLayout swipeLayout, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bookNowButton = bookNowButton;
    this.bottomLayout = bottomLayout;
    this.detailsContainerScroll = detailsContainerScroll;
    this.discountLayout = discountLayout;
    this.discountTV = discountTV;
    this.favoriteImage = favoriteImage;
    this.favoriteLottie = favoriteLottie;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.packagePriceLabel = packagePriceLabel;
    this.priceLabel = priceLabel;
    this.saveTV = saveTV;
    this.scrollMain = scrollMain;
    this.shimmeringLayout = shimmeringLayout;
    this.subTitleTV = subTitleTV;
    this.swipeLayout = swipeLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; without a parent the inflater has
    // nothing to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step because the third argument is false, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.activity_package_details, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true needs a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required ID fails during inflation with
    // the exception thrown in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityPackageDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found, which skips the return. For example, if backArrow and bookNowButton resolve but
    // bottomLayout does not, id equals R.id.bottomLayout when control reaches the throw.
    missingId: {
      id = R.id.backArrow;
      // The checks run in this written order, so when several views are missing, only the first in
      // this order is reported.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bookNowButton;
      CustomButtonView bookNowButton = ViewBindings.findChildViewById(rootView, id);
      if (bookNowButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detailsContainerScroll;
      LinearLayout detailsContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerScroll == null) {
        break missingId;
      }

      id = R.id.discountLayout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.discountTV;
      CustomTextView discountTV = ViewBindings.findChildViewById(rootView, id);
      if (discountTV == null) {
        break missingId;
      }

      id = R.id.favoriteImage;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.favoriteLottie;
      LottieAnimationView favoriteLottie = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLottie == null) {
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

      id = R.id.packagePriceLabel;
      CustomTextView packagePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceLabel == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      CustomTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.saveTV;
      CustomTextView saveTV = ViewBindings.findChildViewById(rootView, id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.shimmeringLayout;
      ShimmerFrameLayout shimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      // swipeLayout is the root itself, taken by cast rather than by lookup, so it can never
      // trigger the missing-view path. A root that is not a RelativeLayout throws
      // ClassCastException here, after the first sixteen views were found.
      RelativeLayout swipeLayout = (RelativeLayout) rootView;

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same object as swipeLayout.
      return new ActivityPackageDetailsBinding((RelativeLayout) rootView, backArrow, bookNowButton,
          bottomLayout, detailsContainerScroll, discountLayout, discountTV, favoriteImage,
          favoriteLottie, headerContainer, headerTitleLayout, packagePriceLabel, priceLabel, saveTV,
          scrollMain, shimmeringLayout, subTitleTV, swipeLayout, titleTV);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name, so the message ends in something like id/bottomLayout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
