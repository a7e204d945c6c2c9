/*
 * Binds the activity_create_trip_step4 layout, a RelativeLayout root containing a DatePicker in
 * its own LinearLayout with done and cancel texts, a MaterialCardView date field with a label and
 * date text, header texts, an image and back and continue buttons. Each inflate overload funnels
 * into bind, which resolves sixteen children by ID in field order and only then calls the private
 * constructor. A failed lookup ends the search at once and throws with that view's resource name,
 * so a returned binding holds no null field. The root and every child stay fixed for the object's
 * lifetime.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/**
 * Instances come only from bind, so every public field below is non-null once an object exists.
 */
public final class ActivityCreateTripStep4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView backButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CustomTextView cancelText;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final MaterialCardView dateLayout;

  @NonNull
  public final CustomTextView dateLayoutLabel;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView doneText;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final LinearLayout introLayout;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView title;

  /**
   * Receives views already located and null-checked by bind, in the same order as the field
   * declarations.
   */
  private ActivityCreateTripStep4Binding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView backButton, @NonNull LinearLayout bottomLayout,
      @NonNull CustomTextView cancelText, @NonNull CustomButtonView continueButton,
      @NonNull MaterialCardView dateLayout, @NonNull CustomTextView dateLayoutLabel,
      @NonNull DatePicker datePicker, @NonNull LinearLayout datePickerLayout,
      @NonNull CustomTextView dateText, @NonNull CustomTextView doneText,
      @NonNull ImageView exitIcon, @NonNull FrameLayout headerContainer,
      @NonNull ImageView imageView25, @NonNull LinearLayout introLayout,
      @NonNull CustomTextView subTitle, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.cancelText = cancelText;
    this.continueButton = continueButton;
    this.dateLayout = dateLayout;
    this.dateLayoutLabel = dateLayoutLabel;
    this.datePicker = datePicker;
    this.datePickerLayout = datePickerLayout;
    this.dateText = dateText;
    this.doneText = doneText;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.imageView25 = imageView25;
    this.introLayout = introLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateTripStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so any XML layout params on
    // the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateTripStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than parent; a
    // non-null parent is still passed so the root's layout params are built for it. attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_create_trip_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateTripStep4Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it names the view that was not
    // found.
    int id;
    // A break skips the return and falls through to the exception; reaching the return means all
    // sixteen lookups succeeded.
    missingId: {
      id = R.id.backButton;
      CustomButtonView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelText;
      CustomTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      MaterialCardView dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateLayoutLabel;
      CustomTextView dateLayoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLayoutLabel == null) {
        break missingId;
      }

      id = R.id.datePicker;
      // For example, if datePicker is absent, id holds R.id.datePicker at the break, the nine
      // later lookups are skipped and the message names datePicker even if others are also absent.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.datePickerLayout;
      LinearLayout datePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (datePickerLayout == null) {
        break missingId;
      }

      id = R.id.dateText;
      CustomTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.doneText;
      CustomTextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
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

      id = R.id.imageView25;
      // imageView25 is as required as every other child; removing its ID from the layout makes
      // every bind of this layout throw.
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.introLayout;
      LinearLayout introLayout = ViewBindings.findChildViewById(rootView, id);
      if (introLayout == null) {
        break missingId;
      }

      // Layout ID sub_title is stored in the subTitle field.
      id = R.id.sub_title;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout, even when all
      // sixteen children were found.
      return new ActivityCreateTripStep4Binding((RelativeLayout) rootView, backButton, bottomLayout,
          cancelText, continueButton, dateLayout, dateLayoutLabel, datePicker, datePickerLayout,
          dateText, doneText, exitIcon, headerContainer, imageView25, introLayout, subTitle, title);
    }
    // getResourceName turns the stored ID into its package:type/entry name for the message; the
    // thrown NullPointerException is unchecked, so callers see it only at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
