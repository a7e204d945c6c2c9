/*
 * Binds the map screen layout under a coordinator layout root. Its views include two fragment
 * containers, a category list, a recenter button, a weather card with its text and icon, an action
 * row, and two included layouts wrapped in their own bindings. Inflation leads into bind, which
 * walks the ids in a fixed order and wraps the bottom sheet and header as it goes. It either
 * returns the full holder or throws naming the first absent view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.maps.components.MapButtonComponent;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Included layout exposed through its own binding, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final MapBottomSheetLayoutBinding bottomSheet;

  /**
   * Same object as rootView, kept as a public field so callers can reach the coordinator without
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SearchHeaderLayoutBinding headerLayout;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapButtonComponent mapsRecenterComponent;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final FragmentContainerView searchContainer;

  @NonNull
  public final CardView weatherCard;

  @NonNull
  public final CustomTextView weatherDescription;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Twelve references are stored; the constructor is private, so only bind creates instances,
   * after its checks.
   */
  private FragmentMapsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull MapBottomSheetLayoutBinding bottomSheet,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull SearchHeaderLayoutBinding headerLayout,
      @NonNull FragmentContainerView map, @NonNull MapButtonComponent mapsRecenterComponent,
      @NonNull RecyclerView rvCategories, @NonNull FragmentContainerView searchContainer,
      @NonNull CardView weatherCard, @NonNull CustomTextView weatherDescription,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.headerLayout = headerLayout;
    this.map = map;
    this.mapsRecenterComponent = mapsRecenterComponent;
    this.rvCategories = rvCategories;
    this.searchContainer = searchContainer;
    this.weatherCard = weatherCard;
    this.weatherDescription = weatherDescription;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment, when requested, happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      // Found as plain View and passed to MapBottomSheetLayoutBinding.bind only after the null
      // check, so an absent bottom sheet is reported under its own id.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      MapBottomSheetLayoutBinding bottomSheetBinding = MapBottomSheetLayoutBinding.bind(bottomSheet);

      // The cast runs before the header lookup, so a root of the wrong type throws
      // ClassCastException before any later view is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The lookup uses R.id.headerLayout, not the header_layout spelling used by the deals
      // layout, so the include in fragment_maps must carry this exact id.
      SearchHeaderLayoutBinding headerLayoutBinding = SearchHeaderLayoutBinding.bind(headerLayout);

      id = R.id.map;
      // Found only as a view; the binding does nothing with whatever fragment this container
      // hosts.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapsRecenterComponent;
      MapButtonComponent mapsRecenterComponent = ViewBindings.findChildViewById(rootView, id);
      if (mapsRecenterComponent == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.search_container;
      FragmentContainerView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.weatherCard;
      CardView weatherCard = ViewBindings.findChildViewById(rootView, id);
      if (weatherCard == null) {
        break missingId;
      }

      id = R.id.weatherDescription;
      CustomTextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // Example: if only weatherIcon were missing, nine lookups would succeed and the block would
      // still break with id equal to R.id.weatherIcon; reaching this line means all ten lookups
      // returned non-null.
      return new FragmentMapsBinding((CoordinatorLayout) rootView, actionLayout, bottomSheetBinding,
          coordinatorLayout, headerLayoutBinding, map, mapsRecenterComponent, rvCategories,
          searchContainer, weatherCard, weatherDescription, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
