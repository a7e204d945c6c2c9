/*
 * Holds typed references to the views of the activity_environment layout: a continue button, a
 * RecyclerView named envSelector, an included header, an options container and a progress
 * component. Both inflate methods route through bind, which finds the five children in order and
 * turns the header view into a TopHeaderBinding. It builds the instance only when all five are
 * present, and otherwise throws a NullPointerException naming the first missing id.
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
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class ActivityEnvironmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final RecyclerView envSelector;

  /**
   * A nested binding over the included header layout, not a view.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final ProgressComponent progressComponent;

  private ActivityEnvironmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView continueButton, @NonNull RecyclerView envSelector,
      @NonNull TopHeaderBinding header, @NonNull LinearLayout optionsContainer,
      @NonNull ProgressComponent progressComponent) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.envSelector = envSelector;
    this.header = header;
    this.optionsContainer = optionsContainer;
    this.progressComponent = progressComponent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's root and not parent. Attaching happens
    // afterwards, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed check breaks out here with id still naming the missing view, and control falls to
    // the exception below.
    missingId: {
      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.envSelector;
      RecyclerView envSelector = ViewBindings.findChildViewById(rootView, id);
      if (envSelector == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the header view was found; anything the nested bind throws is not caught
      // here.
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout.
      return new ActivityEnvironmentBinding((RelativeLayout) rootView, continueButton, envSelector,
          binding_header, optionsContainer, progressComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
