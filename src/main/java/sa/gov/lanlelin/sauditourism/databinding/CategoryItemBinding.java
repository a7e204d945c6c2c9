/*
 * Binds the category_item layout, a LinearLayout holding an icon ImageView and a CustomTextView
 * label. The inflate methods create the tree and pass its root to bind, which checks the two
 * children and returns the holder or throws. The categoryItem field is the root view itself, so
 * getRoot() and categoryItem refer to the same object.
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

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvCategory;

  private CategoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout categoryItem,
      @NonNull ImageView ivIcon, @NonNull CustomTextView tvCategory) {
    this.rootView = rootView;
    this.categoryItem = categoryItem;
    this.ivIcon = ivIcon;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as categoryItem, so no lookup or null check is needed for it. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout categoryItem = (LinearLayout) rootView;

      // The ID is recorded before each search so that the error path can report the first child
      // that was not found.
      id = R.id.iv_icon;

      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_category;

      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // rootView and categoryItem are passed as the same object, so both holder fields point at
      // the root.
      return new CategoryItemBinding((LinearLayout) rootView, categoryItem, ivIcon, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when either iv_icon or tv_category is absent, with id naming whichever was checked
    // first and missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
