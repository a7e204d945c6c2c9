/*
 * Holds typed references to the root and seventeen child views of the about screen layout, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree and end in bind,
 * which fetches each child by id and hands them all to the private constructor. An instance exists
 * only after every lookup has succeeded, so each public field is non-null from then on. A missing
 * child stops binding with an exception naming its id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Fields are final and assigned once, so the references stay fixed to the views of the single tree
 * passed to bind.
 */
public final class ActivityAboutGoSaudiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aboutCard;

  @NonNull
  public final CustomTextView aboutGoSaudiText;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final CardView earnPointsCard;

  @NonNull
  public final CustomTextView earnPointsText;

  @NonNull
  public final CustomTextView earnPointsText2;

  @NonNull
  public final CardView faqCard;

  @NonNull
  public final CustomTextView frequentlyText;

  @NonNull
  public final CardView giftCard;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final LinearLayout toolbarContainer;

  private ActivityAboutGoSaudiBinding(@NonNull LinearLayout rootView, @NonNull CardView aboutCard,
      @NonNull CustomTextView aboutGoSaudiText, @NonNull ImageView backArrow,
      @NonNull LinearLayout cardLayout, @NonNull CustomTextView descriptionText,
      @NonNull CardView earnPointsCard, @NonNull CustomTextView earnPointsText,
      @NonNull CustomTextView earnPointsText2, @NonNull CardView faqCard,
      @NonNull CustomTextView frequentlyText, @NonNull CardView giftCard,
      @NonNull ImageView imageView21, @NonNull ProgressBar mProgressBar,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextView titleTV,
      @NonNull CustomTextView titleText, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.aboutCard = aboutCard;
    this.aboutGoSaudiText = aboutGoSaudiText;
    this.backArrow = backArrow;
    this.cardLayout = cardLayout;
    this.descriptionText = descriptionText;
    this.earnPointsCard = earnPointsCard;
    this.earnPointsText = earnPointsText;
    this.earnPointsText2 = earnPointsText2;
    this.faqCard = faqCard;
    this.frequentlyText = frequentlyText;
    this.giftCard = giftCard;
    this.imageView21 = imageView21;
    this.mProgressBar = mProgressBar;
    this.scrollView = scrollView;
    this.titleTV = titleTV;
    this.titleText = titleText;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutGoSaudiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() in a window
    // or container itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutGoSaudiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent is passed only so the root's layout parameters
    // are built for it, and the add happens below. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_go_saudi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a child is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutGoSaudiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this block with id still holding that lookup's id. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.aboutCard;
      CardView aboutCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (aboutCard == null) {
        break missingId;
      }

      id = R.id.aboutGoSaudiText;
      CustomTextView aboutGoSaudiText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (aboutGoSaudiText == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      CustomTextView descriptionText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.earnPointsCard;
      CardView earnPointsCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointsCard == null) {
        break missingId;
      }

      id = R.id.earnPointsText;
      CustomTextView earnPointsText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointsText == null) {
        break missingId;
      }

      id = R.id.earnPointsText2;
      CustomTextView earnPointsText2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointsText2 == null) {
        break missingId;
      }

      id = R.id.faqCard;
      CardView faqCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (faqCard == null) {
        break missingId;
      }

      id = R.id.frequentlyText;
      CustomTextView frequentlyText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (frequentlyText == null) {
        break missingId;
      }

      id = R.id.giftCard;
      CardView giftCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      // The resource name here is m_progress_bar, not the field name, so an error for this view
      // reports m_progress_bar.
      id = R.id.m_progress_bar;
      ProgressBar mProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast of the root to
      // LinearLayout happens here, after the checks.
      return new ActivityAboutGoSaudiBinding((LinearLayout) rootView, aboutCard, aboutGoSaudiText,
          backArrow, cardLayout, descriptionText, earnPointsCard, earnPointsText, earnPointsText2,
          faqCard, frequentlyText, giftCard, imageView21, mProgressBar, scrollView, titleTV,
          titleText, toolbarContainer);
    }
    // getResourceName gives the full package:type/name form, so a missing giftCard is reported as
    // sa.gov.lanlelin.sauditourism:id/giftCard.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because lookups after it are never made. A layout
    // lacking several views therefore reports one view per attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
