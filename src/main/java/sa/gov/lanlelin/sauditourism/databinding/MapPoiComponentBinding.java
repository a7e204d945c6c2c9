/*
 * Binds the POI card layout, a MaterialCardView root with an image and a title text. inflate
 * produces the view tree, and bind resolves the image first and then the title. It returns a
 * holder only when both exist and otherwise throws with the missing view's resource name.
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

public final class MapPoiComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final CustomTextView poiTitle;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private MapPoiComponentBinding(@NonNull MaterialCardView rootView, @NonNull ImageView poiImage,
      @NonNull CustomTextView poiTitle) {
    this.rootView = rootView;
    this.poiImage = poiImage;
    this.poiTitle = poiTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPoiComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPoiComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_poi_component, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPoiComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poiImage;
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      // Checked only after poiImage was found, so when both are absent the error names poiImage.
      id = R.id.poiTitle;
      CustomTextView poiTitle = ViewBindings.findChildViewById(rootView, id);
      if (poiTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new MapPoiComponentBinding((MaterialCardView) rootView, poiImage, poiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
