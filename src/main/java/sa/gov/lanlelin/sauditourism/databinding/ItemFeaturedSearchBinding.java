/*
 * Binds the item_featured_search layout, exposing its CustomCityView child as featuredComponent
 * over a LinearLayout root. inflate builds the tree, optionally adds it to a parent, and passes it
 * to bind. bind resolves the child by id and returns the holder, or throws naming the id when the
 * child is absent.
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
import sa.gov.lanlelin.sauditourism.components.CustomCityView;

public final class ItemFeaturedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCityView featuredComponent;

  private ItemFeaturedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCityView featuredComponent) {
    this.rootView = rootView;
    this.featuredComponent = featuredComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_featured_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.featuredComponent;
      // The library call returns a generic view type, so a view of another class under this id
      // surfaces as a ClassCastException at this assignment rather than as a missing view.
      CustomCityView featuredComponent = ViewBindings.findChildViewById(rootView, id);
      if (featuredComponent == null) {
        break missingId;
      }

      return new ItemFeaturedSearchBinding((LinearLayout) rootView, featuredComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through the break, with id still set to the id that was just looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
