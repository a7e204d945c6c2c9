/*
 * Binds the item_embassy layout: a LinearLayout root containing a CustomTextView title, a
 * RecyclerView and a ProgressBar. bind resolves the three children by id in that order and builds
 * the holder only when all are present; otherwise it throws with the name of the first absent id.
 * The binding only stores references and sets nothing on the views, so adapters, visibility and
 * text are left to the caller.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemEmbassyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView continentTitle;

  @NonNull
  public final RecyclerView embassiesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemEmbassyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView continentTitle, @NonNull RecyclerView embassiesRecyclerView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.continentTitle = continentTitle;
    this.embassiesRecyclerView = embassiesRecyclerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmbassyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmbassyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind expects. The
    // parent is still used to build layout parameters.
    View root = inflater.inflate(R.layout.item_embassy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmbassyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // If continentTitle is missing, the lookups for the RecyclerView and the ProgressBar never
      // run.
      id = R.id.continentTitle;
      CustomTextView continentTitle = ViewBindings.findChildViewById(rootView, id);
      if (continentTitle == null) {
        break missingId;
      }

      id = R.id.embassiesRecyclerView;
      RecyclerView embassiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (embassiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemEmbassyBinding((LinearLayout) rootView, continentTitle, embassiesRecyclerView,
          progressBar);
    }
    // This is reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
