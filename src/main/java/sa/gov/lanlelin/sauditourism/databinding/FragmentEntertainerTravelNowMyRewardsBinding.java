/*
 * Binds the fragment_entertainer_travel_now_my_rewards layout: a RelativeLayout root with a
 * view-all row (llViewAll, viewAllText, nextArrow), a title and rewardsCityRecyclerView. Callers
 * go through inflate, or call bind directly on an existing tree. bind resolves the five children
 * in a fixed order and either returns a binding holding all of them or throws.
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

public final class FragmentEntertainerTravelNowMyRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from the resource ID ll_viewAll; the field name is its camel-case form.
   */
  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final CustomTextView myRewardsTitle;

  @NonNull
  public final ImageView nextArrow;

  @NonNull
  public final RecyclerView rewardsCityRecyclerView;

  @NonNull
  public final CustomTextView viewAllText;

  private FragmentEntertainerTravelNowMyRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llViewAll, @NonNull CustomTextView myRewardsTitle,
      @NonNull ImageView nextArrow, @NonNull RecyclerView rewardsCityRecyclerView,
      @NonNull CustomTextView viewAllText) {
    this.rootView = rootView;
    this.llViewAll = llViewAll;
    this.myRewardsTitle = myRewardsTitle;
    this.nextArrow = nextArrow;
    this.rewardsCityRecyclerView = rewardsCityRecyclerView;
    this.viewAllText = viewAllText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainerTravelNowMyRewardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainerTravelNowMyRewardsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view manually means the value returned here
    // is the inflated layout itself, not the parent. bind relies on this when it casts the root.
    View root = inflater.inflate(R.layout.fragment_entertainer_travel_now_my_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainerTravelNowMyRewardsBinding bind(@NonNull View rootView) {
    // The last value assigned to id is what reaches the error path, so the check order ll_viewAll,
    // myRewardsTitle, nextArrow, rewardsCityRecyclerView, viewAllText decides which name is
    // reported when several are absent. For example, a layout missing both nextArrow and
    // viewAllText reports nextArrow.
    int id;
    missingId: {
      id = R.id.ll_viewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.myRewardsTitle;
      CustomTextView myRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myRewardsTitle == null) {
        break missingId;
      }

      id = R.id.nextArrow;
      ImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.rewardsCityRecyclerView;
      RecyclerView rewardsCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewAllText;
      CustomTextView viewAllText = ViewBindings.findChildViewById(rootView, id);
      if (viewAllText == null) {
        break missingId;
      }

      return new FragmentEntertainerTravelNowMyRewardsBinding((RelativeLayout) rootView, llViewAll,
          myRewardsTitle, nextArrow, rewardsCityRecyclerView, viewAllText);
    }
    // Reached only through a break; converts the numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
