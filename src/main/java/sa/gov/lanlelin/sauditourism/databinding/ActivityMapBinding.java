/*
 * Wraps the activity_map layout so callers reach its views through typed fields. inflate builds
 * the view tree and hands it to bind. bind checks that the nav_host_fragment child exists and
 * casts the root itself to RelativeLayout for both rootView and mainContainer. If the child is
 * absent, bind names the missing id in a NullPointerException and returns no binding.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final FrameLayout navHostFragment;

  private ActivityMapBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContainer, @NonNull FrameLayout navHostFragment) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; attaching happens
    // separately, so both paths end in the same bind call.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // 'id' holds the last looked-up child id, reported if that child is missing.
    int id;
    missingId: {
      // The root doubles as mainContainer, so it needs no lookup; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout mainContainer = (RelativeLayout) rootView;

      id = R.id.nav_host_fragment;
      FrameLayout navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMapBinding((RelativeLayout) rootView, mainContainer, navHostFragment);
    }
    // Reached only when nav_host_fragment was not found, so id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
