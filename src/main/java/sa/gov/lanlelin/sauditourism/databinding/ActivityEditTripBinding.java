/*
 * Wraps the trip editing screen layout, whose root is a RelativeLayout, in an object that holds
 * typed references to its header, tab, progress and bottom action views. inflate creates the
 * layout from its resource and passes the result to bind, or bind can be called on a root inflated
 * elsewhere. bind looks up each required child in a fixed order, stops at the first one that is
 * absent and throws, and otherwise stores every reference in final fields. swipeLayout is not
 * found by id, so getRoot and swipeLayout return the same object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityEditTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomButtonView saveButton;

  @NonNull
  public final CustomTextView subTitleTV;

  /**
   * Same instance as rootView, so changes made through either field affect the one root layout.
   */
  @NonNull
  public final RelativeLayout swipeLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Only bind calls this, after all of its lookups succeed, so no argument is ever null.
   */
  private ActivityEditTripBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView deleteButton,
      @NonNull FrameLayout headerContainer, @NonNull LinearLayout headerTitleLayout,
      @NonNull ProgressBar progressBar, @NonNull CustomButtonView saveButton,
      @NonNull CustomTextView subTitleTV, @NonNull RelativeLayout swipeLayout,
      @NonNull FrameLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.deleteButton = deleteButton;
    this.headerContainer = headerContainer;
    this.headerTitleLayout = headerTitleLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.subTitleTV = subTitleTV;
    this.swipeLayout = swipeLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTripBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the call returns the layout's root rather than
    // parent. The manual addView then attaches it, and bind receives the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_edit_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTripBinding bind(@NonNull View rootView) {
    // id is set just before each search, so after a break it still names the view that failed its
    // check; for instance, a missing saveButton leaves id equal to R.id.saveButton.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      CustomButtonView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      CustomTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      // The root view itself is the swipe layout
      RelativeLayout swipeLayout = (RelativeLayout) rootView;

      // By this point the root has already been cast for swipeLayout, so a root that is not a
      // RelativeLayout throws ClassCastException after the first eight lookups, before
      // tabContainer is searched.
      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // swipeLayout is passed twice, once as the root and once as its own named field, which is
      // what makes the two fields identical.
      return new ActivityEditTripBinding(swipeLayout, backArrow, bottomLayout,
          deleteButton, headerContainer, headerTitleLayout, progressBar, saveButton, subTitleTV,
          swipeLayout, tabContainer, tabLayout, titleTV);
    }
    // Only reached through a break; the resource name of the failing id goes into the exception
    // message, and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
