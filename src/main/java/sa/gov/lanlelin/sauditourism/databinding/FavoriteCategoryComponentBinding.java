/*
 * Wraps the favorite_category_component tree, rooted at a CardView, in typed fields for a category
 * image, its name, a second image and an item count text: inflate builds the tree from the layout,
 * and bind finds the four children by id so callers read them as fields instead of searching the
 * tree.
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

public final class FavoriteCategoryComponentBinding implements ViewBinding {
  /**
   * bind casts the given root to CardView, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final CustomTextView categoryName;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final CustomTextView itemsCount;

  private FavoriteCategoryComponentBinding(@NonNull CardView rootView,
      @NonNull ImageView categoryImage, @NonNull CustomTextView categoryName,
      @NonNull ImageView imageView31, @NonNull CustomTextView itemsCount) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.imageView31 = imageView31;
    this.itemsCount = itemsCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCategoryComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCategoryComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.favorite_category_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCategoryComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the searched resource id. For example, if
    // categoryImage and categoryName exist but imageView31 does not, itemsCount is never searched
    // and the exception names imageView31.
    missingId: {
      id = R.id.categoryImage;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      CustomTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = ViewBindings.findChildViewById(rootView, id);
      if (imageView31 == null) {
        break missingId;
      }

      id = R.id.itemsCount;
      CustomTextView itemsCount = ViewBindings.findChildViewById(rootView, id);
      if (itemsCount == null) {
        break missingId;
      }

      return new FavoriteCategoryComponentBinding((CardView) rootView, categoryImage, categoryName,
          imageView31, itemsCount);
    }
    // getResourceName gives the full name of the id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
