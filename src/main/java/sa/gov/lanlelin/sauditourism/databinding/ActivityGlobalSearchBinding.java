/*
 * Gives typed access to the views of the activity_global_search layout. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id in order. The child
 * with id headerLayout is not stored directly. It is wrapped in a SearchHeaderLayoutBinding, and
 * its inner views are reached through that object. The root must be a RelativeLayout and is also
 * exposed as mainContainer.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.EmptyCustomLayout;

public final class ActivityGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyCustomLayout emptyLayout;

  @NonNull
  public final LinearLayout featuredLayout;

  @NonNull
  public final RecyclerView featuredRecyclerView;

  @NonNull
  public final RecyclerView globalSearchRecyclerView;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * A nested binding, not a View; bind creates it from the child found under R.id.headerLayout.
   */
  @NonNull
  public final SearchHeaderLayoutBinding headerLayout;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView pillsRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView trandingLabel;

  @NonNull
  public final CustomButtonView viewAllResultButton;

  /**
   * Private, so instances come only from bind, after every required view, and the nested header
   * binding, have been obtained.
   */
  private ActivityGlobalSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyCustomLayout emptyLayout, @NonNull LinearLayout featuredLayout,
      @NonNull RecyclerView featuredRecyclerView, @NonNull RecyclerView globalSearchRecyclerView,
      @NonNull LinearLayout headerContainer, @NonNull SearchHeaderLayoutBinding headerLayout,
      @NonNull RelativeLayout mainContainer, @NonNull RecyclerView pillsRecyclerView,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView trandingLabel,
      @NonNull CustomButtonView viewAllResultButton) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.featuredLayout = featuredLayout;
    this.featuredRecyclerView = featuredRecyclerView;
    this.globalSearchRecyclerView = globalSearchRecyclerView;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.mainContainer = mainContainer;
    this.pillsRecyclerView = pillsRecyclerView;
    this.progressBar = progressBar;
    this.trandingLabel = trandingLabel;
    this.viewAllResultButton = viewAllResultButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root; parent only supplies
   * layout params, and addView attaches the root when requested, which needs a non-null parent.
   */
  @NonNull
  public static ActivityGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if emptyLayout and featuredLayout are found but featuredRecyclerView is not, the message
    // names featuredRecyclerView.
    missingId: {
      id = R.id.emptyLayout;
      EmptyCustomLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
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
      // Looked up as a plain View because it is handed to SearchHeaderLayoutBinding.bind; this
      // block checks only that it is present.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      SearchHeaderLayoutBinding binding_headerLayout = SearchHeaderLayoutBinding.bind(headerLayout);

      // The root itself, cast rather than searched for, so no id is recorded; a root of another
      // type throws ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.pillsRecyclerView;
      RecyclerView pillsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pillsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.trandingLabel;
      CustomTextView trandingLabel = ViewBindings.findChildViewById(rootView, id);
      if (trandingLabel == null) {
        break missingId;
      }

      id = R.id.viewAllResultButton;
      CustomButtonView viewAllResultButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllResultButton == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw header view, into the headerLayout slot.
      return new ActivityGlobalSearchBinding((RelativeLayout) rootView, emptyLayout, featuredLayout,
          featuredRecyclerView, globalSearchRecyclerView, headerContainer, binding_headerLayout,
          mainContainer, pillsRecyclerView, progressBar, trandingLabel, viewAllResultButton);
    }
    // Turns the last attempted id into its full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
