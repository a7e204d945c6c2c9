/*
 * Binds the entertainer-offers section layout, a LinearLayout root, to eight child views. These
 * include an ErrorCustomCard, a RelativeLayout header, a view-all row with its arrow and text, a
 * RecyclerView and two section texts. Both inflate overloads funnel into bind. bind resolves each
 * child in a fixed order and builds the binding only when all are present, so the public fields
 * are non-null after construction. Code that uses the binding reads the fields directly; the class
 * keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentEntertainerOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The error card is a required child, so the layout must always contain it. Showing or hiding it
   * is left to callers.
   */
  @NonNull
  public final ErrorCustomCard errorCard;

  /**
   * Here headerLayout is a plain RelativeLayout found by id. The categories binding instead wraps
   * its header_layout in a nested SectionHeaderLayoutBinding.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final CustomTextView sectionDescriptionText;

  @NonNull
  public final CustomTextView sectionTitleText;

  @NonNull
  public final CustomTextView viewAllText;

  private FragmentEntertainerOffersBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCustomCard errorCard, @NonNull RelativeLayout headerLayout,
      @NonNull LinearLayout llViewAll, @NonNull ImageView nextArrow,
      @NonNull RecyclerView offersRecyclerView, @NonNull CustomTextView sectionDescriptionText,
      @NonNull CustomTextView sectionTitleText, @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.llViewAll = llViewAll;
    this.nextArrow = nextArrow;
    this.offersRecyclerView = offersRecyclerView;
    this.sectionDescriptionText = sectionDescriptionText;
    this.sectionTitleText = sectionTitleText;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainerOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainerOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entertainer_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainerOffersBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set. A full success returns from
    // inside, so the throw after the block runs only on failure.
    missingId: {
      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // Looked up by its resource id ll_viewAll, which differs from the field name.
      id = R.id.ll_viewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionDescriptionText;
      CustomTextView sectionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (sectionDescriptionText == null) {
        break missingId;
      }

      id = R.id.sectionTitleText;
      CustomTextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentEntertainerOffersBinding((LinearLayout) rootView, errorCard, headerLayout,
          llViewAll, nextArrow, offersRecyclerView, sectionDescriptionText, sectionTitleText,
          viewAllText);
    }
    // Example: if offersRecyclerView is the first absent view, the message names it.
    // sectionDescriptionText and later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
