/*
 * Binds the component_city_locked_view layout, whose root is a CardView holding a description
 * label, an image and a name label. Inflation builds the tree and passes the root to bind. bind
 * looks up the three children in order and returns a holder only when all are present, otherwise
 * it throws naming the first missing ID.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentCityLockedViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomTextView cityDescription;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final CustomTextView cityName;

  private ComponentCityLockedViewBinding(@NonNull CardView rootView,
      @NonNull CustomTextView cityDescription, @NonNull ImageView cityImage,
      @NonNull CustomTextView cityName) {
    this.rootView = rootView;
    this.cityDescription = cityDescription;
    this.cityImage = cityImage;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCityLockedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned CardView root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentCityLockedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout params for the CardView root, while attaching is done
    // separately. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_city_locked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentCityLockedViewBinding bind(@NonNull View rootView) {
    int id;
    // Searching order is cityDescription, cityImage, cityName, and id tracks the view being
    // searched. If cityDescription is missing, the break happens at once and the other two are
    // never looked up.
    missingId: {
      id = R.id.cityDescription;

      CustomTextView cityDescription = ViewBindings.findChildViewById(rootView, id);
      if (cityDescription == null) {
        break missingId;
      }

      id = R.id.cityImage;

      // The result is assigned as ImageView, so a view of another type under cityImage throws
      // ClassCastException rather than the missing-view exception.
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.cityName;

      CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a CardView.
      return new ComponentCityLockedViewBinding((CardView) rootView, cityDescription, cityImage,
          cityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves id to its resource name, which is appended to the message of the
    // thrown NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
