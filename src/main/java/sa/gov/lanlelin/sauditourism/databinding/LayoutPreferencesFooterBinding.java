/*
 * Binds the layout_preferences_footer layout, a LinearLayout root with back and continue buttons
 * and an options container. inflate creates the view and hands its root to bind. bind looks up the
 * three children by id in order and constructs the object only when all three exist. A missing
 * child ends the lookup with NullPointerException naming that child's id.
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
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;

public final class LayoutPreferencesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButtonView backButton;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final LinearLayout optionsContainer;

  private LayoutPreferencesFooterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButtonView backButton, @NonNull CustomButtonView continueButton,
      @NonNull LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.continueButton = continueButton;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferencesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferencesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root even when a parent is supplied. A
    // requested attach goes through addView below.
    View root = inflater.inflate(R.layout.layout_preferences_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreferencesFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup stops at the first null. If backButton is present but continueButton and
      // optionsContainer are not, the message names continueButton.
      id = R.id.backButton;
      CustomButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed. A different root type throws
      // ClassCastException at this point.
      return new LayoutPreferencesFooterBinding((LinearLayout) rootView, backButton,
          continueButton, optionsContainer);
    }
    // id holds the value assigned just before the failed lookup, so the name resolved here is that
    // view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
