/*
 * Binds the activity_where_are_you_from layout, exposing a country list, a linear container, a
 * search field, three text views and two nested bindings for the preferences header and footer.
 * Both inflate methods pass through bind, which resolves each child by ID in a fixed order. bind
 * returns a binding only when every child is present and otherwise throws, naming the first
 * missing ID. This layout has no TopHeaderBinding; its header and footer come from the included
 * preferences layouts instead.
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
import sa.gov.lanlelin.sauditourism.components.CustomEditTextContainer;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityWhereAreYouFromBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the given view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final LinearLayout interestedInLinear;

  /**
   * A nested binding for the included footer, created from the view with ID ll_footer; the field
   * name drops the underscore, so a search for llFooter in the layout finds nothing.
   */
  @NonNull
  public final LayoutPreferencesFooterBinding llFooter;

  /**
   * A nested binding for the included header, created from the view with ID ll_header.
   */
  @NonNull
  public final LayoutPreferencesHeaderBinding llHeader;

  @NonNull
  public final CustomEditTextContainer searchCountry;

  @NonNull
  public final CustomTextView whereAreYouFromDescription;

  @NonNull
  public final CustomTextView whereAreYouFromSubtitle;

  @NonNull
  public final CustomTextView whereAreYouFromTitle;

  private ActivityWhereAreYouFromBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull LinearLayout interestedInLinear,
      @NonNull LayoutPreferencesFooterBinding llFooter,
      @NonNull LayoutPreferencesHeaderBinding llHeader,
      @NonNull CustomEditTextContainer searchCountry,
      @NonNull CustomTextView whereAreYouFromDescription,
      @NonNull CustomTextView whereAreYouFromSubtitle, @NonNull CustomTextView whereAreYouFromTitle) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.interestedInLinear = interestedInLinear;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.searchCountry = searchCountry;
    this.whereAreYouFromDescription = whereAreYouFromDescription;
    this.whereAreYouFromSubtitle = whereAreYouFromSubtitle;
    this.whereAreYouFromTitle = whereAreYouFromTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhereAreYouFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhereAreYouFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done only by addView below, while the parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_where_are_you_from, parent, false);
    // Passing true with a null parent fails here, since addView is called on the parent without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhereAreYouFromBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this labeled block
    // leaves it naming the first view not found; no later lookups run.
    missingId: {
      id = R.id.countriesRecyclerView;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.interestedInLinear;
      LinearLayout interestedInLinear = ViewBindings.findChildViewById(rootView, id);
      if (interestedInLinear == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      View llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }
      // Only after the footer view is found is it wrapped by LayoutPreferencesFooterBinding.bind;
      // the header view below is handled the same way.
      LayoutPreferencesFooterBinding binding_llFooter = LayoutPreferencesFooterBinding.bind(llFooter);

      id = R.id.ll_header;
      View llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }
      // For example, if ll_header is absent, id is R.id.ll_header and the exception message ends
      // with the resource name in package:id/ll_header form.
      LayoutPreferencesHeaderBinding binding_llHeader = LayoutPreferencesHeaderBinding.bind(llHeader);

      id = R.id.searchCountry;
      CustomEditTextContainer searchCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchCountry == null) {
        break missingId;
      }

      id = R.id.whereAreYouFromDescription;
      CustomTextView whereAreYouFromDescription = ViewBindings.findChildViewById(rootView, id);
      if (whereAreYouFromDescription == null) {
        break missingId;
      }

      id = R.id.whereAreYouFromSubtitle;
      CustomTextView whereAreYouFromSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (whereAreYouFromSubtitle == null) {
        break missingId;
      }

      id = R.id.whereAreYouFromTitle;
      CustomTextView whereAreYouFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (whereAreYouFromTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast to RelativeLayout assumes that type
      // for the layout root.
      return new ActivityWhereAreYouFromBinding((RelativeLayout) rootView, countriesRecyclerView,
          interestedInLinear, binding_llFooter, binding_llHeader, searchCountry,
          whereAreYouFromDescription, whereAreYouFromSubtitle, whereAreYouFromTitle);
    }
    // Converts the failing ID to its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
