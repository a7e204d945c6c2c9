/*
 * Holds typed references to the views of the custom_edit_text_component layout: an error label, an
 * edit field and an upper hint under a LinearLayout root. Callers either inflate the layout, which
 * hands the new root to bind, or pass an already inflated root straight to bind. bind looks up
 * every required child by ID and either builds the holder or throws, so a returned instance never
 * has a null field.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class CustomEditTextComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView errorTV;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final CustomTextView upperHint;

  private CustomEditTextComponentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView errorTV, @NonNull EditText mEditText,
      @NonNull CustomTextView upperHint) {
    this.rootView = rootView;
    this.errorTV = errorTV;
    this.mEditText = mEditText;
    this.upperHint = upperHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditTextComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the caller must supply layout params when adding the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditTextComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the check below; a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.custom_edit_text_component, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditTextComponentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.errorTV;
      CustomTextView errorTV = ViewBindings.findChildViewById(rootView, id);
      if (errorTV == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.upperHint;
      CustomTextView upperHint = ViewBindings.findChildViewById(rootView, id);
      if (upperHint == null) {
        break missingId;
      }

      return new CustomEditTextComponentBinding((LinearLayout) rootView, errorTV, mEditText,
          upperHint);
    }
    // Example: if errorTV is found but mEditText is not, id still holds R.id.mEditText, so the
    // message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
