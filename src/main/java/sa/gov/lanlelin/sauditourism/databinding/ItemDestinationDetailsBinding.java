/*
 * Holds references to the four children of the item_destination_details layout under a
 * LinearLayout root: two CustomTextViews, an ImageView and a CardView. inflate creates the view
 * tree and hands it to bind. bind looks each child up by id in a fixed order and either returns a
 * fully populated holder or throws, naming the first id it could not find.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemDestinationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView cityDescription;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final CustomTextView cityTitle;

  @NonNull
  public final CardView imageContainer;

  private ItemDestinationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView cityDescription, @NonNull ImageView cityImage,
      @NonNull CustomTextView cityTitle, @NonNull CardView imageContainer) {
    this.rootView = rootView;
    this.cityDescription = cityDescription;
    this.cityImage = cityImage;
    this.cityTitle = cityTitle;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDestinationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDestinationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root rather than
    // the parent. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_destination_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDestinationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. If cityImage and
      // imageContainer are both missing, the error names cityImage because it is checked first.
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

      id = R.id.imageContainer;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      return new ItemDestinationDetailsBinding((LinearLayout) rootView, cityDescription, cityImage,
          cityTitle, imageContainer);
    }
    // id still holds the value set just before the failed lookup, which is why each assignment
    // comes before its find call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
