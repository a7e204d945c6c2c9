/*
 * Binds the item_favorite_category layout, whose LinearLayout root contains one
 * FavoriteCategoryView, to a holder with that view as a public final field. The two inflate
 * overloads differ only in how they handle the parent, and both delegate to bind. bind is also the
 * entry point for a view tree inflated elsewhere.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.FavoriteCategoryView;

public final class ItemFavoriteCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FavoriteCategoryView favoriteCategoryView;

  private ItemFavoriteCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FavoriteCategoryView favoriteCategoryView) {
    this.rootView = rootView;
    this.favoriteCategoryView = favoriteCategoryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_category, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.favoriteCategoryView;
      // findChildViewById searches beneath the root's children, so the id must sit below the root
      // rather than on the root view itself.
      FavoriteCategoryView favoriteCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCategoryView == null) {
        break missingId;
      }

      return new ItemFavoriteCategoryBinding((LinearLayout) rootView, favoriteCategoryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error message carries the resource name of the absent id, obtained from the root's own
    // Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
