/*
 * Binds the fragment_partner_redeem_gifts layout, giving typed access to a gifts RecyclerView, an
 * arrow image, two text views and a spacer view. inflate builds the tree and calls bind. bind
 * fetches each child by id in declaration order and constructs the binding only once every one is
 * found. The RecyclerView is only located here; its adapter and layout manager are left to the
 * caller.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentPartnerRedeemGiftsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView giftsRecyclerView;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final CustomTextView redeemGiftsText;

  @NonNull
  public final View view30;

  @NonNull
  public final CustomTextView viewAllText;

  private FragmentPartnerRedeemGiftsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView giftsRecyclerView, @NonNull ImageView nextArrow,
      @NonNull CustomTextView redeemGiftsText, @NonNull View view30,
      @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.giftsRecyclerView = giftsRecyclerView;
    this.nextArrow = nextArrow;
    this.redeemGiftsText = redeemGiftsText;
    this.view30 = view30;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerRedeemGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerRedeemGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, which bind needs.
    // Attachment follows separately.
    View root = inflater.inflate(R.layout.fragment_partner_redeem_gifts, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerRedeemGiftsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is reassigned before each search and left untouched at a break. Example: with nextArrow
      // missing, id equals R.id.nextArrow, and redeemGiftsText, view30 and viewAllText are never
      // searched.
      id = R.id.giftsRecyclerView;
      RecyclerView giftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftsRecyclerView == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.redeemGiftsText;
      CustomTextView redeemGiftsText = ViewBindings.findChildViewById(rootView, id);
      if (redeemGiftsText == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = ViewBindings.findChildViewById(rootView, id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentPartnerRedeemGiftsBinding((RelativeLayout) rootView, giftsRecyclerView,
          nextArrow, redeemGiftsText, view30, viewAllText);
    }
    // Converts the numeric id into its package:id/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
