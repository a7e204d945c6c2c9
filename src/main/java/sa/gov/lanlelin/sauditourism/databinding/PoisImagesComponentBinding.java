/*
 * Gives typed access to the pois_images_component tree: a MaterialCardView root with a single
 * ImageView. Callers get a holder from inflate or bind, then use getRoot for the card and poiImage
 * for the inner image.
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
import sa.gov.lanlelin.sauditourism.R;

public final class PoisImagesComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView poiImage;

  private PoisImagesComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView poiImage) {
    this.rootView = rootView;
    this.poiImage = poiImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PoisImagesComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoisImagesComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout parameters apply without attaching. When
    // attachToParent is true the view is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.pois_images_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoisImagesComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.poiImage;
      // A null result means no view with this ID was found, and the block is left with id still
      // set for the error message.
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      return new PoisImagesComponentBinding((MaterialCardView) rootView, poiImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
