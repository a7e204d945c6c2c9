/*
 * Binds the fragment_package_details_itinerary layout, a LinearLayout root with an itinerary
 * RecyclerView and a CustomTextView title, into final typed fields. Inflation always goes through
 * bind, so any way of building this object checks both children. A lookup that fails stops
 * construction with an exception that names the missing id, so a returned binding never holds a
 * null view.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPackageDetailsItineraryBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a LinearLayout, so callers can add it to a
   * container without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itineraryRecyclerView;

  @NonNull
  public final CustomTextView title;

  private FragmentPackageDetailsItineraryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itineraryRecyclerView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.itineraryRecyclerView = itineraryRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsItineraryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives the root no layout params from XML, which suits callers that attach
    // the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDetailsItineraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards makes root the layout's own top view in both cases,
    // which bind depends on.
    View root = inflater.inflate(R.layout.fragment_package_details_itinerary, parent, false);
    // A null parent combined with true fails at addView, so callers asking to attach must supply
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsItineraryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.itineraryRecyclerView;
      // findChildViewById searches the views below rootView, so an id placed on the root itself
      // would not be found here.
      RecyclerView itineraryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itineraryRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so changing the layout's top element requires changing
      // this type and the field types too.
      return new FragmentPackageDetailsItineraryBinding((LinearLayout) rootView,
          itineraryRecyclerView, title);
    }
    // For example, a layout that has the RecyclerView but no title breaks out with id set to
    // R.id.title, and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
