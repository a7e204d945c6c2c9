/*
 * Binds the mobile-number entry screen, inflated from R.layout.activity_user_mobile_number, to
 * typed fields. These are the phone EditText, the country-code row, the error and description
 * texts, the exit icon and the continue button. inflate creates the tree and delegates to bind,
 * which looks up every view by ID and builds the binding through the private constructor. If any
 * view is missing, bind throws, so every public field of a returned instance is non-null. getRoot
 * gives the RelativeLayout to pass to setContentView or add to a container.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityUserMobileNumberBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButtonView continueButton;

  @NonNull
  public final CustomTextView countryCode;

  @NonNull
  public final LinearLayout countryCodeLL;

  @NonNull
  public final CustomTextView countryFlag;

  @NonNull
  public final CustomTextView descriptionTV;

  @NonNull
  public final CustomTextView errorTV;

  @NonNull
  public final ImageView exitIcon;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * A plain framework EditText, unlike the custom text views around it. Text-change listeners and
   * input handling attach directly to it.
   */
  @NonNull
  public final EditText phoneET;

  @NonNull
  public final CustomTextView phoneNumberTV;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Private: only bind creates instances, after checking all eleven views.
   */
  private ActivityUserMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButtonView continueButton, @NonNull CustomTextView countryCode,
      @NonNull LinearLayout countryCodeLL, @NonNull CustomTextView countryFlag,
      @NonNull CustomTextView descriptionTV, @NonNull CustomTextView errorTV,
      @NonNull ImageView exitIcon, @NonNull RelativeLayout headerContainer,
      @NonNull EditText phoneET, @NonNull CustomTextView phoneNumberTV,
      @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.countryCode = countryCode;
    this.countryCodeLL = countryCodeLL;
    this.countryFlag = countryFlag;
    this.descriptionTV = descriptionTV;
    this.errorTV = errorTV;
    this.exitIcon = exitIcon;
    this.headerContainer = headerContainer;
    this.phoneET = phoneET;
    this.phoneNumberTV = phoneNumberTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attachment. The caller then places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches, so the returned View is the layout root. When attachToRoot is
    // true, the root is added to parent explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_mobile_number, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMobileNumberBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block. id is overwritten before each lookup, so on a break it names the view that
    // was not found. Checks go in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.continueButton;
      // findChildViewById looks only below rootView, and the result is inferred to the declared
      // type without a checked cast.
      CustomButtonView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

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

      id = R.id.descriptionTV;
      CustomTextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.errorTV;
      CustomTextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.exitIcon;
      ImageView exitIcon = ViewBindings.findChildViewById(rootView, id);
      if (exitIcon == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.phoneET;
      EditText phoneET = ViewBindings.findChildViewById(rootView, id);
      if (phoneET == null) {
        break missingId;
      }

      id = R.id.phoneNumberTV;
      CustomTextView phoneNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // rootView is cast here. A root of another type throws ClassCastException even though all
      // children were found.
      return new ActivityUserMobileNumberBinding((RelativeLayout) rootView, continueButton,
          countryCode, countryCodeLL, countryFlag, descriptionTV, errorTV, exitIcon,
          headerContainer, phoneET, phoneNumberTV, titleTV);
    }
    // Example: if phoneET is missing, the earlier lookups succeed, id holds R.id.phoneET, and the
    // message ends with the resource name "…:id/phoneET".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
