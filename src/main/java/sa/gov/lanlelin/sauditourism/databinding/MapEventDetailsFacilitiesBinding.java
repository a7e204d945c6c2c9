/*
 * Holds the single RecyclerView of the facilities layout under a LinearLayout root. inflate builds
 * the view tree and hands it to bind. bind throws a NullPointerException naming the ID if the
 * RecyclerView is absent, rather than returning a binding with a null field.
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

public final class MapEventDetailsFacilitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView facilitiesExpandable;

  private MapEventDetailsFacilitiesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView facilitiesExpandable) {
    this.rootView = rootView;
    this.facilitiesExpandable = facilitiesExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapEventDetailsFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapEventDetailsFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_event_details_facilities, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapEventDetailsFacilitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.facilitiesExpandable;
      RecyclerView facilitiesExpandable = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesExpandable == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MapEventDetailsFacilitiesBinding((LinearLayout) rootView, facilitiesExpandable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
