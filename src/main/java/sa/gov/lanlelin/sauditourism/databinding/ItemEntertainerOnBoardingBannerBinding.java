/*
 * Binds the item_entertainer_on_boarding_banner layout, exposing a banner ImageView plus title and
 * description CustomTextViews held under a LinearLayout root. bind checks the three ids in
 * sequence and builds the holder only when every lookup succeeds, so each public field is set
 * whenever an instance exists.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemEntertainerOnBoardingBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CustomTextView carouselDescription;

  @NonNull
  public final CustomTextView carouselTitle;

  private ItemEntertainerOnBoardingBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bannerImage, @NonNull CustomTextView carouselDescription,
      @NonNull CustomTextView carouselTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.carouselDescription = carouselDescription;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntertainerOnBoardingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntertainerOnBoardingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the inflater returns the inflated root. The
    // parent only informs layout parameters.
    View root = inflater.inflate(R.layout.item_entertainer_on_boarding_banner, parent, false);
    if (attachToParent) {
      // Callers must pass a parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntertainerOnBoardingBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The layout ids carousel_description and carousel_title map to camel-case field names. A
      // missing view is reported under its layout id, not its field name.
      id = R.id.carousel_description;
      CustomTextView carouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (carouselDescription == null) {
        break missingId;
      }

      id = R.id.carousel_title;
      CustomTextView carouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselTitle == null) {
        break missingId;
      }

      return new ItemEntertainerOnBoardingBannerBinding((LinearLayout) rootView, bannerImage,
          carouselDescription, carouselTitle);
    }
    // The message uses the resource name form package:id/entry; for example, it ends in
    // id/carousel_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
