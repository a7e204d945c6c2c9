/*
 * Binds the item_bullet layout, a LinearLayout holding two CustomTextView children, bulletText and
 * customTextView8, into typed fields. inflate builds the tree from the layout and hands it to
 * bind. bind resolves the children by id in order and throws on the first one missing, so a
 * returned binding never holds a null field.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

/** ItemBulletBinding view bindings. */
public final class ItemBulletBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CustomTextView bulletText;

  @NonNull public final CustomTextView customTextView8;

  private ItemBulletBinding(
      @NonNull LinearLayout rootView,
      @NonNull CustomTextView bulletText,
      @NonNull CustomTextView customTextView8) {
    this.rootView = rootView;
    this.bulletText = bulletText;
    this.customTextView8 = customTextView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulletBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent with attachToRoot false sizes the root's layout params for the parent
    // without adding it. Attaching happens just below, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulletBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the right view. If bulletText exists
    // but customTextView8 does not, id is R.id.customTextView8 when control reaches the throw.
    missingId: {
      id = R.id.bulletText;
      CustomTextView bulletText = ViewBindings.findChildViewById(rootView, id);
      if (bulletText == null) {
        break missingId;
      }

      id = R.id.customTextView8;
      CustomTextView customTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (customTextView8 == null) {
        break missingId;
      }

      // The LinearLayout cast is applied to the root only after both lookups succeed.
      return new ItemBulletBinding((LinearLayout) rootView, bulletText, customTextView8);
    }
    // getResourceName maps the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
