/*
 * Turns the experience-tab layout into an object holding its RelativeLayout root, a RecyclerView
 * stored as cityDetailsPackagesRecyclerView, an ErrorCustomCard, an EmptyCustomLayout and a
 * ProgressComponent. Both inflate overloads pass the inflated root to bind. bind resolves the
 * children by id in a fixed order and only then calls the private constructor, so every instance
 * carries all five references. A layout that lacks any child makes bind throw a
 * NullPointerException naming it.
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

public final class FragmentCityDetailsTabExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id R.id.cityDetailsPackagesRecyclerView in this layout.
   */
  @NonNull
  public final RecyclerView cityDetailsPackagesRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final EmptyCustomLayout noItemsLayout;

  @NonNull
  public final ProgressComponent progressComponent;

  private FragmentCityDetailsTabExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDetailsPackagesRecyclerView, @NonNull ErrorCustomCard errorCard,
      @NonNull EmptyCustomLayout noItemsLayout, @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.cityDetailsPackagesRecyclerView = cityDetailsPackagesRecyclerView;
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
  public static FragmentCityDetailsTabExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds getRoot() to its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsTabExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit addView below replaces the inflater's own attach step, so inflate always
    // returns the root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_city_details_tab_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsTabExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first child view that is not found.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if only
    // errorCard is absent, the first lookup passes and the second breaks with id equal to
    // R.id.errorCard, so noItemsLayout and progressComponent are never searched.
    missingId: {
      id = R.id.cityDetailsPackagesRecyclerView;
      RecyclerView cityDetailsPackagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsPackagesRecyclerView == null) {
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

      return new FragmentCityDetailsTabExperienceBinding((RelativeLayout) rootView,
          cityDetailsPackagesRecyclerView, errorCard, noItemsLayout, progressComponent);
    }
    // For example, a missing progressComponent yields
    // "sa.gov.lanlelin.sauditourism:id/progressComponent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
