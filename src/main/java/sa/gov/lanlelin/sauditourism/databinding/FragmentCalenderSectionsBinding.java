/*
 * Gives typed access to the views of a calendar section layout under a LinearLayout root. It holds
 * a RecyclerView, an ErrorCustomCard, a RelativeLayout header, a LinearLayout, an ImageView and
 * three CustomTextViews. Both inflate methods end in bind, which checks eight children by id in a
 * fixed order and throws with the first absent one's resource name. The binding is built only when
 * all eight are found. Its fields are final and assigned once in the private constructor.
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

public final class FragmentCalenderSectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView calenderRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * The layout id for this field is ll_viewAll, which is the name a missing-view message shows.
   */
  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final CustomTextView sectionSubTitleText;

  @NonNull
  public final CustomTextView sectionTitleText;

  @NonNull
  public final CustomTextView viewAllText;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private FragmentCalenderSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calenderRecyclerView, @NonNull ErrorCustomCard errorCard,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout llViewAll,
      @NonNull ImageView nextArrow, @NonNull CustomTextView sectionSubTitleText,
      @NonNull CustomTextView sectionTitleText, @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.calenderRecyclerView = calenderRecyclerView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.llViewAll = llViewAll;
    this.nextArrow = nextArrow;
    this.sectionSubTitleText = sectionSubTitleText;
    this.sectionTitleText = sectionTitleText;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root instead of the parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_calender_sections, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderSectionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order decides which id is reported. If errorCard and headerLayout are both absent,
      // errorCard is checked first, so the message names it and headerLayout is never looked up.
      id = R.id.calenderRecyclerView;
      RecyclerView calenderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calenderRecyclerView == null) {
        break missingId;
      }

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

      // The id uses the underscored layout name while the local uses camel case.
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

      id = R.id.sectionSubTitleText;
      CustomTextView sectionSubTitleText = ViewBindings.findChildViewById(rootView, id);
      if (sectionSubTitleText == null) {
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

      // Reached only when all eight lookups succeeded. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentCalenderSectionsBinding((LinearLayout) rootView, calenderRecyclerView,
          errorCard, headerLayout, llViewAll, nextArrow, sectionSubTitleText, sectionTitleText,
          viewAllText);
    }
    // Runs only after a break. getResourceName converts the id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
