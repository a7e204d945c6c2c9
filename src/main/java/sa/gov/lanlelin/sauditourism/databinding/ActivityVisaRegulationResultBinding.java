/*
 * Binds the activity_visa_regulation_result layout and exposes ten required children as typed,
 * final fields: the header binding, a country selection view, a parent linear layout, the scroll
 * container, a progress component, a download-apps list and text, a regulations list view and two
 * more text views. Callers either inflate the layout through an inflate method or pass an existing
 * root to bind. bind resolves every child by ID in a fixed order and only builds the binding when
 * all of them are found. Otherwise it throws, naming the first missing ID.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.IconTextSelectionView;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;
import sa.gov.lanlelin.sauditourism.components.TextCtaImageListView;

public final class ActivityVisaRegulationResultBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is a RelativeLayout because bind casts the inflated root
   * to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the included header layout, so the header's own children are
   * reached through it instead of by separate lookups here.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final IconTextSelectionView itsvCountry;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ProgressComponent progressComponent;

  @NonNull
  public final RecyclerView rvDownloadApps;

  @NonNull
  public final TextCtaImageListView tcilvVisaRegulations;

  @NonNull
  public final CustomTextView tvDownloadApps;

  @NonNull
  public final CustomTextView tvRequiredDetails;

  @NonNull
  public final CustomTextView tvVisaRegulations;

  private ActivityVisaRegulationResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TopHeaderBinding header, @NonNull IconTextSelectionView itsvCountry,
      @NonNull LinearLayout llParent, @NonNull NestedScrollView mainScroll,
      @NonNull ProgressComponent progressComponent, @NonNull RecyclerView rvDownloadApps,
      @NonNull TextCtaImageListView tcilvVisaRegulations, @NonNull CustomTextView tvDownloadApps,
      @NonNull CustomTextView tvRequiredDetails, @NonNull CustomTextView tvVisaRegulations) {
    this.rootView = rootView;
    this.header = header;
    this.itsvCountry = itsvCountry;
    this.llParent = llParent;
    this.mainScroll = mainScroll;
    this.progressComponent = progressComponent;
    this.rvDownloadApps = rvDownloadApps;
    this.tcilvVisaRegulations = tcilvVisaRegulations;
    this.tvDownloadApps = tvDownloadApps;
    this.tvRequiredDetails = tvRequiredDetails;
    this.tvVisaRegulations = tvVisaRegulations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaRegulationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaRegulationResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching is done at most once, by addView below. The
    // parent is still supplied so that the root's layout parameters are generated for that parent.
    View root = inflater.inflate(R.layout.activity_visa_regulation_result, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaRegulationResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on any break it still holds the ID that failed.
    // Lookups stop at the first failure, so only one missing view is ever reported.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is found first and then handed to TopHeaderBinding.bind, which wraps it in
      // its own binding object.
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.itsvCountry;
      IconTextSelectionView itsvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itsvCountry == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.rvDownloadApps;
      RecyclerView rvDownloadApps = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadApps == null) {
        break missingId;
      }

      // For example, if both rvDownloadApps and tcilvVisaRegulations were absent, only
      // rvDownloadApps would be reported, because it is looked up first.
      id = R.id.tcilvVisaRegulations;
      TextCtaImageListView tcilvVisaRegulations = ViewBindings.findChildViewById(rootView, id);
      if (tcilvVisaRegulations == null) {
        break missingId;
      }

      id = R.id.tvDownloadApps;
      CustomTextView tvDownloadApps = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadApps == null) {
        break missingId;
      }

      id = R.id.tvRequiredDetails;
      CustomTextView tvRequiredDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDetails == null) {
        break missingId;
      }

      id = R.id.tvVisaRegulations;
      CustomTextView tvVisaRegulations = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaRegulations == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the RelativeLayout cast fails with
      // ClassCastException if the layout's root is any other type.
      return new ActivityVisaRegulationResultBinding((RelativeLayout) rootView, binding_header,
          itsvCountry, llParent, mainScroll, progressComponent, rvDownloadApps,
          tcilvVisaRegulations, tvDownloadApps, tvRequiredDetails, tvVisaRegulations);
    }
    // getResourceName turns the failing ID into a package:id/name string, for example ending in
    // id/llParent, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
