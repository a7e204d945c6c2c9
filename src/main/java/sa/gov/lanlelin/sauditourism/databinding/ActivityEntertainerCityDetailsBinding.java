/*
 * Wraps the city details screen layout, whose root is a RelativeLayout, in an object that holds
 * typed references to its header, scroll containers, title texts, progress bar and an included
 * search sub-layout. inflate builds the layout from its resource and hands the root to bind; bind
 * can also be called directly on a root inflated elsewhere. bind resolves each of the eleven
 * required children in a fixed order. It either constructs the binding with all of them or throws,
 * naming the first one missing.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityEntertainerCityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout detailsContainerScroll;

  /**
   * Held as a plain LinearLayout rather than a nested binding, so its children are not reachable
   * through this object.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final CustomTextView pageTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the included search sub-layout; its views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final SearchComponentDisabledBinding searchView;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ActivityEntertainerCityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout detailsContainerScroll,
      @NonNull LinearLayout header, @NonNull FrameLayout headerContainer,
      @NonNull ImageView infoButton, @NonNull LinearLayout mainContainer,
      @NonNull NestedScrollView mainScroll, @NonNull CustomTextView pageTitle,
      @NonNull ProgressBar progressBar, @NonNull SearchComponentDisabledBinding searchView,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.detailsContainerScroll = detailsContainerScroll;
    this.header = header;
    this.headerContainer = headerContainer;
    this.infoButton = infoButton;
    this.mainContainer = mainContainer;
    this.mainScroll = mainScroll;
    this.pageTitle = pageTitle;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerCityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerCityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root instead of parent. When attaching
    // is requested, addView does it afterwards, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_entertainer_city_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerCityDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still identifies the view whose check
    // failed. For example, if only titleTV is absent, all ten earlier lookups succeed and id holds
    // R.id.titleTV.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.detailsContainerScroll;
      LinearLayout detailsContainerScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainerScroll == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      CustomTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      // Fetched as a generic View and handed to the nested binding's bind only after the null
      // check, so that call never receives null.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      SearchComponentDisabledBinding binding_searchView = SearchComponentDisabledBinding.bind(searchView);

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; any other type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ActivityEntertainerCityDetailsBinding((RelativeLayout) rootView, backArrow,
          detailsContainerScroll, header, headerContainer, infoButton, mainContainer, mainScroll,
          pageTitle, progressBar, binding_searchView, titleTV);
    }
    // Only reached through a break. It turns the failing id into its resource name for the
    // exception message, and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
