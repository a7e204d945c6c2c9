/*
 * Wraps the view_offer_dialog layout, rooted in a CardView, in typed references to nine child
 * views: a custom button, a rating bar, an inner CardView, two images, three texts and a
 * LinearLayout. inflate reads the layout and passes its root to bind. bind looks the children up
 * in alphabetical id order inside a labelled block, stopping at the first one not found, and the
 * exception that follows names that id. Only a CardView root holding all nine children yields a
 * binding, and the fields never change after the private constructor.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ViewOfferDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomButtonView actionButton;

  @NonNull
  public final AppCompatRatingBar cardRateBar;

  /**
   * Found among the root's descendants by id, so it is a separate card from the root returned by
   * getRoot.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final CustomTextView cityName;

  @NonNull
  public final CustomTextView cityTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final CustomTextView viewOfferTitle;

  private ViewOfferDialogBinding(@NonNull CardView rootView, @NonNull CustomButtonView actionButton,
      @NonNull AppCompatRatingBar cardRateBar, @NonNull CardView cardView,
      @NonNull ImageView cityImage, @NonNull CustomTextView cityName,
      @NonNull CustomTextView cityTitle, @NonNull ImageView closeButton,
      @NonNull LinearLayout descriptionLayout, @NonNull CustomTextView viewOfferTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardRateBar = cardRateBar;
    this.cardView = cardView;
    this.cityImage = cityImage;
    this.cityName = cityName;
    this.cityTitle = cityTitle;
    this.closeButton = closeButton;
    this.descriptionLayout = descriptionLayout;
    this.viewOfferTitle = viewOfferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters; attaching is
    // done by the addView below.
    View root = inflater.inflate(R.layout.view_offer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first; the value left in id when the block is exited is what the
      // error reports.
      id = R.id.actionButton;
      CustomButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cardRateBar;
      AppCompatRatingBar cardRateBar = ViewBindings.findChildViewById(rootView, id);
      if (cardRateBar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cityImage;
      ImageView cityImage = ViewBindings.findChildViewById(rootView, id);
      if (cityImage == null) {
        break missingId;
      }

      id = R.id.cityName;
      CustomTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cityTitle;
      CustomTextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.viewOfferTitle;
      CustomTextView viewOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewOfferTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all nine lookups; a non-CardView root passes the lookups
      // and then throws ClassCastException.
      return new ViewOfferDialogBinding((CardView) rootView, actionButton, cardRateBar, cardView,
          cityImage, cityName, cityTitle, closeButton, descriptionLayout, viewOfferTitle);
    }
    // Example: if every view up to cityTitle exists but closeButton does not, id is
    // R.id.closeButton and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
