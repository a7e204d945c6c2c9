/*
 * Gives typed access to the views of the carousel layout, a RelativeLayout root holding a
 * ViewPager, a ViewPagerRoundedCorners, a CircleIndicator and two plain views. Both inflate
 * methods end in bind, which checks five children by id in order and throws with the first missing
 * id's resource name. itemView is the root itself rather than a looked-up child, so it always
 * matches getRoot and is never reported missing.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.ViewPagerRoundedCorners;

public final class FragmentCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final View backSheets;

  /**
   * Found through the layout id carousel_view_pager, which is the name an error message would
   * show.
   */
  @NonNull
  public final ViewPager carouselViewPager;

  @NonNull
  public final ViewPagerRoundedCorners customPager;

  /**
   * Same object as rootView. It comes from the cast in bind.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final CircleIndicator viewIndicator;

  /**
   * Only bind calls this, after each looked-up view was found non-null.
   */
  private FragmentCarouselBinding(@NonNull RelativeLayout rootView, @NonNull View back,
      @NonNull View backSheets, @NonNull ViewPager carouselViewPager,
      @NonNull ViewPagerRoundedCorners customPager, @NonNull RelativeLayout itemView,
      @NonNull CircleIndicator viewIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.backSheets = backSheets;
    this.carouselViewPager = carouselViewPager;
    this.customPager = customPager;
    this.itemView = itemView;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's root instead of the parent; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_carousel, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_sheets;
      View backSheets = ViewBindings.findChildViewById(rootView, id);
      if (backSheets == null) {
        break missingId;
      }

      // Example: if back and back_sheets are found but this pager is not, id holds
      // R.id.carousel_view_pager at the break. The message then ends in
      // package:id/carousel_view_pager.
      id = R.id.carousel_view_pager;
      ViewPager carouselViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewPager == null) {
        break missingId;
      }

      id = R.id.customPager;
      ViewPagerRoundedCorners customPager = ViewBindings.findChildViewById(rootView, id);
      if (customPager == null) {
        break missingId;
      }

      // The cast runs after four lookups. A root that is not a RelativeLayout throws
      // ClassCastException before viewIndicator is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.viewIndicator;
      CircleIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new FragmentCarouselBinding((RelativeLayout) rootView, back, backSheets,
          carouselViewPager, customPager, itemView, viewIndicator);
    }
    // Reached only by a break, turning the numeric id of the first missing child into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
