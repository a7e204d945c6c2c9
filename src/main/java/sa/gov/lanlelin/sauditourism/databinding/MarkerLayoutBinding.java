/*
 * Inflates or wraps the marker_layout card and keeps typed references to the root card and its
 * circular image child. The no-parent inflate overload delegates with a null parent and no attach,
 * and every path ends in bind, where the lookup and the missing-view error live. markerItem and
 * getRoot are the same CardView.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.gov.lanlelin.sauditourism.R;

public final class MarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final CardView markerItem;

  private MarkerLayoutBinding(@NonNull CardView rootView, @NonNull CircleImageView circleImage,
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
  public static MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater never attaches the view; only the explicit addView
    // below does, and it calls through parent.
    View root = inflater.inflate(R.layout.marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.circleImage;
      CircleImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      // Here the cast comes after the lookup, so a missing circleImage is reported before any
      // ClassCastException on a root that is not a CardView.
      CardView markerItem = (CardView) rootView;

      return new MarkerLayoutBinding((CardView) rootView, circleImage, markerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
