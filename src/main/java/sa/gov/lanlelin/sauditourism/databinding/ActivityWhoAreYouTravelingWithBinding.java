/*
 * Binds the activity_who_are_you_traveling_with layout, exposing nested bindings for the
 * preferences header and footer plus a title, a description, a linear container and a RecyclerView
 * of options. Callers inflate the layout through either inflate method or pass an existing root to
 * bind; every route ends in bind. bind resolves each child by ID in a fixed order and either
 * returns a fully populated binding or throws, naming the first missing ID.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityWhoAreYouTravelingWithBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; it must be a RelativeLayout because bind casts to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view with ID ll_footer, so the footer's children are reached
   * through it; the field name has no underscore while the ID does.
   */
  @NonNull
  public final LayoutPreferencesFooterBinding llFooter;

  /**
   * Holds the binding built from the view with ID ll_header.
   */
  @NonNull
  public final LayoutPreferencesHeaderBinding llHeader;

  @NonNull
  public final CustomTextView travelingDescription;

  @NonNull
  public final LinearLayout travelingOptionsLinear;

  @NonNull
  public final RecyclerView travelingOptionsRecyclerView;

  @NonNull
  public final CustomTextView travelingTitle;

  private ActivityWhoAreYouTravelingWithBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutPreferencesFooterBinding llFooter,
      @NonNull LayoutPreferencesHeaderBinding llHeader,
      @NonNull CustomTextView travelingDescription, @NonNull LinearLayout travelingOptionsLinear,
      @NonNull RecyclerView travelingOptionsRecyclerView, @NonNull CustomTextView travelingTitle) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.travelingDescription = travelingDescription;
    this.travelingOptionsLinear = travelingOptionsLinear;
    this.travelingOptionsRecyclerView = travelingOptionsRecyclerView;
    this.travelingTitle = travelingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoAreYouTravelingWithBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoAreYouTravelingWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done only by addView below, so the root is added
    // at most once; the parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.activity_who_are_you_traveling_with, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoAreYouTravelingWithBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID to id before its lookup, so a break leaves id naming the failing
    // view and the remaining lookups are skipped.
    missingId: {
      id = R.id.ll_footer;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      // The footer view is wrapped in its own binding as soon as it is found; ll_header below is
      // handled the same way.
      LayoutPreferencesFooterBinding binding_llFooter = LayoutPreferencesFooterBinding.bind(llFooter);

      id = R.id.ll_header;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      LayoutPreferencesHeaderBinding binding_llHeader = LayoutPreferencesHeaderBinding.bind(llHeader);

      id = R.id.travelingDescription;
      CustomTextView travelingDescription = ViewBindings.findChildViewById(rootView, id);
      if (travelingDescription == null) {
        break missingId;
      }

      id = R.id.travelingOptionsLinear;
      LinearLayout travelingOptionsLinear = ViewBindings.findChildViewById(rootView, id);
      if (travelingOptionsLinear == null) {
        break missingId;
      }

      id = R.id.travelingOptionsRecyclerView;
      RecyclerView travelingOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (travelingOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.travelingTitle;
      CustomTextView travelingTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelingTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityWhoAreYouTravelingWithBinding((RelativeLayout) rootView, binding_llFooter,
          binding_llHeader, travelingDescription, travelingOptionsLinear,
          travelingOptionsRecyclerView, travelingTitle);
    }
    // For example, if travelingTitle is absent, the message ends with the resource name in
    // package:id/travelingTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
