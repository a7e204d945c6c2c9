/*
 * Binds the merchant available-offers layout, a LinearLayout root holding a RecyclerView and two
 * CustomTextViews. Both inflate overloads route through bind. bind checks the three children in
 * order and returns a populated binding only if all exist; otherwise it throws with the first
 * missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentEntertainerMerchantAvailableOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and resource id share the spelling offersReyclerView, so the layout must define
   * exactly that id.
   */
  @NonNull
  public final RecyclerView offersReyclerView;

  @NonNull
  public final CustomTextView subTitle;

  @NonNull
  public final CustomTextView title;

  private FragmentEntertainerMerchantAvailableOffersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView offersReyclerView, @NonNull CustomTextView subTitle,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.offersReyclerView = offersReyclerView;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainerMerchantAvailableOffersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainerMerchantAvailableOffersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_entertainer_merchant_available_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainerMerchantAvailableOffersBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if the RecyclerView and title are both
      // missing, only offersReyclerView is named.
      id = R.id.offersReyclerView;
      RecyclerView offersReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersReyclerView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      CustomTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentEntertainerMerchantAvailableOffersBinding((LinearLayout) rootView,
          offersReyclerView, subTitle, title);
    }
    // Only reached after a break, with id still set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
