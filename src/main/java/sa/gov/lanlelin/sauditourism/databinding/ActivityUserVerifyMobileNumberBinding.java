/*
 * Binds the screen for entering a mobile verification code, inflated from
 * R.layout.activity_user_verify_mobile_number. Its fields cover the code EditText, verify button,
 * resend row, progress bar, error text and the displayed number. inflate creates the view tree and
 * bind resolves each view by ID, in a fixed order, before calling the private constructor. When
 * any view is absent, bind throws with that view's resource name instead of returning a partial
 * binding. getRoot exposes the RelativeLayout root.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityUserVerifyMobileNumberBinding implements ViewBinding {
  /**
   * Root of the layout, exposed by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView errorTV;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reloadIcon;

  /**
   * The container for the resend controls, kept separately from resendTV and reloadIcon so the
   * whole row can be shown, hidden or clicked as one view.
   */
  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final CustomTextView resendTV;

  @NonNull
  public final CustomTextView subTitle;

  /**
   * Text view for the phone number being verified. Its content is set by callers, not here.
   */
  @NonNull
  public final CustomTextView userNumber;

  @NonNull
  public final CustomButtonView verifyButton;

  /**
   * The field for the code, a framework EditText rather than a custom component.
   */
  @NonNull
  public final EditText verifyET;

  /**
   * Private constructor, reachable only through bind once all lookups succeeded.
   */
  private ActivityUserVerifyMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView errorTV, @NonNull ImageView exitIcon,
      @NonNull FrameLayout headerContainer, @NonNull ProgressBar progressBar,
      @NonNull ImageView reloadIcon, @NonNull LinearLayout resendLayout,
      @NonNull CustomTextView resendTV, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView userNumber, @NonNull CustomButtonView verifyButton,
      @NonNull EditText verifyET) {
    this.rootView = rootView;
    this.errorTV = errorTV;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.progressBar = progressBar;
    this.reloadIcon = reloadIcon;
    this.resendLayout = resendLayout;
    this.resendTV = resendTV;
    this.subTitle = subTitle;
    this.userNumber = userNumber;
    this.verifyButton = verifyButton;
    this.verifyET = verifyET;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits an activity that passes getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The false argument makes the inflater return the layout root. Attachment, if requested, is
    // done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_verify_mobile_number, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVerifyMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. A null result breaks out, leaving id as the ID that was not
    // found. A view earlier in the order is reported even if later ones are also missing.
    missingId: {
      id = R.id.errorTV;
      // findChildViewById searches the descendants of rootView and returns null when no match
      // exists.
      CustomTextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reloadIcon;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.resendTV;
      CustomTextView resendTV = ViewBindings.findChildViewById(rootView, id);
      if (resendTV == null) {
        break missingId;
      }

      // The layout ID is sub_title, while the field is named subTitle.
      id = R.id.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.userNumber;
      CustomTextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      CustomButtonView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.verifyET;
      EditText verifyET = ViewBindings.findChildViewById(rootView, id);
      if (verifyET == null) {
        break missingId;
      }

      // Casting rootView means a root that is not a RelativeLayout ends in ClassCastException
      // here.
      return new ActivityUserVerifyMobileNumberBinding((RelativeLayout) rootView, errorTV, exitIcon,
          headerContainer, progressBar, reloadIcon, resendLayout, resendTV, subTitle, userNumber,
          verifyButton, verifyET);
    }
    // Example: with reloadIcon absent, id is R.id.reloadIcon, and the exception text ends in its
    // resource name "…:id/reloadIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
