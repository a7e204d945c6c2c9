/*
 * Binds the profile travel-partner layout, a LinearLayout root holding a title text and a
 * RecyclerView, to typed fields. The inflate overloads build the tree and hand it to bind. bind
 * checks both children by id and throws a NullPointerException naming the first one missing.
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

public final class FragmentProfileTravelPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView fragmentTitle;

  @NonNull
  public final RecyclerView travelPartnerRecycler;

  /**
   * Reached only from bind, once both lookups have succeeded.
   */
  private FragmentProfileTravelPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView fragmentTitle, @NonNull RecyclerView travelPartnerRecycler) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.travelPartnerRecycler = travelPartnerRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTravelPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTravelPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_travel_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTravelPartnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks out before the return. fragmentTitle is checked first, so if both
    // views are absent it is the one named.
    missingId: {
      id = R.id.fragmentTitle;
      CustomTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.travelPartnerRecycler;
      RecyclerView travelPartnerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (travelPartnerRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentProfileTravelPartnerBinding((LinearLayout) rootView, fragmentTitle,
          travelPartnerRecycler);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
