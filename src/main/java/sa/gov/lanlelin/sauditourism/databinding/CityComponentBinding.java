/*
 * Binds the city_component layout, whose root is a MaterialCardView holding two CustomTextView
 * labels and an ImageView. Inflation builds the tree and passes the root to bind, which looks up
 * the three children in order. bind returns a holder only when all three are present and otherwise
 * throws with the missing ID's name.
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

public final class CityComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView bestForTV;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final CustomTextView cityName;

  private CityComponentBinding(@NonNull MaterialCardView rootView, @NonNull CustomTextView bestForTV,
      @NonNull ImageView cityImage, @NonNull CustomTextView cityName) {
    this.rootView = rootView;
    this.bestForTV = bestForTV;
    this.cityImage = cityImage;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CityComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params for the MaterialCardView root, and attaching is
    // done manually afterwards. attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.city_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bestForTV, cityImage, cityName. When cityImage is absent, id already equals
    // R.id.cityImage at the break, so that is the name reported.
    missingId: {
      id = R.id.bestForTV;

      CustomTextView bestForTV = ViewBindings.findChildViewById(rootView, id);
      if (bestForTV == null) {
        break missingId;
      }

      id = R.id.cityImage;

      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.cityName;

      CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a MaterialCardView; a different root type
      // throws ClassCastException.
      return new CityComponentBinding((MaterialCardView) rootView, bestForTV, cityImage, cityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
