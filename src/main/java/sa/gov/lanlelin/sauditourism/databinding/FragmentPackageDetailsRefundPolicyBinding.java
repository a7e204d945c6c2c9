/*
 * Wraps the fragment_package_details_refund_policy layout, a LinearLayout with a title, a refund
 * policy title and description, and a plain separator View. inflate produces the root and passes
 * it to bind, which fetches the four children in a fixed order and stops at the first one that is
 * absent. The private constructor means a binding exists only after all four lookups succeed.
 * Callers then write text or visibility directly through the public final fields.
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

public final class FragmentPackageDetailsRefundPolicyBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type; the field itself stays private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView refundPolicyDescription;

  @NonNull
  public final CustomTextView refundPolicyTitle;

  /**
   * Typed as plain View because the binding needs only a reference, so any view class under this
   * id satisfies the lookup.
   */
  @NonNull
  public final View sepView;

  @NonNull
  public final CustomTextView title;

  private FragmentPackageDetailsRefundPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView refundPolicyDescription, @NonNull CustomTextView refundPolicyTitle,
      @NonNull View sepView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.refundPolicyDescription = refundPolicyDescription;
    this.refundPolicyTitle = refundPolicyTitle;
    this.sepView = sepView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageDetailsRefundPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped by LayoutInflater, so the caller
    // supplies params when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageDetailsRefundPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the layout root even when a parent is given; the parent
    // then serves only for layout params.
    View root = inflater.inflate(R.layout.fragment_package_details_refund_policy, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageDetailsRefundPolicyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The lookup order is description, policy title, separator, then title; that order decides
      // which id an error reports.
      id = R.id.refundPolicyDescription;
      CustomTextView refundPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyDescription == null) {
        break missingId;
      }

      id = R.id.refundPolicyTitle;
      CustomTextView refundPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (refundPolicyTitle == null) {
        break missingId;
      }

      id = R.id.sepView;
      View sepView = ViewBindings.findChildViewById(rootView, id);
      if (sepView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root element is changed
      // to another type.
      return new FragmentPackageDetailsRefundPolicyBinding((LinearLayout) rootView,
          refundPolicyDescription, refundPolicyTitle, sepView, title);
    }
    // If the description and the separator were both missing, only refundPolicyDescription would
    // be named, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
