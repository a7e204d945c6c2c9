/*
 * Binds the component_available_offers layout, a RelativeLayout root with two CustomTextView
 * labels, an ImageView and a plain View. Inflation creates the tree and passes the root to bind.
 * bind fetches the four children in a fixed order and returns a holder with all of them set, or
 * throws naming the first absent one. view32 is held as a plain View, so any view type under that
 * ID is accepted.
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

public final class ComponentAvailableOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView offerDescription;

  @NonNull
  public final ImageView offerLock;

  @NonNull
  public final CustomTextView offerName;

  @NonNull
  public final View view32;

  private ComponentAvailableOffersBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView offerDescription, @NonNull ImageView offerLock,
      @NonNull CustomTextView offerName, @NonNull View view32) {
    this.rootView = rootView;
    this.offerDescription = offerDescription;
    this.offerLock = offerLock;
    this.offerName = offerName;
    this.view32 = view32;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAvailableOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentAvailableOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done below. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.component_available_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentAvailableOffersBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that child's ID, so later
    // children are not searched. If offerName is the first one absent, the message names offerName
    // even if view32 is also missing.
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

      id = R.id.view32;

      // Declared as View, so this lookup cannot fail on type and only a missing ID triggers the
      // error path.
      View view32 = ViewBindings.findChildViewById(rootView, id);
      if (view32 == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException at this cast.
      return new ComponentAvailableOffersBinding((RelativeLayout) rootView, offerDescription,
          offerLock, offerName, view32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing children surface as NullPointerException, with the full resource name appended to
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
