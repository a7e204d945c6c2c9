/*
 * Binds item_telephone_provider, a LinearLayout row with an icon and a name label. inflate hands
 * the inflated root to bind, which fetches the icon and then the name. The holder is built only
 * when both are found, so it never holds nulls. If either is missing, bind throws a
 * NullPointerException naming the first absent ID in that order.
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

public final class ItemTelephoneProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView telephoneIcon;

  @NonNull
  public final CustomTextView telephoneName;

  private ItemTelephoneProviderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView telephoneIcon, @NonNull CustomTextView telephoneName) {
    this.rootView = rootView;
    this.telephoneIcon = telephoneIcon;
    this.telephoneName = telephoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTelephoneProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no layout params from a container are applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTelephoneProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets inflate build layout params for it
    // without adding the view. addView below adds it only when asked, and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_telephone_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTelephoneProviderBinding bind(@NonNull View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    // If telephoneIcon is absent, the break happens before telephoneName is checked, so only the
    // icon ID appears in the error.
    missingId: {
      id = R.id.telephoneIcon;
      ImageView telephoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (telephoneIcon == null) {
        break missingId;
      }

      id = R.id.telephoneName;
      CustomTextView telephoneName = ViewBindings.findChildViewById(rootView, id);
      if (telephoneName == null) {
        break missingId;
      }

      return new ItemTelephoneProviderBinding((LinearLayout) rootView, telephoneIcon,
          telephoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
