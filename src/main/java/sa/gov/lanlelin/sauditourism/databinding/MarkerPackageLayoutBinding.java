/*
 * Inflates or wraps the marker_package_layout card and holds typed references to its root and
 * image child. It mirrors the marker layout binding except that circleImage is typed as a plain
 * ImageView, so any ImageView subclass with that id binds. All entry points go through bind, which
 * reports a missing child by resource name.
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

public final class MarkerPackageLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final CardView markerItem;

  private MarkerPackageLayoutBinding(@NonNull CardView rootView, @NonNull ImageView circleImage,
      @NonNull CardView markerItem) {
    this.rootView = rootView;
    this.circleImage = circleImage;
    this.markerItem = markerItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPackageLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.circleImage;
      // findChildViewById returns null when no view with this id exists below the root, which
      // sends control to the error path.
      ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      CardView markerItem = (CardView) rootView;

      return new MarkerPackageLayoutBinding((CardView) rootView, circleImage, markerItem);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the layout child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
