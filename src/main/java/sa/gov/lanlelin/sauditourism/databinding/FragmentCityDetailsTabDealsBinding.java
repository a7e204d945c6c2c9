/*
 * Turns the deals-tab layout into an object holding its RelativeLayout root, a RecyclerView, an
 * ErrorCustomCard, an EmptyCustomLayout and a ProgressComponent. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves the four children by id in order and either
 * builds the binding or throws a NullPointerException naming the first absent view. Holding the
 * binding keeps the whole view tree reachable through getRoot().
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
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class FragmentCityDetailsTabDealsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityDetailsDealsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final EmptyCustomLayout noItemsLayout;

  @NonNull
  public final ProgressComponent progressComponent;

  private FragmentCityDetailsTabDealsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDetailsDealsRecyclerView, @NonNull ErrorCustomCard errorCard,
      @NonNull EmptyCustomLayout noItemsLayout, @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.cityDetailsDealsRecyclerView = cityDetailsDealsRecyclerView;
    this.errorCard = errorCard;
    this.noItemsLayout = noItemsLayout;
    this.progressComponent = progressComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsTabDealsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsTabDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the inflated root rather than parent. When
    // attaching is asked for, addView does it, and that fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_city_details_tab_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsTabDealsBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first child view that is not found.
    int id;
    // If cityDetailsDealsRecyclerView and errorCard are both absent, the first check already
    // breaks, so id stays R.id.cityDetailsDealsRecyclerView and errorCard is never looked up.
    missingId: {
      id = R.id.cityDetailsDealsRecyclerView;
      RecyclerView cityDetailsDealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsDealsRecyclerView == null) {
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

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      return new FragmentCityDetailsTabDealsBinding((RelativeLayout) rootView,
          cityDetailsDealsRecyclerView, errorCard, noItemsLayout, progressComponent);
    }
    // Converts the failing id back to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
