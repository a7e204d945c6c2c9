/*
 * Holds typed references to the views of the activity_entertainer_redeem_rewards layout, a
 * RelativeLayout root with thirteen required children. Both inflate overloads end in bind, and
 * bind is the only caller of the private constructor. bind resolves each child by id in a fixed
 * order and either returns a fully filled binding or throws, so no field of a returned object is
 * null.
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

public final class ActivityEntertainerRedeemRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView enterCodeText;

  @NonNull
  public final CustomTextView errorTV;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final CustomTextView orText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView redeemTitle;

  @NonNull
  public final LinearLayout resendLayout;

  @NonNull
  public final CustomTextView scanQRText;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomButtonView verifyButton;

  @NonNull
  public final EditText verifyET;

  @NonNull
  public final View view36;

  /**
   * Private so that bind is the only path that builds an instance; it stores the arguments without
   * checks, relying on bind having already rejected any null.
   */
  private ActivityEntertainerRedeemRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView enterCodeText, @NonNull CustomTextView errorTV,
      @NonNull ImageView exitIcon, @NonNull FrameLayout headerContainer,
      @NonNull CustomTextView orText, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView redeemTitle, @NonNull LinearLayout resendLayout,
      @NonNull CustomTextView scanQRText, @NonNull CustomTextView subTitle,
      @NonNull CustomButtonView verifyButton, @NonNull EditText verifyET, @NonNull View view36) {
    this.rootView = rootView;
    this.enterCodeText = enterCodeText;
    this.errorTV = errorTV;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.orText = orText;
    this.progressBar = progressBar;
    this.redeemTitle = redeemTitle;
    this.resendLayout = resendLayout;
    this.scanQRText = scanQRText;
    this.subTitle = subTitle;
    this.verifyButton = verifyButton;
    this.verifyET = verifyET;
    this.view36 = view36;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root gets no layout params from a container, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerRedeemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return the
    // parent instead of the layout root; the parent only serves to build layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_entertainer_redeem_rewards, parent, false);
    // When attachToParent is true a non-null parent is required, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerRedeemRewardsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // exception below; reaching its end means every lookup succeeded.
    missingId: {
      id = R.id.enterCodeText;
      CustomTextView enterCodeText = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeText == null) {
        break missingId;
      }

      id = R.id.errorTV;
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

      id = R.id.orText;
      CustomTextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.redeemTitle;
      CustomTextView redeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemTitle == null) {
        break missingId;
      }

      id = R.id.resendLayout;
      LinearLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
      if (resendLayout == null) {
        break missingId;
      }

      id = R.id.scanQRText;
      CustomTextView scanQRText = ViewBindings.findChildViewById(rootView, id);
      if (scanQRText == null) {
        break missingId;
      }

      // The field subTitle maps to the layout id sub_title, not to an id spelled like the field.
      id = R.id.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      id = R.id.view36;
      View view36 = ViewBindings.findChildViewById(rootView, id);
      if (view36 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; binding any other root type here
      // throws a ClassCastException.
      return new ActivityEntertainerRedeemRewardsBinding((RelativeLayout) rootView, enterCodeText,
          errorTV, exitIcon, headerContainer, orText, progressBar, redeemTitle, resendLayout,
          scanQRText, subTitle, verifyButton, verifyET, view36);
    }
    // For example, if errorTV is absent, id still equals R.id.errorTV, getResourceName yields a
    // name of the form package:id/errorTV, and the message becomes Missing required view with ID:
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
