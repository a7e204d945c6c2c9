/*
 * Gives typed access to the views of the activity_entertainer_congratulations layout, whose root
 * must be a RelativeLayout. Both inflate methods end in bind, which looks up nine required child
 * views by id and either builds an instance holding all of them or throws naming the first one it
 * could not find. Every reference is fixed once in the private constructor, and the root is
 * reached through getRoot.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.SuccessfullyOfferView;

public final class ActivityEntertainerCongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type, so inside this class a bare SuccessfullyOfferView in
   * an expression means this field, or the local variable in bind, and not the class.
   */
  @NonNull
  public final SuccessfullyOfferView SuccessfullyOfferView;

  @NonNull
  public final CustomButtonView actionButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LottieAnimationView congratsLottie;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final CustomTextView redeemTitle;

  /**
   * Bound from the id sub_title, and transactionId from transaction_id, so searching the layout
   * for the field names finds neither view.
   */
  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView transactionId;

  private ActivityEntertainerCongratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull SuccessfullyOfferView SuccessfullyOfferView, @NonNull CustomButtonView actionButton,
      @NonNull LinearLayout bottomLayout, @NonNull LottieAnimationView congratsLottie,
      @NonNull ImageView exitIcon, @NonNull FrameLayout headerContainer,
      @NonNull CustomTextView redeemTitle, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView transactionId) {
    this.rootView = rootView;
    this.SuccessfullyOfferView = SuccessfullyOfferView;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.congratsLottie = congratsLottie;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.redeemTitle = redeemTitle;
    this.subTitle = subTitle;
    this.transactionId = transactionId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes do not become layout params until the view is
   * added to a container.
   */
  @NonNull
  public static ActivityEntertainerCongratulationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned root is the inflated view itself. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entertainer_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerCongratulationsBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when control breaks out of the block it still holds
    // the id of the view that was not found.
    int id;
    // Views are checked in declaration order, and each break skips the return and falls through to
    // the throw. Only the first absent view is reported: if exitIcon and subTitle are both absent,
    // the message names exitIcon.
    missingId: {
      id = R.id.SuccessfullyOfferView;
      SuccessfullyOfferView SuccessfullyOfferView = ViewBindings.findChildViewById(rootView, id);
      if (SuccessfullyOfferView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      CustomButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.congratsLottie;
      LottieAnimationView congratsLottie = ViewBindings.findChildViewById(rootView, id);
      if (congratsLottie == null) {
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

      id = R.id.redeemTitle;
      CustomTextView redeemTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemTitle == null) {
        break missingId;
      }

      id = R.id.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      CustomTextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException
      // even when all nine children were found.
      return new ActivityEntertainerCongratulationsBinding((RelativeLayout) rootView,
          SuccessfullyOfferView, actionButton, bottomLayout, congratsLottie, exitIcon,
          headerContainer, redeemTitle, subTitle, transactionId);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
