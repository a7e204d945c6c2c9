/*
 * Turns the events-tab layout into an object holding its RelativeLayout root, a RecyclerView, an
 * ErrorCustomCard, an EmptyCustomLayout and a ProgressComponent, all as final fields set once in
 * the private constructor. Instances come only from bind, called directly or through either
 * inflate overload. bind checks the four children in order and throws a NullPointerException
 * naming the first one missing instead of returning a partial binding.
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

public final class FragmentCityDetailsTabEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityDetailsEventsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final EmptyCustomLayout noItemsLayout;

  @NonNull
  public final ProgressComponent progressComponent;

  private FragmentCityDetailsTabEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDetailsEventsRecyclerView, @NonNull ErrorCustomCard errorCard,
      @NonNull EmptyCustomLayout noItemsLayout, @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.cityDetailsEventsRecyclerView = cityDetailsEventsRecyclerView;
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
  public static FragmentCityDetailsTabEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsTabEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent while
    // leaving it unattached. attachToParent then decides whether addView runs, and a true value
    // with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_city_details_tab_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsTabEventsBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first child view that is not found.
    int id;
    // findChildViewById searches below rootView, so a required view that was the root itself would
    // not be found and would be reported missing.
    missingId: {
      id = R.id.cityDetailsEventsRecyclerView;
      RecyclerView cityDetailsEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsEventsRecyclerView == null) {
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

      return new FragmentCityDetailsTabEventsBinding((RelativeLayout) rootView,
          cityDetailsEventsRecyclerView, errorCard, noItemsLayout, progressComponent);
    }
    // For a missing cityDetailsEventsRecyclerView, id is still R.id.cityDetailsEventsRecyclerView
    // here and the resolved name ends in id/cityDetailsEventsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
