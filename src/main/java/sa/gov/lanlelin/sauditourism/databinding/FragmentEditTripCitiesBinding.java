/*
 * Binds the edit-trip cities screen, a RelativeLayout with a cities list and a progress bar.
 * inflate loads the layout unattached, attaches it on request, and passes it to bind, which finds
 * both children or throws naming the first one absent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentEditTripCitiesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentEditTripCitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView citiesRecyclerView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditTripCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditTripCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; the inflater never attaches, so the
    // root, not the parent, is bound.
    View root = inflater.inflate(R.layout.fragment_edit_trip_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditTripCitiesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first: if both children are absent, the message names citiesRecyclerView only.
      id = R.id.citiesRecyclerView;
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after both lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentEditTripCitiesBinding((RelativeLayout) rootView, citiesRecyclerView,
          progressBar);
    }
    // Reached only via break; id is the absent child's id, turned into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
