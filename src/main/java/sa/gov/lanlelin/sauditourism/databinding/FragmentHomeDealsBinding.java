/*
 * Binds the home deals section layout, whose linear layout root holds an error card, an included
 * section header and a recycler view. Inflation and binding share one path ending in bind. That
 * method checks each view in turn and either returns a complete binding or throws with the
 * resource name of the first one missing.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentHomeDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCustomCard errorCard;

  /**
   * Wraps the included header layout in its own binding rather than exposing the bare view.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView topDealsRecyclerView;

  private FragmentHomeDealsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
      @NonNull RecyclerView topDealsRecyclerView) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.topDealsRecyclerView = topDealsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params, while the attachment itself is left to the check below.
    View root = inflater.inflate(R.layout.fragment_home_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDealsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // Typed as plain View because it is handed to SectionHeaderLayoutBinding.bind, which is
      // called only after the null check, so a missing include is reported under header_layout.
      View header_layout = ViewBindings.findChildViewById(rootView, id);
      if (header_layout == null) {
        break missingId;
      }
      SectionHeaderLayoutBinding headerLayout = SectionHeaderLayoutBinding.bind(header_layout);

      id = R.id.topDealsRecyclerView;
      RecyclerView topDealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topDealsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentHomeDealsBinding((LinearLayout) rootView, errorCard, headerLayout,
          topDealsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
