/*
 * Gives typed access to the activity_global_search_view_all layout: a list, a header and a
 * progress bar under a RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind finds each child by id, wraps the header child in a TopHeaderBinding, and uses the root
 * itself as mainContainer.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;

public final class ActivityGlobalSearchViewAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allRecyclerView;

  /**
   * A nested binding built in bind from the child with id header, so the header's views are
   * reached through it.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityGlobalSearchViewAllBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allRecyclerView, @NonNull TopHeaderBinding header,
      @NonNull RelativeLayout mainContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.allRecyclerView = allRecyclerView;
    this.header = header;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalSearchViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so bind gets the layout root. parent only supplies
   * layout params, and addView does the attachment when requested.
   */
  @NonNull
  public static ActivityGlobalSearchViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_search_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalSearchViewAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is written before each lookup, so a break leaves it naming the view that was not found,
    // for example R.id.progressBar if only that view is absent.
    missingId: {
      id = R.id.allRecyclerView;
      RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      // Only its presence is checked here; the view is then passed to TopHeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      // The root is cast, not searched for, so mainContainer and getRoot() return one object; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityGlobalSearchViewAllBinding((RelativeLayout) rootView, allRecyclerView,
          binding_header, mainContainer, progressBar);
    }
    // Converts the failed id into its full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
