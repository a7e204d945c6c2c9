/*
 * Turns the restaurants-tab layout into an object holding its RelativeLayout root, a RecyclerView,
 * an ErrorCustomCard and an EmptyCustomLayout; unlike the other list-tab bindings it holds no
 * ProgressComponent. Both inflate overloads hand the inflated root to bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first one absent, so every
 * instance has all fields set.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentCityDetailsTabRestaurantsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityDetailsRestaurantsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final EmptyCustomLayout noItemsLayout;

  private FragmentCityDetailsTabRestaurantsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDetailsRestaurantsRecyclerView,
      @NonNull ErrorCustomCard errorCard, @NonNull EmptyCustomLayout noItemsLayout) {
    this.rootView = rootView;
    this.cityDetailsRestaurantsRecyclerView = cityDetailsRestaurantsRecyclerView;
    this.errorCard = errorCard;
    this.noItemsLayout = noItemsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsTabRestaurantsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params, and the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsTabRestaurantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the layout's root. The
    // explicit addView then attaches it, which throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_city_details_tab_restaurants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsTabRestaurantsBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first child view that is not found.
    int id;
    // There are three lookups here. If all three views are absent, the first check breaks and id
    // stays R.id.cityDetailsRestaurantsRecyclerView, so the message names only that one.
    missingId: {
      id = R.id.cityDetailsRestaurantsRecyclerView;
      RecyclerView cityDetailsRestaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsRestaurantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.noItemsLayout;
      EmptyCustomLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noItemsLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast needs rootView to be a
      // RelativeLayout or it throws ClassCastException.
      return new FragmentCityDetailsTabRestaurantsBinding((RelativeLayout) rootView,
          cityDetailsRestaurantsRecyclerView, errorCard, noItemsLayout);
    }
    // id still holds the failed lookup's id, for example "sa.gov.lanlelin.sauditourism:id/errorCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
