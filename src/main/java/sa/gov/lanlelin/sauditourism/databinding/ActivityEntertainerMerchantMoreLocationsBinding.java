/*
 * Gives typed access to the activity_entertainer_merchant_more_locations layout: a header from an
 * included layout, a RecyclerView of locations and a progress component under a RelativeLayout
 * root. bind resolves these in order, wrapping the header's root in its own TopHeaderBinding, and
 * throws naming the first absent view.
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
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class ActivityEntertainerMerchantMoreLocationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding rather than a view; the header's own children are reached through it.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final ProgressComponent progressComponent;

  private ActivityEntertainerMerchantMoreLocationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TopHeaderBinding header, @NonNull RecyclerView locationsRecyclerView,
      @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.header = header;
    this.locationsRecyclerView = locationsRecyclerView;
    this.progressComponent = progressComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerMerchantMoreLocationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerMerchantMoreLocationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params because attachToRoot is false; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entertainer_merchant_more_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerMerchantMoreLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      // Looked up as a plain View because only the included layout's root is needed.
      // TopHeaderBinding.bind then resolves the header's children and can throw for one of them
      // before locationsRecyclerView is ever searched.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.locationsRecyclerView;
      RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityEntertainerMerchantMoreLocationsBinding((RelativeLayout) rootView,
          binding_header, locationsRecyclerView, progressComponent);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
