/*
 * Wraps the inflated activity_view_all_road_trips layout, whose root is a LinearLayout, in an
 * object that holds typed references to its views. Both inflate overloads pass the new tree to
 * bind. bind looks up seven required children by id in a fixed order and constructs the binding
 * only once all seven are present. If one is missing, it throws, naming the first absent id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Every field is final and assigned only through the private constructor, which only bind calls,
 * so no reference here is null.
 */
public final class ActivityViewAllRoadTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Holds the FragmentContainerView found by its id, not the fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView viewAllRoadTripsFragment;

  /**
   * Only stores the references; all the lookups and null checks happen in bind.
   */
  private ActivityViewAllRoadTripsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView filterIcon,
      @NonNull LinearLayout headerTitleLayout, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView titleTV, @NonNull LinearLayout toolbarContainer,
      @NonNull FragmentContainerView viewAllRoadTripsFragment) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.filterIcon = filterIcon;
    this.headerTitleLayout = headerTitleLayout;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbarContainer = toolbarContainer;
    this.viewAllRoadTripsFragment = viewAllRoadTripsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllRoadTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllRoadTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params and the add
    // happens below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_all_road_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllRoadTripsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so if both filterIcon and titleTV are missing, the exception
    // names filterIcon.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.viewAllRoadTripsFragment;
      // The fragment container is found like any other view; its fragment is not touched here.
      FragmentContainerView viewAllRoadTripsFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewAllRoadTripsFragment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type fails with
      // ClassCastException after the lookups have passed.
      return new ActivityViewAllRoadTripsBinding((LinearLayout) rootView, backArrow, filterIcon,
          headerTitleLayout, subTitleTV, titleTV, toolbarContainer, viewAllRoadTripsFragment);
    }
    // id still holds the lookup that failed and is resolved to a name of the form
    // package:id/titleTV for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
