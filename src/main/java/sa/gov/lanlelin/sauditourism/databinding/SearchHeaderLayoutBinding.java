/*
 * Gives typed, final references to the back arrow, header layout and search component of one
 * search header view tree. Both inflate overloads create the tree and pass its root to bind. bind
 * resolves each child by id once, so callers use these fields and getRoot instead of repeated
 * lookups.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent;

public final class SearchHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * headerLayout is the root itself, not a separate child, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SearchComponent searchComponent;

  private SearchHeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull RelativeLayout headerLayout, @NonNull SearchComponent searchComponent) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.headerLayout = headerLayout;
    this.searchComponent = searchComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. The root is attached by hand below,
   * and only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static SearchHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.searchComponent;
      SearchComponent searchComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchComponent == null) {
        break missingId;
      }

      return new SearchHeaderLayoutBinding((RelativeLayout) rootView, backArrow, headerLayout,
          searchComponent);
    }
    // Reached only by break. For example, if backArrow is found but searchComponent is absent, id
    // still holds R.id.searchComponent and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
