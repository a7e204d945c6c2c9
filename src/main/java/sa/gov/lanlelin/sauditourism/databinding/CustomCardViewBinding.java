/*
 * Binds the views of the custom_card_view layout: a RelativeLayout root holding card text and
 * icons, a badge, a pill, and profile and welcome sections with a circular profile image and name
 * fields. inflate creates the layout and passes its root to bind, which looks up sixteen child
 * views in the order the fields are declared and takes mainCard from the root itself. Binding
 * succeeds only when every lookup returns a view; otherwise it throws NullPointerException naming
 * the first missing ID. getRoot returns the same object as mainCard.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomPill;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class CustomCardViewBinding implements ViewBinding {
  /**
   * Same object as mainCard; both point at the root RelativeLayout passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView badgeText;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final CustomTextView cardText;

  @NonNull
  public final CustomTextView editProfileText;

  @NonNull
  public final View fullWidthView;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final CustomTextView initialName;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so changing mainCard's layout
   * parameters or visibility affects the whole card.
   */
  @NonNull
  public final RelativeLayout mainCard;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView optionText;

  @NonNull
  public final CustomPill pillComponent;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout textlayout;

  @NonNull
  public final View titleWidthView;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final LinearLayout welcomingLayout;

  private CustomCardViewBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView badgeText,
      @NonNull ImageView cardIcon, @NonNull CustomTextView cardText,
      @NonNull CustomTextView editProfileText, @NonNull View fullWidthView,
      @NonNull ImageView imageView35, @NonNull CustomTextView initialName,
      @NonNull RelativeLayout mainCard, @NonNull LinearLayout mainLayout,
      @NonNull CustomTextView optionText, @NonNull CustomPill pillComponent,
      @NonNull CircleImageView profileImage, @NonNull LinearLayout profileLayout,
      @NonNull LinearLayout textlayout, @NonNull View titleWidthView,
      @NonNull CustomTextView userName, @NonNull LinearLayout welcomingLayout) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.editProfileText = editProfileText;
    this.fullWidthView = fullWidthView;
    this.imageView35 = imageView35;
    this.initialName = initialName;
    this.mainCard = mainCard;
    this.mainLayout = mainLayout;
    this.optionText = optionText;
    this.pillComponent = pillComponent;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.textlayout = textlayout;
    this.titleWidthView = titleWidthView;
    this.userName = userName;
    this.welcomingLayout = welcomingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added afterwards with addView
   * rather than by the inflater. Passing parent still lets the inflater create matching layout
   * parameters.
   */
  @NonNull
  public static CustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCardViewBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after an early exit it holds the ID of the view
    // that was not found. If userName were absent, fourteen views would already have been found
    // and welcomingLayout would never be searched.
    int id;
    missingId: {
      id = R.id.badgeText;
      CustomTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardText;
      CustomTextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.editProfileText;
      CustomTextView editProfileText = ViewBindings.findChildViewById(rootView, id);
      if (editProfileText == null) {
        break missingId;
      }

      id = R.id.fullWidthView;
      View fullWidthView = ViewBindings.findChildViewById(rootView, id);
      if (fullWidthView == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.initialName;
      CustomTextView initialName = ViewBindings.findChildViewById(rootView, id);
      if (initialName == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, not the root, so mainCard is taken
      // from rootView directly. id is not updated here, and a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-ID message.
      RelativeLayout mainCard = (RelativeLayout) rootView;

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.optionText;
      CustomTextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.pillComponent;
      CustomPill pillComponent = ViewBindings.findChildViewById(rootView, id);
      if (pillComponent == null) {
        break missingId;
      }

      id = R.id.profileImage;
      // The generic lookup returns whatever view carries this ID, typed as CircleImageView; a view
      // of another class under this ID fails with ClassCastException, not with the missing-ID
      // message.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLayout;
      LinearLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.textlayout;
      LinearLayout textlayout = ViewBindings.findChildViewById(rootView, id);
      if (textlayout == null) {
        break missingId;
      }

      id = R.id.titleWidthView;
      View titleWidthView = ViewBindings.findChildViewById(rootView, id);
      if (titleWidthView == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.welcomingLayout;
      LinearLayout welcomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomingLayout == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as mainCard, so the two references
      // are identical.
      return new CustomCardViewBinding((RelativeLayout) rootView, badgeText, cardIcon, cardText,
          editProfileText, fullWidthView, imageView35, initialName, mainCard, mainLayout, optionText,
          pillComponent, profileImage, profileLayout, textlayout, titleWidthView, userName,
          welcomingLayout);
    }
    // Only reached through break missingId; the resource name, for example
    // package:id/pillComponent, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
