/*
 * Binds a POI banner item: a LinearLayout root holding a CardView and an ImageView. bind reuses
 * the root as categoryItem and looks up only the two children by ID. The object therefore exposes
 * the root both through getRoot and through that field.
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

public final class MapPoiBannerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one view passed in.
   */
  @NonNull
  public final LinearLayout categoryItem;

  @NonNull
  public final CardView imageHolder;

  @NonNull
  public final ImageView poiImage;

  private MapPoiBannerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryItem, @NonNull CardView imageHolder,
      @NonNull ImageView poiImage) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.imageHolder = imageHolder;
    this.poiImage = poiImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPoiBannerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPoiBannerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_poi_banner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPoiBannerItemsBinding bind(@NonNull View rootView) {
    // The root view itself is the category item.
    LinearLayout categoryItem = (LinearLayout) rootView;

    // The root cannot be found by ID lookup, which searches only its descendants, so it is taken
    // by cast above instead. That cast runs before any check here, so a wrong root type throws
    // ClassCastException before a missing ID is reported.
    int id;
    missingId: {
      id = R.id.imageHolder;
      CardView imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.poiImage;
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as categoryItem.
      return new MapPoiBannerItemsBinding((LinearLayout) rootView, categoryItem, imageHolder,
          poiImage);
    }
    // Reached only on a failed lookup; id then holds the ID of imageHolder or poiImage, whichever
    // was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
