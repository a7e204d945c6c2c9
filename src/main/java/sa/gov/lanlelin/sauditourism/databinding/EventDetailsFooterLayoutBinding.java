/*
 * Wraps the event_details_footer_layout view tree in typed fields: inflate builds the tree and
 * hands its root to bind, which finds the two buttons and optionsContainer by id, and
 * EventDetailsLayoutBinding also calls bind on its footerBtns child, so that child must hold the
 * same ids.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class EventDetailsFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonView directionsButton;

  @NonNull
  public final CustomButtonView openURLButton;

  @NonNull
  public final LinearLayout optionsContainer;

  private EventDetailsFooterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView directionsButton, @NonNull CustomButtonView openURLButton,
      @NonNull LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
    this.openURLButton = openURLButton;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.event_details_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailsFooterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on the first null the break leaves id naming the
    // missing view. A root that is not a LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.directionsButton;
      CustomButtonView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.openURLButton;
      CustomButtonView openURLButton = ViewBindings.findChildViewById(rootView, id);
      if (openURLButton == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      return new EventDetailsFooterLayoutBinding((LinearLayout) rootView, directionsButton,
          openURLButton, optionsContainer);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
