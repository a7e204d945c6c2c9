/*
 * Gives typed final access to twenty-three views of a loyalty section laid out under a
 * RelativeLayout root: cards, text views, images, linear layouts and a progress bar. inflate turns
 * the layout resource into a view tree, optionally attaches it to a parent, then passes it to
 * bind. bind resolves each child id in a fixed order and constructs the binding only when every
 * one is present. The binding holds no state beyond these references, so anything set through a
 * field acts directly on the displayed tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentAccountLoyaltyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every public field below is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView aboutGoCard;

  @NonNull
  public final CustomTextView aboutGoText;

  @NonNull
  public final CustomTextView balanceValue;

  @NonNull
  public final LinearLayout expiryLayout;

  @NonNull
  public final CustomTextView expiryText;

  @NonNull
  public final CustomTextView giftCardText;

  @NonNull
  public final CustomTextView giftCount;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final CustomTextView goBalanceText;

  @NonNull
  public final CustomTextView goSaudiDescription;

  @NonNull
  public final CustomTextView goSaudiTitle;

  /**
   * These three image views are known only by their numbered ids; like every other field, bind
   * requires each one to be present.
   */
  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final CardView loyaltyCard;

  @NonNull
  public final LinearLayout loyaltyLayout;

  @NonNull
  public final CardView partnersCard;

  @NonNull
  public final CustomTextView pointsHistoryText;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final ProgressBar pointsProgressBar;

  @NonNull
  public final CustomTextView referAFriendText;

  @NonNull
  public final CustomTextView transferPointsText;

  @NonNull
  public final CustomTextView viewPartnersText;

  /**
   * The argument order must match the call at the end of bind. Since many parameters share the
   * type CustomTextView, swapping two of them would still compile yet bind views to the wrong
   * fields.
   */
  private FragmentAccountLoyaltyBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView aboutGoCard, @NonNull CustomTextView aboutGoText,
      @NonNull CustomTextView balanceValue, @NonNull LinearLayout expiryLayout,
      @NonNull CustomTextView expiryText, @NonNull CustomTextView giftCardText,
      @NonNull CustomTextView giftCount, @NonNull ImageView giftImage,
      @NonNull CustomTextView goBalanceText, @NonNull CustomTextView goSaudiDescription,
      @NonNull CustomTextView goSaudiTitle, @NonNull ImageView imageView17,
      @NonNull ImageView imageView20, @NonNull ImageView imageView28, @NonNull CardView loyaltyCard,
      @NonNull LinearLayout loyaltyLayout, @NonNull CardView partnersCard,
      @NonNull CustomTextView pointsHistoryText, @NonNull LinearLayout pointsLayout,
      @NonNull ProgressBar pointsProgressBar, @NonNull CustomTextView referAFriendText,
      @NonNull CustomTextView transferPointsText, @NonNull CustomTextView viewPartnersText) {
    this.rootView = rootView;
    this.aboutGoCard = aboutGoCard;
    this.aboutGoText = aboutGoText;
    this.balanceValue = balanceValue;
    this.expiryLayout = expiryLayout;
    this.expiryText = expiryText;
    this.giftCardText = giftCardText;
    this.giftCount = giftCount;
    this.giftImage = giftImage;
    this.goBalanceText = goBalanceText;
    this.goSaudiDescription = goSaudiDescription;
    this.goSaudiTitle = goSaudiTitle;
    this.imageView17 = imageView17;
    this.imageView20 = imageView20;
    this.imageView28 = imageView28;
    this.loyaltyCard = loyaltyCard;
    this.loyaltyLayout = loyaltyLayout;
    this.partnersCard = partnersCard;
    this.pointsHistoryText = pointsHistoryText;
    this.pointsLayout = pointsLayout;
    this.pointsProgressBar = pointsProgressBar;
    this.referAFriendText = referAFriendText;
    this.transferPointsText = transferPointsText;
    this.viewPartnersText = viewPartnersText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static FragmentAccountLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root while attaching is done below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLoyaltyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every lookup that finds nothing breaks out here, and the throw below reports whatever id was
    // set last. For example, if only partnersCard is absent, sixteen lookups succeed, the
    // seventeenth breaks out, and the six from pointsHistoryText onward are never searched.
    missingId: {
      id = R.id.aboutGoCard;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but a different class throws ClassCastException rather than yielding null.
      CardView aboutGoCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutGoCard == null) {
        break missingId;
      }

      id = R.id.aboutGoText;
      CustomTextView aboutGoText = ViewBindings.findChildViewById(rootView, id);
      if (aboutGoText == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      CustomTextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.expiryLayout;
      LinearLayout expiryLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryLayout == null) {
        break missingId;
      }

      id = R.id.expiryText;
      CustomTextView expiryText = ViewBindings.findChildViewById(rootView, id);
      if (expiryText == null) {
        break missingId;
      }

      id = R.id.giftCardText;
      CustomTextView giftCardText = ViewBindings.findChildViewById(rootView, id);
      if (giftCardText == null) {
        break missingId;
      }

      id = R.id.giftCount;
      CustomTextView giftCount = ViewBindings.findChildViewById(rootView, id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.goBalanceText;
      CustomTextView goBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (goBalanceText == null) {
        break missingId;
      }

      id = R.id.goSaudiDescription;
      CustomTextView goSaudiDescription = ViewBindings.findChildViewById(rootView, id);
      if (goSaudiDescription == null) {
        break missingId;
      }

      id = R.id.goSaudiTitle;
      CustomTextView goSaudiTitle = ViewBindings.findChildViewById(rootView, id);
      if (goSaudiTitle == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      // loyaltyCard, partnersCard and aboutGoCard are all CardView, so only their ids, not their
      // types, keep them apart.
      id = R.id.loyaltyCard;
      CardView loyaltyCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard == null) {
        break missingId;
      }

      id = R.id.loyaltyLayout;
      LinearLayout loyaltyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLayout == null) {
        break missingId;
      }

      id = R.id.partnersCard;
      CardView partnersCard = ViewBindings.findChildViewById(rootView, id);
      if (partnersCard == null) {
        break missingId;
      }

      id = R.id.pointsHistoryText;
      CustomTextView pointsHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (pointsHistoryText == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      // A view with this id must be a ProgressBar; anything else fails the cast on assignment.
      id = R.id.pointsProgressBar;
      ProgressBar pointsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pointsProgressBar == null) {
        break missingId;
      }

      id = R.id.referAFriendText;
      CustomTextView referAFriendText = ViewBindings.findChildViewById(rootView, id);
      if (referAFriendText == null) {
        break missingId;
      }

      id = R.id.transferPointsText;
      CustomTextView transferPointsText = ViewBindings.findChildViewById(rootView, id);
      if (transferPointsText == null) {
        break missingId;
      }

      id = R.id.viewPartnersText;
      CustomTextView viewPartnersText = ViewBindings.findChildViewById(rootView, id);
      if (viewPartnersText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout or this cast throws ClassCastException; the
      // binding shares the found view objects with the tree.
      return new FragmentAccountLoyaltyBinding((RelativeLayout) rootView, aboutGoCard, aboutGoText,
          balanceValue, expiryLayout, expiryText, giftCardText, giftCount, giftImage, goBalanceText,
          goSaudiDescription, goSaudiTitle, imageView17, imageView20, imageView28, loyaltyCard,
          loyaltyLayout, partnersCard, pointsHistoryText, pointsLayout, pointsProgressBar,
          referAFriendText, transferPointsText, viewPartnersText);
    }
    // Only the first missing id is named, so restoring it in the layout may expose a later missing
    // view on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
