/*
 * Binds the attraction details layout: a root RelativeLayout holding a FragmentContainerView. bind
 * makes a single id lookup, for the fragment container, and reuses the root itself as
 * mainContainer. A missing container is therefore the only failure it reports by id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class ActivityAttractionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView attractionsFragment;

  /**
   * The same object as the private root, not a separate child.
   */
  @NonNull
  public final RelativeLayout mainContainer;

  private ActivityAttractionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView attractionsFragment,
      @NonNull RelativeLayout mainContainer) {
    this.rootView = rootView;
    this.attractionsFragment = attractionsFragment;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttractionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_attraction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttractionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.attractionsFragment;
      FragmentContainerView attractionsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (attractionsFragment == null) {
        break missingId;
      }

      // No lookup here: the root view is the main container, so this step cannot fail with a
      // missing id.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      return new ActivityAttractionDetailsBinding((RelativeLayout) rootView, attractionsFragment,
          mainContainer);
    }
    // Reached only when the attractionsFragment lookup failed, so id holds that view's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
