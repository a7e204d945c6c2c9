/*
 * Binds the activity details bottom sheet: a RelativeLayout root with sixteen required children.
 * They include header and bottom containers, close and favorite controls, a Lottie animation view,
 * a read more/less row, a toggle button and a recycler view for more attractions. bind checks the
 * ids in the order written and, at the first absent one, throws NullPointerException with its
 * resource name; it calls the private constructor only when all sixteen are present. Both inflate
 * methods end in bind, so an inflated sheet and one bound from an existing view go through the
 * same checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class BottomSheetActivityDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView activityDetailsTitle;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView favoriteBtn;

  /**
   * The generic lookup casts to the declared type. A view of another class under this id therefore
   * throws ClassCastException at the assignment in bind, not the missing-id error.
   */
  @NonNull
  public final LottieAnimationView favoriteLottie;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView inThisAreaText;

  @NonNull
  public final LinearLayout moreAttractionLayout;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final LinearLayout readMoreLessLayout;

  @NonNull
  public final CustomTextView readMoreLessTV;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomButtonView toggleButton;

  /**
   * Each argument goes to the field of the same name, in the order bind passes them. Five
   * parameters are CustomTextView and four are ImageView, so swapping two of the same type would
   * still compile but attach views to the wrong fields.
   */
  private BottomSheetActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView activityDetailsTitle, @NonNull ImageView arrowImage,
      @NonNull RelativeLayout bottomContainer, @NonNull ImageView closeBtn,
      @NonNull CustomTextView description, @NonNull ImageView favoriteBtn,
      @NonNull LottieAnimationView favoriteLottie, @NonNull RelativeLayout headerContainer,
      @NonNull ImageView image, @NonNull CustomTextView inThisAreaText,
      @NonNull LinearLayout moreAttractionLayout, @NonNull RecyclerView moreRecyclerView,
      @NonNull LinearLayout readMoreLessLayout, @NonNull CustomTextView readMoreLessTV,
      @NonNull CustomTextView title, @NonNull CustomButtonView toggleButton) {
    this.rootView = rootView;
    this.activityDetailsTitle = activityDetailsTitle;
    this.arrowImage = arrowImage;
    this.bottomContainer = bottomContainer;
    this.closeBtn = closeBtn;
    this.description = description;
    this.favoriteBtn = favoriteBtn;
    this.favoriteLottie = favoriteLottie;
    this.headerContainer = headerContainer;
    this.image = image;
    this.inThisAreaText = inThisAreaText;
    this.moreAttractionLayout = moreAttractionLayout;
    this.moreRecyclerView = moreRecyclerView;
    this.readMoreLessLayout = readMoreLessLayout;
    this.readMoreLessTV = readMoreLessTV;
    this.title = title;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the sheet is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done by the
    // explicit addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActivityDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup first records its id, so a null result leaves id pointing at the failed view.
      // For example, with the first five views present and favoriteBtn absent, the loop of checks
      // stops there and the message names favoriteBtn.
      id = R.id.activityDetailsTitle;
      CustomTextView activityDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsTitle == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.favoriteBtn;
      ImageView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.favoriteLottie;
      LottieAnimationView favoriteLottie = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLottie == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inThisAreaText;
      CustomTextView inThisAreaText = ViewBindings.findChildViewById(rootView, id);
      if (inThisAreaText == null) {
        break missingId;
      }

      id = R.id.moreAttractionLayout;
      LinearLayout moreAttractionLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAttractionLayout == null) {
        break missingId;
      }

      // If the recycler view is absent, the message names moreRecyclerView even when later views
      // such as readMoreLessLayout are also missing, because checking stops at the first failure.
      id = R.id.moreRecyclerView;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.readMoreLessLayout;
      LinearLayout readMoreLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLessLayout == null) {
        break missingId;
      }

      id = R.id.readMoreLessTV;
      CustomTextView readMoreLessTV = ViewBindings.findChildViewById(rootView, id);
      if (readMoreLessTV == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      CustomButtonView toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root must also be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new BottomSheetActivityDetailsBinding((RelativeLayout) rootView, activityDetailsTitle,
          arrowImage, bottomContainer, closeBtn, description, favoriteBtn, favoriteLottie,
          headerContainer, image, inThisAreaText, moreAttractionLayout, moreRecyclerView,
          readMoreLessLayout, readMoreLessTV, title, toggleButton);
    }
    // Resolves the stored numeric id to its full resource name, so the exception text identifies
    // the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
