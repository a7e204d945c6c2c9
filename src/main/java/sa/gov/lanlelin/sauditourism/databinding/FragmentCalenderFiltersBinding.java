/*
 * Gives typed access to the calendar filters layout, a LinearLayout root holding one RecyclerView.
 * Both inflate methods end in bind. If that RecyclerView is absent, bind throws
 * NullPointerException naming it. Otherwise bind casts the root and builds the binding.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentCalenderFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  private FragmentCalenderFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filtersRecyclerView) {
    this.rootView = rootView;
    this.filtersRecyclerView = filtersRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_calender_filters, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      // The root cast happens only after the lookup succeeds. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentCalenderFiltersBinding((LinearLayout) rootView, filtersRecyclerView);
    }
    // With a single lookup, a break here always means the filters list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
