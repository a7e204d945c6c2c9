/*
 * Binds the component_card_cta_image layout by inflating it straight into a required parent and
 * then looking up its four children, an ImageView and three CustomTextView labels, inside that
 * parent. Unlike a single-root layout, the holder's root is the parent passed in, not a view
 * created by inflation. inflate must be given a parent, and bind is then run against that parent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentCardCtaImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CustomTextView tvCta;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  private ComponentCardCtaImageBinding(@NonNull View rootView, @NonNull ImageView ivBackground,
      @NonNull CustomTextView tvCta, @NonNull CustomTextView tvDescription,
      @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCardCtaImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails here with the message "parent" instead of inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so no separate addView call is made.
    inflater.inflate(R.layout.component_card_cta_image, parent);
    // Binding runs against parent, so the lookups search everything below parent, including any
    // views that were already there before this inflation.
    return bind(parent);
  }

  @NonNull
  public static ComponentCardCtaImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that a break reports the first missing child; if
    // ivBackground is found but tvCta is not, the message names tvCta.
    missingId: {
      id = R.id.ivBackground;

      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvCta;

      CustomTextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.id.tvDescription;

      CustomTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;

      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root here.
      return new ComponentCardCtaImageBinding(rootView, ivBackground, tvCta,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when any of the four children is not found below rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
