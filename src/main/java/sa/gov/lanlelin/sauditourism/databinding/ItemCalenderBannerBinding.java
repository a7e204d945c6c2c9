/*
 * Binds the item_calender_banner layout, a CardView root holding a banner image, a button, and
 * title and description texts, into typed fields. inflate builds the tree from the layout and
 * passes it to bind. bind looks up the four children by id in a fixed order and throws on the
 * first one absent. The root is also exposed as carouselCard, so that field and getRoot() are the
 * same CardView.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/** ItemCalenderBannerBinding view bindings. */
public final class ItemCalenderBannerBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  @NonNull public final ImageView bannerImage;

  @NonNull public final CustomButtonView carouselButton;

  /**
   * Same object as rootView. bind casts it from the root instead of searching by id.
   */
  @NonNull public final CardView carouselCard;

  @NonNull public final CustomTextView carouselDescription;

  @NonNull public final CustomTextView carouselTitle;

  private ItemCalenderBannerBinding(
      @NonNull CardView rootView,
      @NonNull ImageView bannerImage,
      @NonNull CustomButtonView carouselButton,
      @NonNull CardView carouselCard,
      @NonNull CustomTextView carouselDescription,
      @NonNull CustomTextView carouselTitle) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.carouselButton = carouselButton;
    this.carouselCard = carouselCard;
    this.carouselDescription = carouselDescription;
    this.carouselTitle = carouselTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderBannerBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The explicit addView below
    // attaches the root, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calender_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so a null result breaks out with the failed id. For
      // example, if bannerImage and carousel_button are found but carousel_description is not, the
      // message names R.id.carousel_description.
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.carousel_button;
      CustomButtonView carouselButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselButton == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. A root that is not a CardView
      // throws ClassCastException here rather than the missing-view exception.
      CardView carouselCard = (CardView) rootView;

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

      return new ItemCalenderBannerBinding(
          (CardView) rootView,
          bannerImage,
          carouselButton,
          carouselCard,
          carouselDescription,
          carouselTitle);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
