/*
 * Gives the trip-activities list screen typed access to its eight required views. Two of them are
 * included layouts held as their own bindings. inflate loads
 * R.layout.activity_trip_activities_list and delegates to bind. bind checks ids in field order and
 * stops at the first absent one with a NullPointerException naming it. A successful bind returns
 * an instance whose fields are all non-null, with the RelativeLayout root reachable through
 * getRoot.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityTripActivitiesListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Binding of the layout included under R.id.emptyLayout rather than a View; its own children are
   * accessed through this object.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field name differs from its id: bind looks it up as R.id.rv_activities.
   */
  @NonNull
  public final RecyclerView rvActivities;

  /**
   * Likewise a nested ItemFilterSwitchBinding wrapping the view found under R.id.showFavLayout.
   */
  @NonNull
  public final ItemFilterSwitchBinding showFavLayout;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  private ActivityTripActivitiesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull FrameLayout headerContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvActivities, @NonNull ItemFilterSwitchBinding showFavLayout,
      @NonNull CustomTextView subTitleTV, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.emptyLayout = emptyLayout;
    this.headerContainer = headerContainer;
    this.progressBar = progressBar;
    this.rvActivities = rvActivities;
    this.showFavLayout = showFavLayout;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripActivitiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripActivitiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent, if given, only supplies layout params; attachToParent
    // set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_trip_activities_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripActivitiesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup breaks to the throw below, and id keeps the failing lookup's value.
    // For example, a layout lacking progressBar yields a message naming progressBar, and
    // rv_activities and the later ids are never checked.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before headerContainer is checked, so a child missing inside the
      // included layout is reported ahead of any later missing id here.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_activities;
      RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.showFavLayout;
      View showFavLayout = ViewBindings.findChildViewById(rootView, id);
      if (showFavLayout == null) {
        break missingId;
      }
      ItemFilterSwitchBinding binding_showFavLayout = ItemFilterSwitchBinding.bind(showFavLayout);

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

      // Reached only with all eight found; the root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityTripActivitiesListBinding((RelativeLayout) rootView, backArrow,
          binding_emptyLayout, headerContainer, progressBar, rvActivities, binding_showFavLayout,
          subTitleTV, titleTV);
    }
    // getResourceName turns the stored id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
