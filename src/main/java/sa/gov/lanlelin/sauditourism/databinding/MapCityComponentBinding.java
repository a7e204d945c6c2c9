/*
 * Gives typed access to the three child views of the map city card, whose root is a
 * MaterialCardView. Both inflate overloads end in bind, which finds each child by ID in order and
 * throws on the first one missing, so a returned object always has every field set.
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

public final class MapCityComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView cityDistance;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final CustomTextView cityTitle;

  private MapCityComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView cityDistance, @NonNull ImageView cityImage,
      @NonNull CustomTextView cityTitle) {
    this.rootView = rootView;
    this.cityDistance = cityDistance;
    this.cityImage = cityImage;
    this.cityTitle = cityTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCityComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and nothing attached; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCityComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, and a true flag with a null parent fails there
    // with NullPointerException.
    View root = inflater.inflate(R.layout.map_city_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCityComponentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID.
    missingId: {
      id = R.id.cityDistance;
      CustomTextView cityDistance = ViewBindings.findChildViewById(rootView, id);
      if (cityDistance == null) {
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

      // Throws ClassCastException if the bound tree's root is not a MaterialCardView.
      return new MapCityComponentBinding((MaterialCardView) rootView, cityDistance, cityImage,
          cityTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
