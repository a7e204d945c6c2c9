/*
 * Holds typed references to the views of the component_successfuly_offers layout so callers can
 * reach them without their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each of the seven required child views and builds the object through
 * the private constructor only when all of them are found. The first missing view ends binding
 * with a NullPointerException naming its resource ID, and getRoot returns the RelativeLayout root.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ComponentSuccessfulyOffersBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind requires it to be a RelativeLayout, and getRoot hands it
   * back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView offerDescription;

  @NonNull
  public final ImageView offerLock;

  @NonNull
  public final CustomTextView offerName;

  @NonNull
  public final LinearLayout transactionLinearLayout;

  @NonNull
  public final CustomTextView transactionNumber;

  @NonNull
  public final CustomTextView transactionNumberPlaceholder;

  @NonNull
  public final View view32;

  private ComponentSuccessfulyOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView offerDescription, @NonNull ImageView offerLock,
      @NonNull CustomTextView offerName, @NonNull LinearLayout transactionLinearLayout,
      @NonNull CustomTextView transactionNumber,
      @NonNull CustomTextView transactionNumberPlaceholder, @NonNull View view32) {
    this.rootView = rootView;
    this.offerDescription = offerDescription;
    this.offerLock = offerLock;
    this.offerName = offerName;
    this.transactionLinearLayout = transactionLinearLayout;
    this.transactionNumber = transactionNumber;
    this.transactionNumberPlaceholder = transactionNumberPlaceholder;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ComponentSuccessfulyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build layout parameters for the root while attachToRoot
   * stays false. Attaching is done separately with addView, so a true attachToParent requires a
   * non-null parent.
   */
  @NonNull
  public static ComponentSuccessfulyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_successfuly_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its ID in id, so when a view is missing and the labelled block is
   * left early, id names that view. For example, if offerLock is absent, binding stops with id
   * equal to R.id.offerLock and the later views are never searched.
   */
  @NonNull
  public static ComponentSuccessfulyOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.offerDescription;
      CustomTextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offerLock;
      ImageView offerLock = ViewBindings.findChildViewById(rootView, id);
      if (offerLock == null) {
        break missingId;
      }

      id = R.id.offerName;
      CustomTextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      id = R.id.transactionLinearLayout;
      LinearLayout transactionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLinearLayout == null) {
        break missingId;
      }

      id = R.id.transactionNumber;
      CustomTextView transactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumber == null) {
        break missingId;
      }

      id = R.id.transactionNumberPlaceholder;
      CustomTextView transactionNumberPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (transactionNumberPlaceholder == null) {
        break missingId;
      }

      id = R.id.view32;
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ComponentSuccessfulyOffersBinding((RelativeLayout) rootView, offerDescription,
          offerLock, offerName, transactionLinearLayout, transactionNumber,
          transactionNumberPlaceholder, view32);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
