/*
 * Gives typed access to the views of the activity_global_search_query layout. inflate creates the
 * view tree, and bind collects fourteen references from it in a fixed order. Twelve are direct
 * lookups by id. One is a SearchHeaderLayoutBinding built around the child with id headerLayout.
 * The last is the root itself, cast to RelativeLayout and stored as mainContainer. If any lookup
 * finds nothing, bind throws and names that id instead of returning an object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;

public final class ActivityGlobalSearchQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView customTextView2;

  @NonNull
  public final CustomTextView customTextView5;

  @NonNull
  public final EmptyCustomLayout emptyLayout;

  @NonNull
  public final CustomTextView featuredLabel;

  @NonNull
  public final LinearLayout featuredLayout;

  @NonNull
  public final RecyclerView featuredRecyclerView;

  @NonNull
  public final RecyclerView globalSearchRecyclerView;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * A nested binding rather than a View; it is created in bind from the child found under
   * R.id.headerLayout, and the header's own views are reached through it.
   */
  @NonNull
  public final SearchHeaderLayoutBinding headerLayout;

  @NonNull
  public final ImageView imageView24;

  /**
   * Refers to the same RelativeLayout as rootView, since bind stores the cast root here.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout suggestionLinear;

  @NonNull
  public final CustomTextView suggestionText;

  /**
   * Private, so instances exist only after bind has found every view; no field can hold null.
   */
  private ActivityGlobalSearchQueryBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView5,
      @NonNull EmptyCustomLayout emptyLayout, @NonNull CustomTextView featuredLabel,
      @NonNull LinearLayout featuredLayout, @NonNull RecyclerView featuredRecyclerView,
      @NonNull RecyclerView globalSearchRecyclerView, @NonNull LinearLayout headerContainer,
      @NonNull SearchHeaderLayoutBinding headerLayout, @NonNull ImageView imageView24,
      @NonNull RelativeLayout mainContainer, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout suggestionLinear, @NonNull CustomTextView suggestionText) {
    this.rootView = rootView;
    this.customTextView2 = customTextView2;
    this.customTextView5 = customTextView5;
    this.emptyLayout = emptyLayout;
    this.featuredLabel = featuredLabel;
    this.featuredLayout = featuredLayout;
    this.featuredRecyclerView = featuredRecyclerView;
    this.globalSearchRecyclerView = globalSearchRecyclerView;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.imageView24 = imageView24;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.suggestionLinear = suggestionLinear;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container layout params are applied, and the root is left
   * unattached.
   */
  @NonNull
  public static ActivityGlobalSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root instead of parent.
   * parent only supplies layout params, and addView performs the attachment when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityGlobalSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_search_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchQueryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so a break exits with id holding the failed view's id.
    // For example, if the two CustomTextViews are found but emptyLayout is absent, id is
    // R.id.emptyLayout when the exception is built.
    missingId: {
      id = R.id.customTextView2;
      CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView2 == null) {
        break missingId;
      }

      id = R.id.customTextView5;
      CustomTextView customTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView5 == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyCustomLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.featuredLabel;
      CustomTextView featuredLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuredLabel == null) {
        break missingId;
      }

      id = R.id.featuredLayout;
      LinearLayout featuredLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuredLayout == null) {
        break missingId;
      }

      id = R.id.featuredRecyclerView;
      RecyclerView featuredRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecyclerView == null) {
        break missingId;
      }

      id = R.id.globalSearchRecyclerView;
      RecyclerView globalSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Fetched as a plain View and passed to SearchHeaderLayoutBinding.bind; only its presence is
      // checked in this block.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      SearchHeaderLayoutBinding binding_headerLayout = SearchHeaderLayoutBinding.bind(headerLayout);

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      // No lookup and no id update: the root itself is cast, and a root of another type throws
      // ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggestionLinear;
      LinearLayout suggestionLinear = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLinear == null) {
        break missingId;
      }

      id = R.id.suggestionText;
      CustomTextView suggestionText = ViewBindings.findChildViewById(rootView, id);
      if (suggestionText == null) {
        break missingId;
      }

      // Reached only after every check has passed; the nested header binding fills the
      // headerLayout slot.
      return new ActivityGlobalSearchQueryBinding((RelativeLayout) rootView, customTextView2,
          customTextView5, emptyLayout, featuredLabel, featuredLayout, featuredRecyclerView,
          globalSearchRecyclerView, headerContainer, binding_headerLayout, imageView24, mainContainer,
          progressBar, suggestionLinear, suggestionText);
    }
    // The name comes from the last value written to id, in package:type/entry form; that is the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
