/*
 * Binds the partner locations list screen to typed references: the list's RecyclerView, a progress
 * bar, a filter icon and the header views. Instances come from bind, either called directly on an
 * inflated root or through the inflate overloads, which inflate the layout first. bind looks up
 * eight child views in order and throws, naming the first one missing. Otherwise it casts the root
 * to LinearLayout for getRoot.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityPartnerLocationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. Here no other field holds the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allPartnersLocationsRecyclerView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final CustomTextView subTitleTV;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Private, so the only way to build one is bind, after all eight lookups succeeded.
   */
  private ActivityPartnerLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allPartnersLocationsRecyclerView, @NonNull ImageView backArrow,
      @NonNull ImageView filterIcon, @NonNull LinearLayout headerTitleLayout,
      @NonNull ProgressBar mProgressBar, @NonNull CustomTextView subTitleTV,
      @NonNull CustomTextView titleTV, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.allPartnersLocationsRecyclerView = allPartnersLocationsRecyclerView;
    this.backArrow = backArrow;
    this.filterIcon = filterIcon;
    this.headerTitleLayout = headerTitleLayout;
    this.mProgressBar = mProgressBar;
    this.subTitleTV = subTitleTV;
    this.titleTV = titleTV;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens separately below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.activity_partner_locations, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerLocationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set. For example, if the recycler view, backArrow
    // and filterIcon resolve but headerTitleLayout does not, id equals R.id.headerTitleLayout when
    // the exception is built.
    missingId: {
      // Two layout IDs differ in spelling from their fields: all_partners_locations_recycler_view
      // fills allPartnersLocationsRecyclerView and m_progress_bar fills mProgressBar, so searching
      // the layout for the field name will not find them.
      id = R.id.all_partners_locations_recycler_view;
      RecyclerView allPartnersLocationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allPartnersLocationsRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.m_progress_bar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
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

      // The root is cast without a lookup, so a root that is not a LinearLayout throws
      // ClassCastException only after all eight views were found.
      return new ActivityPartnerLocationsBinding((LinearLayout) rootView,
          allPartnersLocationsRecyclerView, backArrow, filterIcon, headerTitleLayout, mProgressBar,
          subTitleTV, titleTV, toolbarContainer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
