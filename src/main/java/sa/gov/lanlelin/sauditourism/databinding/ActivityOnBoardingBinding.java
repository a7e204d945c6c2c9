/*
 * Gives typed, non-null references to the views of the onboarding activity layout. inflate builds
 * R.layout.activity_on_boarding, attaches it only on request, and hands the root to bind, which
 * searches for eight required children in a fixed order before calling the private constructor. A
 * missing child ends in a NullPointerException naming the first absent id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.relex.circleindicator.CircleIndicator2;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView actionButton;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView termsAndConditionsTV;

  @NonNull
  public final CircleIndicator2 viewIndicator;

  /**
   * Private so that instances come only from bind; it stores the references it is given and checks
   * none of them.
   */
  private ActivityOnBoardingBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView actionButton, @NonNull RecyclerView bannerRecyclerView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView closeIcon, @NonNull ImageView logo,
      @NonNull ProgressBar progressBar, @NonNull CustomTextView termsAndConditionsTV,
      @NonNull CircleIndicator2 viewIndicator) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bannerRecyclerView = bannerRecyclerView;
    this.bottomLayout = bottomLayout;
    this.closeIcon = closeIcon;
    this.logo = logo;
    this.progressBar = progressBar;
    this.termsAndConditionsTV = termsAndConditionsTV;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root, not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    // When several ids are absent, only the first in this order is reported; for example, with
    // both logo and viewIndicator missing the message names logo.
    missingId: {
      id = R.id.actionButton;
      CustomButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The id constant keeps the layout's underscore spelling, unlike the camel-case field name.
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTV;
      CustomTextView termsAndConditionsTV = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTV == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      CircleIndicator2 viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups, so a root that is not a
      // RelativeLayout fails with ClassCastException only when every child was found.
      return new ActivityOnBoardingBinding((RelativeLayout) rootView, actionButton,
          bannerRecyclerView, bottomLayout, closeIcon, logo, progressBar, termsAndConditionsTV,
          viewIndicator);
    }
    // id holds the constant of the failed lookup; with bannerRecyclerView absent the message ends
    // in id/bannerRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
