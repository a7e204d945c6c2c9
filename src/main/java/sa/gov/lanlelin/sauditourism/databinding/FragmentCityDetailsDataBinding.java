/*
 * Binds a RelativeLayout-rooted layout holding a RecyclerView, an error card and an empty-state
 * layout, all three required. inflate creates the tree, and bind checks the three ids in turn.
 * bind either returns the holder or throws a NullPointerException naming the first missing id's
 * resource. The fields keep references into that single tree.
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

public final class FragmentCityDetailsDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityDetailsDataRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final EmptyCustomLayout noItemsLayout;

  private FragmentCityDetailsDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityDetailsDataRecyclerView, @NonNull ErrorCustomCard errorCard,
      @NonNull EmptyCustomLayout noItemsLayout) {
    this.rootView = rootView;
    this.cityDetailsDataRecyclerView = cityDetailsDataRecyclerView;
    this.errorCard = errorCard;
    this.noItemsLayout = noItemsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView below keeps the returned view the layout
    // root, which bind casts.
    View root = inflater.inflate(R.layout.fragment_city_details_data, parent, false);
    // attachToParent true requires a non-null parent; a null one throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Checked first, so a layout lacking all three children reports the recycler view's id.
      id = R.id.cityDetailsDataRecyclerView;
      RecyclerView cityDetailsDataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cityDetailsDataRecyclerView == null) {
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

      // The cast runs only after all three lookups succeed; a root of another type throws
      // ClassCastException.
      return new FragmentCityDetailsDataBinding((RelativeLayout) rootView,
          cityDetailsDataRecyclerView, errorCard, noItemsLayout);
    }
    // id holds the value set just before the break, so the name matches the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
