/*
 * Binds the package details about section layout under a linear layout root. It holds a title, a
 * description, a separator view, and a read-more/read-less row with a layout, a label and an arrow
 * image. Both inflate overloads end in bind, which checks the six children in order. It either
 * returns a holder of final references or throws naming the first missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPackageDetailsAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomTextView description;

  /**
   * Holds the toggle row; readMoreLessTV and arrowImage are looked up from the root, not through
   * this layout.
   */
  @NonNull
  public final LinearLayout readMoreLessLayout;

  @NonNull
  public final CustomTextView readMoreLessTV;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View sepView;

  @NonNull
  public final CustomTextView title;

  private FragmentPackageDetailsAboutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull CustomTextView description,
      @NonNull LinearLayout readMoreLessLayout, @NonNull CustomTextView readMoreLessTV,
      @NonNull View sepView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.description = description;
    this.readMoreLessLayout = readMoreLessLayout;
    this.readMoreLessTV = readMoreLessTV;
    this.sepView = sepView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDetailsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the inflater does not attach the view to
    // it.
    View root = inflater.inflate(R.layout.fragment_package_details_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Checks run in the order arrowImage, description, readMoreLessLayout, readMoreLessTV,
    // sepView, title; if both description and title are missing, only description is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.sepView;
      View sepView = ViewBindings.findChildViewById(rootView, id);
      if (sepView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentPackageDetailsAboutBinding((LinearLayout) rootView, arrowImage,
          description, readMoreLessLayout, readMoreLessTV, sepView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
