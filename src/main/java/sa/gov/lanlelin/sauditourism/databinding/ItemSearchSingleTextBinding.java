/*
 * Binds item_search_single_text, holding its root LinearLayout, an image view and a title text
 * view. inflate creates the tree and hands it to bind, which looks up the image first and the
 * title second. bind returns the holder only if both exist; otherwise it throws with the name of
 * the first absent ID.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemSearchSingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name matches the layout ID imageView22 exactly, and the lookup in bind depends on
   * that ID.
   */
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final CustomTextView searchTitle;

  private ItemSearchSingleTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView22, @NonNull CustomTextView searchTitle) {
    this.rootView = rootView;
    this.imageView22 = imageView22;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params, since attachToRoot is false. When
    // attachToParent is true the view is added with addView, so a null parent would then fail.
    View root = inflater.inflate(R.layout.item_search_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSingleTextBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      CustomTextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root is cast to LinearLayout, so a different
      // root type throws ClassCastException.
      return new ItemSearchSingleTextBinding((LinearLayout) rootView, imageView22, searchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
