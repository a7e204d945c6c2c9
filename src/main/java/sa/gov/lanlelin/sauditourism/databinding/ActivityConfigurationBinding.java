/*
 * Binds the configuration layout's list, header and progress component to typed fields. The
 * inflate methods inflate the layout and pass the root to bind. Bind looks up the three required
 * views in order and wraps the header in its own binding. If a lookup fails, it throws with the
 * first missing id's resource name.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView envSelector;

  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final ProgressComponent progressComponent;

  private ActivityConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView envSelector, @NonNull TopHeaderBinding header,
      @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.envSelector = envSelector;
    this.header = header;
    this.progressComponent = progressComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False lets the parent supply layout params while attaching stays under this method's
    // control. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.envSelector;
      RecyclerView envSelector = ViewBindings.findChildViewById(rootView, id);
      if (envSelector == null) {
        break missingId;
      }

      id = R.id.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Wrapped only after the header view itself was found, so a missing header is reported under
      // R.id.header.
      TopHeaderBinding header = TopHeaderBinding.bind(headerView);

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      // Built only once all three views exist. The cast assumes the layout's root element is a
      // RelativeLayout.
      return new ActivityConfigurationBinding((RelativeLayout) rootView, envSelector, header,
          progressComponent);
    }
    // For example, if envSelector and the header exist but progressComponent does not, id is
    // R.id.progressComponent here, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
