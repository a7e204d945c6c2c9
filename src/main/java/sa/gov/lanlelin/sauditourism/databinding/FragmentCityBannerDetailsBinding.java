/*
 * Holds direct references to the nine required child views of the city banner layout, whose root
 * is a RelativeLayout, so callers need not search the tree again. Either inflate method builds the
 * view tree and passes it to bind. bind looks up each child by id in a fixed order and constructs
 * the holder only once all nine are found. If a child is absent, it throws a NullPointerException
 * naming the first missing id's resource. A root of another type fails the cast instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentCityBannerDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView cityDescription;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final CustomTextView cityTitle;

  @NonNull
  public final CardView galleryCard;

  @NonNull
  public final CustomTextView galleryCount;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final CustomTextView weatherDescription;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Private; bind calls it only after every lookup has succeeded, so no argument is null.
   */
  private FragmentCityBannerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView cityDescription, @NonNull ImageView cityImage,
      @NonNull CustomTextView cityTitle, @NonNull CardView galleryCard,
      @NonNull CustomTextView galleryCount, @NonNull ImageView imageView7,
      @NonNull CustomTextView weatherDescription, @NonNull ImageView weatherIcon,
      @NonNull LinearLayout weatherLayout) {
    this.rootView = rootView;
    this.cityDescription = cityDescription;
    this.cityImage = cityImage;
    this.cityTitle = cityTitle;
    this.galleryCard = galleryCard;
    this.galleryCount = galleryCount;
    this.imageView7 = imageView7;
    this.weatherDescription = weatherDescription;
    this.weatherIcon = weatherIcon;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params from that container.
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentCityBannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. An attaching inflate returns
    // the parent, so this keeps bind receiving the layout's own root.
    View root = inflater.inflate(R.layout.fragment_city_banner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBannerDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // Lookups run in this order. If both cityTitle and weatherIcon were absent, the error would
    // name only cityTitle.
    missingId: {
      id = R.id.cityDescription;
      CustomTextView cityDescription = ViewBindings.findChildViewById(rootView, id);
      if (cityDescription == null) {
        break missingId;
      }

      id = R.id.cityImage;
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      CustomTextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.galleryCard;
      CardView galleryCard = ViewBindings.findChildViewById(rootView, id);
      if (galleryCard == null) {
        break missingId;
      }

      id = R.id.galleryCount;
      CustomTextView galleryCount = ViewBindings.findChildViewById(rootView, id);
      if (galleryCount == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.weatherDescription;
      CustomTextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherLayout;
      LinearLayout weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }

      // The cast runs only after all children are found. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentCityBannerDetailsBinding((RelativeLayout) rootView, cityDescription,
          cityImage, cityTitle, galleryCard, galleryCount, imageView7, weatherDescription,
          weatherIcon, weatherLayout);
    }
    // id still holds the value assigned just before the failed lookup, so its resource name
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
