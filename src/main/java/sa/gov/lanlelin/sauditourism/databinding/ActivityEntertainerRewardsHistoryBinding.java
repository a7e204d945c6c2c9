/*
 * Binds the activity_entertainer_rewards_history layout, whose RelativeLayout root carries eight
 * required child views, one of them an included layout wrapped in its own
 * EmptyLayoutComponentBinding. Both inflate overloads route through bind, which checks the
 * children in declaration order and throws on the first absent id, so a returned binding has every
 * field set.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ActivityEntertainerRewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  /**
   * Not a view but a nested binding over the included layout, whose children are reached through
   * its own fields.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final RecyclerView rewardsRecyclerView;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final LinearLayout toolbarContainer;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityEntertainerRewardsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull ProgressBar mProgressBar, @NonNull NestedScrollView mainScroll,
      @NonNull RecyclerView rewardsRecyclerView, @NonNull CustomTextView titleTV,
      @NonNull CustomTextView titleText, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.emptyLayout = emptyLayout;
    this.mProgressBar = mProgressBar;
    this.mainScroll = mainScroll;
    this.rewardsRecyclerView = rewardsRecyclerView;
    this.titleTV = titleTV;
    this.titleText = titleText;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntertainerRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating without a container; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntertainerRewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; attaching is then
    // done by hand below only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_entertainer_rewards_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntertainerRewardsHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Looked up as a plain View first so the null check can run before the nested binding is
      // built.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so a problem inside the included
      // layout surfaces ahead of any missing view further down this list.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      // The field mProgressBar corresponds to the layout id m_progress_Bar.
      id = R.id.m_progress_Bar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.rewardsRecyclerView;
      RecyclerView rewardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this bind only accepts a root view of that type.
      return new ActivityEntertainerRewardsHistoryBinding((RelativeLayout) rootView, backArrow,
          binding_emptyLayout, mProgressBar, mainScroll, rewardsRecyclerView, titleTV, titleText,
          toolbarContainer);
    }
    // id is whichever lookup last ran, e.g. R.id.mainScroll if that scroll view is absent, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
