/*
 * Binds the item_on_boarding_banner layout: a LinearLayout root with a banner ImageView and two
 * CustomTextViews for a carousel title and description. inflate produces the view tree, and bind
 * resolves the three children in order. It returns a binding only when all are present and
 * otherwise throws with the first missing ID's name.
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

public final class ItemOnBoardingBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final CustomTextView carouselDescription;

  @NonNull
  public final CustomTextView carouselTitle;

  /**
   * Private; bind is the only caller, so all three fields are non-null once an instance exists.
   */
  private ItemOnBoardingBannerBinding(@NonNull LinearLayout rootView,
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
  public static ItemOnBoardingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnBoardingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned on its own; with attachToParent true it is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_on_boarding_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnBoardingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bannerImage, carousel_description, carousel_title. If the description view is
    // absent, for example, id holds R.id.carousel_description when control leaves the block, and
    // the title is never searched.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The layout IDs use underscores while the fields are camelCase. Renaming an ID in the
      // layout means changing this R.id reference as well.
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

      return new ItemOnBoardingBannerBinding((LinearLayout) rootView, bannerImage,
          carouselDescription, carouselTitle);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
