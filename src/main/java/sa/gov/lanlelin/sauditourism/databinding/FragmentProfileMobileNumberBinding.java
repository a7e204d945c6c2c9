/*
 * Binds the profile mobile-number layout to typed fields for its country code, flag, phone input,
 * status and error texts, title and verify button. Both inflate overloads build the tree and pass
 * it to bind. bind looks up all eight children by id in a fixed order and builds the binding only
 * if none is missing. A missing child aborts binding with a NullPointerException naming its
 * resource id, and the root must be a LinearLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentProfileMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView countryCode;

  @NonNull
  public final LinearLayout countryCodeLL;

  @NonNull
  public final CustomTextView countryFlag;

  @NonNull
  public final CustomTextView errorTV;

  @NonNull
  public final CustomTextView mobileStatusTV;

  @NonNull
  public final EditText phoneET;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomButtonView verifyButton;

  /**
   * Invoked only from bind, so every argument has already passed its null check and is stored
   * without further checks.
   */
  private FragmentProfileMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView countryCode, @NonNull LinearLayout countryCodeLL,
      @NonNull CustomTextView countryFlag, @NonNull CustomTextView errorTV,
      @NonNull CustomTextView mobileStatusTV, @NonNull EditText phoneET,
      @NonNull CustomTextView title, @NonNull CustomButtonView verifyButton) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryCodeLL = countryCodeLL;
    this.countryFlag = countryFlag;
    this.errorTV = errorTV;
    this.mobileStatusTV = mobileStatusTV;
    this.phoneET = phoneET;
    this.title = title;
    this.verifyButton = verifyButton;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching; the caller then places getRoot() in a
   * hierarchy.
   */
  @NonNull
  public static FragmentProfileMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in constructor-argument order, and the first null breaks out with id holding
    // that view's id. With both errorTV and phoneET missing, errorTV is the one reported.
    missingId: {
      id = R.id.countryCode;
      CustomTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryCodeLL;
      LinearLayout countryCodeLL = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLL == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      CustomTextView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.errorTV;
      CustomTextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.mobileStatusTV;
      CustomTextView mobileStatusTV = ViewBindings.findChildViewById(rootView, id);
      if (mobileStatusTV == null) {
        break missingId;
      }

      id = R.id.phoneET;
      // Unlike the custom text views around it, this is typed as a plain EditText, so the view
      // under this id must be an EditText or a subclass, or the assignment throws
      // ClassCastException.
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      CustomButtonView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentProfileMobileNumberBinding((LinearLayout) rootView, countryCode,
          countryCodeLL, countryFlag, errorTV, mobileStatusTV, phoneET, title, verifyButton);
    }
    // Turns the failing id into its resource name, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
