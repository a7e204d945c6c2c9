/*
 * Binds the author social row, a linear root with a required icon and a required name label. Both
 * inflate methods lead to bind, which checks the two ids in order and reports the first one that
 * is absent.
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

public final class AuthorSocialComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialImage;

  @NonNull
  public final CustomTextView socialName;

  private AuthorSocialComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialImage, @NonNull CustomTextView socialName) {
    this.rootView = rootView;
    this.socialImage = socialImage;
    this.socialName = socialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorSocialComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorSocialComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attaching happens afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.author_social_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorSocialComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of the checks decides the error. If both views are absent, the message names
      // socialImage, because the first null lookup breaks out before socialName is tried.
      id = R.id.socialImage;
      ImageView socialImage = ViewBindings.findChildViewById(rootView, id);
      if (socialImage == null) {
        break missingId;
      }

      id = R.id.socialName;
      CustomTextView socialName = ViewBindings.findChildViewById(rootView, id);
      if (socialName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AuthorSocialComponentBinding((LinearLayout) rootView, socialImage, socialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
