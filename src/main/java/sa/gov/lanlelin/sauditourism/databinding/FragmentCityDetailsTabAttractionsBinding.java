/*
 * Turns the attractions-tab layout into an object holding its RelativeLayout root and four
 * children: a RecyclerView, an ErrorCustomCard, an EmptyCustomLayout and a ProgressComponent. The
 * constructor is private and both inflate overloads end in bind, so every instance comes from bind
 * and each public field is non-null once a binding exists. Callers either inflate through this
 * class or bind a view they inflated themselves.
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

public final class FragmentCityDetailsTabAttractionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityDetailsAttractionsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final EmptyCustomLayout noItemsLayout;

  @NonNull
  public final ProgressComponent progressComponent;

  private FragmentCityDetailsTabAttractionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDetailsAttractionsRecyclerView,
      @NonNull ErrorCustomCard errorCard, @NonNull EmptyCustomLayout noItemsLayout,
      @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.cityDetailsAttractionsRecyclerView = cityDetailsAttractionsRecyclerView;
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
  public static FragmentCityDetailsTabAttractionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back without parent layout params, and the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsTabAttractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens through the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_city_details_tab_attractions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsTabAttractionsBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first child view that is not found.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest.
    // With both noItemsLayout and progressComponent missing, the break happens at the third lookup
    // and id holds R.id.noItemsLayout.
    missingId: {
      id = R.id.cityDetailsAttractionsRecyclerView;
      RecyclerView cityDetailsAttractionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsAttractionsRecyclerView == null) {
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

      // Reached only when all four lookups found a view; the cast then requires the root to be a
      // RelativeLayout.
      return new FragmentCityDetailsTabAttractionsBinding((RelativeLayout) rootView,
          cityDetailsAttractionsRecyclerView, errorCard, noItemsLayout, progressComponent);
    }
    // getResourceName gives "package:type/entry", for example
    // "sa.gov.lanlelin.sauditourism:id/errorCard" when errorCard is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
