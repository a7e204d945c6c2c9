/*
 * Gives callers typed, non-null references to the views of the fragment_attraction_details layout,
 * so they can reach them without repeated lookups. Callers get an instance through inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a root that is
 * already inflated. bind looks up every required child id in a fixed order and wraps the two
 * included header views in SectionHeaderLayoutBinding objects. It then passes all of them to the
 * private constructor. The first id that cannot be found stops the lookup with a
 * NullPointerException naming that id, so no partly filled instance is ever built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Every field is final and set exactly once, because the only constructor is private and bind
 * calls it only after all lookups have succeeded.
 */
public final class FragmentAttractionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other class fails there with ClassCastException before any
   * binding is returned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView attractionImage;

  @NonNull
  public final CustomTextView attractionName;

  @NonNull
  public final RecyclerView attractionsRecyclerView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomTextView description;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout exploreLinear;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final LottieAnimationView favoriteLottie;

  @NonNull
  public final ImageView gotoArrow;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * Holds a nested binding for the included header view rather than the raw view, so the header's
   * own children are reached through this object.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayoutAttraction;

  /**
   * Same nesting as headerLayoutAttraction, for the second included header.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayoutLocation;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final ImageView locationPin;

  @NonNull
  public final LinearLayout locationsLayout;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final LinearLayout moreAttractionLayout;

  @NonNull
  public final LinearLayout readMoreLessLayout;

  @NonNull
  public final CustomTextView readMoreLessTV;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  @NonNull
  public final CustomTextView tagline;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Parameters follow the field order one to one. Adding or removing a view means changing the
   * field, this signature and the call at the end of bind together, or the arguments shift onto
   * the wrong fields.
   */
  private FragmentAttractionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView attractionImage,
      @NonNull CustomTextView attractionName, @NonNull RecyclerView attractionsRecyclerView,
      @NonNull ImageView backArrow, @NonNull CustomTextView description, @NonNull View divider,
      @NonNull RelativeLayout exploreLinear, @NonNull ImageView favoriteImage,
      @NonNull LottieAnimationView favoriteLottie, @NonNull ImageView gotoArrow,
      @NonNull FrameLayout headerContainer,
      @NonNull SectionHeaderLayoutBinding headerLayoutAttraction,
      @NonNull SectionHeaderLayoutBinding headerLayoutLocation,
      @NonNull LinearLayout headerTitleLayout, @NonNull ImageView locationPin,
      @NonNull LinearLayout locationsLayout, @NonNull RecyclerView locationsRecyclerView,
      @NonNull NestedScrollView mainScroll, @NonNull LinearLayout moreAttractionLayout,
      @NonNull LinearLayout readMoreLessLayout, @NonNull CustomTextView readMoreLessTV,
      @NonNull ShimmerFrameLayout shimmeringLayout, @NonNull CustomTextView tagline,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.attractionImage = attractionImage;
    this.attractionName = attractionName;
    this.attractionsRecyclerView = attractionsRecyclerView;
    this.backArrow = backArrow;
    this.description = description;
    this.divider = divider;
    this.exploreLinear = exploreLinear;
    this.favoriteImage = favoriteImage;
    this.favoriteLottie = favoriteLottie;
    this.gotoArrow = gotoArrow;
    this.headerContainer = headerContainer;
    this.headerLayoutAttraction = headerLayoutAttraction;
    this.headerLayoutLocation = headerLayoutLocation;
    this.headerTitleLayout = headerTitleLayout;
    this.locationPin = locationPin;
    this.locationsLayout = locationsLayout;
    this.locationsRecyclerView = locationsRecyclerView;
    this.mainScroll = mainScroll;
    this.moreAttractionLayout = moreAttractionLayout;
    this.readMoreLessLayout = readMoreLessLayout;
    this.readMoreLessTV = readMoreLessTV;
    this.shimmeringLayout = shimmeringLayout;
    this.tagline = tagline;
    this.titleTV = titleTV;
  }

  /**
   * Returns the narrower RelativeLayout type, which Java allows as a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflated root gets no layout params from
   * any container.
   */
  @NonNull
  public static FragmentAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate makes it return the layout's own root instead of the
   * parent, which is the view bind needs. The parent still supplies layout params during
   * inflation. Attaching is then done by hand with addView when attachToParent is true, and in
   * that case parent must not be null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attraction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the id being looked up. When a lookup returns null and breaks
   * out of the labelled block, id therefore still names the view that was not found.
   */
  @NonNull
  public static FragmentAttractionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after the block,
    // without nested ifs.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.attractionImage;
      ImageView attractionImage = ViewBindings.findChildViewById(rootView, id);
      if (attractionImage == null) {
        break missingId;
      }

      id = R.id.attractionName;
      CustomTextView attractionName = ViewBindings.findChildViewById(rootView, id);
      if (attractionName == null) {
        break missingId;
      }

      id = R.id.attractionsRecyclerView;
      RecyclerView attractionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attractionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exploreLinear;
      RelativeLayout exploreLinear = ViewBindings.findChildViewById(rootView, id);
      if (exploreLinear == null) {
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

      id = R.id.gotoArrow;
      ImageView gotoArrow = ViewBindings.findChildViewById(rootView, id);
      if (gotoArrow == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // Each included header is first found as a plain View and wrapped only after its null check,
      // so SectionHeaderLayoutBinding.bind is never passed null.
      id = R.id.header_layout_attraction;
      View header_layout_attraction = ViewBindings.findChildViewById(rootView, id);
      if (header_layout_attraction == null) {
        break missingId;
      }
      SectionHeaderLayoutBinding headerLayoutAttraction = SectionHeaderLayoutBinding.bind(header_layout_attraction);

      id = R.id.header_layout_location;
      View header_layout_location = ViewBindings.findChildViewById(rootView, id);
      if (header_layout_location == null) {
        break missingId;
      }
      SectionHeaderLayoutBinding headerLayoutLocation = SectionHeaderLayoutBinding.bind(header_layout_location);

      // The remaining lookups follow the same set-id, find, check-null pattern. The order of the
      // lookups decides which missing id is reported when several are absent.
      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.locationPin;
      ImageView locationPin = ViewBindings.findChildViewById(rootView, id);
      if (locationPin == null) {
        break missingId;
      }

      id = R.id.locationsLayout;
      LinearLayout locationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationsLayout == null) {
        break missingId;
      }

      id = R.id.locationsRecyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.moreAttractionLayout;
      LinearLayout moreAttractionLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAttractionLayout == null) {
        break missingId;
      }

      id = R.id.readMoreLessLayout;
      LinearLayout readMoreLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLessLayout == null) {
        break missingId;
      }

      id = R.id.readMoreLessTV;
      CustomTextView readMoreLessTV = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLessTV == null) {
        break missingId;
      }

      id = R.id.shimmeringLayout;
      ShimmerFrameLayout shimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringLayout == null) {
        break missingId;
      }

      id = R.id.tagline;
      CustomTextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all 25 child lookups returned non-null. This is also where the unchecked
      // RelativeLayout cast of rootView takes place.
      return new FragmentAttractionDetailsBinding((RelativeLayout) rootView, arrowImage,
          attractionImage, attractionName, attractionsRecyclerView, backArrow, description, divider,
          exploreLinear, favoriteImage, favoriteLottie, gotoArrow, headerContainer,
          headerLayoutAttraction, headerLayoutLocation, headerTitleLayout, locationPin,
          locationsLayout, locationsRecyclerView, mainScroll, moreAttractionLayout,
          readMoreLessLayout, readMoreLessTV, shimmeringLayout, tagline, titleTV);
    }
    // Worked case: if the four views before backArrow exist but backArrow does not, id still holds
    // R.id.backArrow. getResourceName then gives a name of the form package:id/backArrow, and the
    // message becomes "Missing required view with ID: " followed by that name. Only that first
    // missing id is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
