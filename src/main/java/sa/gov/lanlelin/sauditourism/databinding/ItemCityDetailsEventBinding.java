/*
 * Binds the item_city_details_event card layout, exposing its date text, image and intro text
 * under a MaterialCardView root. bind looks the three children up in a fixed order (date, image,
 * intro) and builds the binding only when all are found. The inflate overloads only create the
 * view tree and then hand it to bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemCityDetailsEventBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView cityDateText;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final CustomTextView cityIntro;

  private ItemCityDetailsEventBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView cityDateText, @NonNull ImageView cityImage,
      @NonNull CustomTextView cityIntro) {
    this.rootView = rootView;
    this.cityDateText = cityDateText;
    this.cityImage = cityImage;
    this.cityIntro = cityIntro;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityDetailsEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityDetailsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The optional attach happens afterwards through
    // addView, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_details_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityDetailsEventBinding bind(@NonNull View rootView) {
    // Holds the ID currently being tried. After a break, it tells the throw which view was
    // missing: for example cityImage, when the date text was found but the image was not.
    int id;
    missingId: {
      id = R.id.cityDateText;
      CustomTextView cityDateText = ViewBindings.findChildViewById(rootView, id);
      if (cityDateText == null) {
        break missingId;
      }

      id = R.id.cityImage;
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.cityIntro;
      CustomTextView cityIntro = ViewBindings.findChildViewById(rootView, id);
      if (cityIntro == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so bind rejects any root of another type with
      // ClassCastException.
      return new ItemCityDetailsEventBinding((MaterialCardView) rootView, cityDateText, cityImage,
          cityIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
