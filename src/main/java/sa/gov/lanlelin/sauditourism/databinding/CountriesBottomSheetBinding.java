/*
 * Binds the views of the countries_bottom_sheet layout: a RecyclerView, an exit icon, a header
 * RelativeLayout, a SearchComponent and an included empty-state layout. inflate builds the
 * LinearLayout root and hands it to bind, which finds each required view in order. The included
 * layout is also wrapped in its own EmptyLayoutComponentBinding, so its children are reached
 * through emptyLayout. If any lookup returns null, bind throws NullPointerException with the
 * missing resource name.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent;

public final class CountriesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  /**
   * Nested binding for the included layout, built from the view with ID emptyLayout rather than
   * holding that view directly.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final SearchComponent searchComponent;

  private CountriesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull ImageView exitIcon, @NonNull RelativeLayout headerLayout,
      @NonNull SearchComponent searchComponent) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.emptyLayout = emptyLayout;
    this.exitIcon = exitIcon;
    this.headerLayout = headerLayout;
    this.searchComponent = searchComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The root is added with addView only
   * when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static CountriesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View because only its ID matters here; typed access to its contents
      // comes from the nested binding built next.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before exitIcon and the later views are checked, so whatever
      // EmptyLayoutComponentBinding.bind does with the included view happens at this point in the
      // sequence.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.searchComponent;
      SearchComponent searchComponent = ViewBindings.findChildViewById(rootView, id);
      if (searchComponent == null) {
        break missingId;
      }

      return new CountriesBottomSheetBinding((LinearLayout) rootView, countriesRecyclerView,
          binding_emptyLayout, exitIcon, headerLayout, searchComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
