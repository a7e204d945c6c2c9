/*
 * Binds the privacy and terms item layout: a LinearLayout root holding title and description
 * texts, an indicator image, a title row layout and a view named view22. bind looks each of the
 * five ids up in a fixed order and stops at the first one missing. The exception therefore always
 * names that earliest gap, even if later views are also absent. The inflate methods only create
 * the view tree and delegate to bind.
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

public final class ItemPrivacyTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final View view22;

  private ItemPrivacyTermsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView descriptionText, @NonNull ImageView indicatorImage,
      @NonNull LinearLayout titleLayout, @NonNull CustomTextView titleText,
      @NonNull View view22) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.indicatorImage = indicatorImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.view22 = view22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand
    // afterwards, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_privacy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the failure path below reports the view that was
      // actually missing.
      id = R.id.descriptionText;
      CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.indicatorImage;
      ImageView indicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImage == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded; the root cast requires the layout
      // root to be a LinearLayout.
      return new ItemPrivacyTermsBinding((LinearLayout) rootView, descriptionText, indicatorImage,
          titleLayout, titleText, view22);
    }
    // For example, if titleText is missing, id still holds R.id.titleText here and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
