/*
 * Binds the item_learn_more_external_page layout, a RelativeLayout with a CustomTextView title and
 * a goArrow ImageView, to typed fields. inflate hands the new root to bind, which resolves
 * externalPageTitle and then goArrow and throws if either is missing.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemLearnMoreExternalPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView externalPageTitle;

  @NonNull
  public final ImageView goArrow;

  private ItemLearnMoreExternalPageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView externalPageTitle, @NonNull ImageView goArrow) {
    this.rootView = rootView;
    this.externalPageTitle = externalPageTitle;
    this.goArrow = goArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnMoreExternalPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnMoreExternalPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; then the root gets no layout params from a container, and
    // attachToParent must be false.
    View root = inflater.inflate(R.layout.item_learn_more_external_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnMoreExternalPageBinding bind(@NonNull View rootView) {
    int id;
    // missingId labels the block that the lookups break out of; the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.externalPageTitle;
      CustomTextView externalPageTitle = ViewBindings.findChildViewById(rootView,
          R.id.externalPageTitle);
      if (externalPageTitle == null) {
        break missingId;
      }

      id = R.id.goArrow;
      // findChildViewById searches the views under rootView for this id; a null result means the
      // layout lacks it.
      ImageView goArrow = ViewBindings.findChildViewById(rootView, R.id.goArrow);
      if (goArrow == null) {
        break missingId;
      }

      return new ItemLearnMoreExternalPageBinding((RelativeLayout) rootView, externalPageTitle,
          goArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
