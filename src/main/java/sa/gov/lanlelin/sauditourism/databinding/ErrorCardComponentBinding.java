/*
 * Binds the error_card_component layout, a MaterialCardView root holding a title, a description,
 * an inner LinearLayout, a progress bar and a retry button, to typed fields. Both inflate
 * overloads produce the view tree and pass its root to bind; bind can also wrap a root inflated
 * elsewhere. bind looks up the five children in a fixed order and throws at the first one missing,
 * so callers can use every field without null checks.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ErrorCardComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CustomTextView errorDescription;

  /**
   * errorLayout is itself a child container, separate from the card root that getRoot returns.
   */
  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final CustomTextView errorTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomButtonView retryButton;

  private ErrorCardComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView errorDescription, @NonNull LinearLayout errorLayout,
      @NonNull CustomTextView errorTitle, @NonNull ProgressBar progressBar,
      @NonNull CustomButtonView retryButton) {
    this.rootView = rootView;
    this.errorDescription = errorDescription;
    this.errorLayout = errorLayout;
    this.errorTitle = errorTitle;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the caller adds
    // it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so bind receives the card root rather than the
    // parent.
    View root = inflater.inflate(R.layout.error_card_component, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCardComponentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // The lookup order fixes which ID is reported: with both errorTitle and retryButton absent,
    // errorTitle is named because it is checked first.
    missingId: {
      id = R.id.errorDescription;
      CustomTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      CustomTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      CustomButtonView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires a MaterialCardView root; another root type raises ClassCastException
      // once all five lookups succeed.
      return new ErrorCardComponentBinding((MaterialCardView) rootView, errorDescription,
          errorLayout, errorTitle, progressBar, retryButton);
    }
    // Example: if only progressBar is missing, id is R.id.progressBar here and the message names
    // it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
