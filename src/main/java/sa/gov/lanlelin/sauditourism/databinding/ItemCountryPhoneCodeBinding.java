/*
 * Binds the item_country_phone_code row, exposing code, flag and name text views plus a plain
 * View, view10, under a LinearLayout root. bind requires all four children and looks them up in a
 * fixed order, stopping at the first missing one. The inflate overloads create the tree and
 * delegate to bind, so both routes enforce the same requirement.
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

public final class ItemCountryPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView countryCode;

  @NonNull
  public final CustomTextView countryFlag;

  @NonNull
  public final CustomTextView countryName;

  @NonNull
  public final View view10;

  private ItemCountryPhoneCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView countryCode, @NonNull CustomTextView countryFlag,
      @NonNull CustomTextView countryName, @NonNull View view10) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params without attaching it.
    // Attachment is done by addView only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_country_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    // Order is countryCode, countryFlag, countryName, view10, and id tracks the lookup in
    // progress. For example, if countryCode and countryFlag exist but countryName does not, the
    // break leaves id as countryName, and view10 is never searched.
    missingId: {
      id = R.id.countryCode;
      CustomTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      CustomTextView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      CustomTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // four lookups have passed.
      return new ItemCountryPhoneCodeBinding((LinearLayout) rootView, countryCode, countryFlag,
          countryName, view10);
    }
    // The missing ID is turned into its resource name, so the message shows a name such as
    // countryName instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
