/*
 * Binds the views of the component_text_cta_item layout, which inflate attaches to a
 * caller-supplied parent before binding that parent as the root. bind requires five views: an
 * icon, a LinearLayout and three CustomTextView fields. It builds the binding only when all five
 * are found; otherwise it throws a NullPointerException naming the first missing ID in lookup
 * order.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentTextCtaItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView externalLinkIcon;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final CustomTextView tvCta;

  @NonNull
  public final CustomTextView tvDescription;

  @NonNull
  public final CustomTextView tvTitle;

  private ComponentTextCtaItemBinding(@NonNull View rootView,
      @NonNull ImageView externalLinkIcon, @NonNull LinearLayout llCta, @NonNull CustomTextView tvCta,
      @NonNull CustomTextView tvDescription, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.externalLinkIcon = externalLinkIcon;
    this.llCta = llCta;
    this.tvCta = tvCta;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate adds the layout's views to parent, so getRoot later returns parent
   * itself. Calling this twice on one parent adds a second copy of the views.
   */
  @NonNull
  public static ComponentTextCtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_text_cta_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTextCtaItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the message after the block names the view that
    // was missing. With llCta absent, externalLinkIcon has already been found, but tvCta,
    // tvDescription and tvTitle are never searched.
    int id;
    missingId: {
      id = R.id.externalLinkIcon;
      ImageView externalLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkIcon == null) {
        break missingId;
      }

      id = R.id.llCta;
      LinearLayout llCta = ViewBindings.findChildViewById(rootView, id);
      if (llCta == null) {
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

      return new ComponentTextCtaItemBinding(rootView, externalLinkIcon, llCta, tvCta, tvDescription,
          tvTitle);
    }
    // Reached only by breaking out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
