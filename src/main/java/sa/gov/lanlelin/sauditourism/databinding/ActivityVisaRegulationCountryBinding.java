/*
 * Wraps the inflated activity_visa_regulation_country layout, whose root is a RelativeLayout, in
 * an object that holds typed references to its views. Both inflate overloads pass the new tree to
 * bind. bind looks up each required child by id in a fixed order and throws on the first one
 * missing. Most of the children are held directly as their custom component types. Only header is
 * found as a plain View and then wrapped in a TopHeaderBinding.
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
import sa.gov.lanlelin.sauditourism.components.CardCtaImageView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;
import sa.gov.lanlelin.sauditourism.components.StickyNestedScrollView;
import sa.gov.lanlelin.sauditourism.maps.components.SearchComponent;

public final class ActivityVisaRegulationCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardCtaImageView ccivVisaRegulations;

  /**
   * Holds a view of type EmptyCustomLayout directly, not a nested binding, so its API is that
   * class's own.
   */
  @NonNull
  public final EmptyCustomLayout emptyLayout;

  /**
   * The nested binding for the view at R.id.header, through which that view's children are
   * reached.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final LinearLayout llStickyView;

  @NonNull
  public final StickyNestedScrollView mainScroll;

  @NonNull
  public final ProgressComponent progressComponent;

  /**
   * The list view is exposed as is; attaching an adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView rvCountries;

  @NonNull
  public final SearchComponent searchView;

  @NonNull
  public final CustomTextView tvVisaRegulations;

  @NonNull
  public final CustomTextView tvWhatsYourNationality;

  /**
   * Receives the header already wrapped in its binding; the other arguments are the raw views
   * found by bind.
   */
  private ActivityVisaRegulationCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardCtaImageView ccivVisaRegulations, @NonNull EmptyCustomLayout emptyLayout,
      @NonNull TopHeaderBinding header, @NonNull LinearLayout llStickyView,
      @NonNull StickyNestedScrollView mainScroll, @NonNull ProgressComponent progressComponent,
      @NonNull RecyclerView rvCountries, @NonNull SearchComponent searchView,
      @NonNull CustomTextView tvVisaRegulations, @NonNull CustomTextView tvWhatsYourNationality) {
    this.rootView = rootView;
    this.ccivVisaRegulations = ccivVisaRegulations;
    this.emptyLayout = emptyLayout;
    this.header = header;
    this.llStickyView = llStickyView;
    this.mainScroll = mainScroll;
    this.progressComponent = progressComponent;
    this.rvCountries = rvCountries;
    this.searchView = searchView;
    this.tvVisaRegulations = tvVisaRegulations;
    this.tvWhatsYourNationality = tvWhatsYourNationality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaRegulationCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaRegulationCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params and the add
    // happens below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visa_regulation_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaRegulationCountryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups follow the field order, so the first id found missing in this sequence is the
    // one reported.
    missingId: {
      id = R.id.ccivVisaRegulations;
      CardCtaImageView ccivVisaRegulations = ViewBindings.findChildViewById(rootView, id);
      if (ccivVisaRegulations == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // This id resolves to the custom view class itself, so the view is used directly without a
      // nested binding.
      EmptyCustomLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its view passes the null check, before the later
      // ids are looked up.
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.llStickyView;
      LinearLayout llStickyView = ViewBindings.findChildViewById(rootView, id);
      if (llStickyView == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      StickyNestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The lookup is typed as SearchComponent, so the view at this id is returned as that type
      // with no separate cast.
      SearchComponent searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvVisaRegulations;
      CustomTextView tvVisaRegulations = ViewBindings.findChildViewById(rootView, id);
      if (tvVisaRegulations == null) {
        break missingId;
      }

      id = R.id.tvWhatsYourNationality;
      CustomTextView tvWhatsYourNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsYourNationality == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException after all the lookups have succeeded.
      return new ActivityVisaRegulationCountryBinding((RelativeLayout) rootView,
          ccivVisaRegulations, emptyLayout, binding_header, llStickyView, mainScroll,
          progressComponent, rvCountries, searchView, tvVisaRegulations, tvWhatsYourNationality);
    }
    // id still holds the lookup that failed, for example R.id.rvCountries, which resolves to a
    // name of the form package:id/rvCountries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
