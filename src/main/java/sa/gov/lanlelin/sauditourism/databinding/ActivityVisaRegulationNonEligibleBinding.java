/*
 * Wraps the activity_visa_regulation_non_eligible layout in typed, final references to its header,
 * scroll container, progress component, question list and two text views. Both inflate methods end
 * in bind, and callers that already hold an inflated root can call bind directly. bind looks up
 * each required child by ID and throws as soon as one is absent, so a returned binding never holds
 * a null field. The header is exposed as its own TopHeaderBinding rather than as a raw view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ProgressComponent;

public final class ActivityVisaRegulationNonEligibleBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the view a caller sets as content or
   * attaches to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included header layout, not the view itself, so the header's children
   * are reached through this object.
   */
  @NonNull
  public final TopHeaderBinding header;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final ProgressComponent progressComponent;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final CustomTextView tvSubTitle;

  @NonNull
  public final CustomTextView tvTellUsMore;

  private ActivityVisaRegulationNonEligibleBinding(@NonNull RelativeLayout rootView,
      @NonNull TopHeaderBinding header, @NonNull NestedScrollView mainScroll,
      @NonNull ProgressComponent progressComponent, @NonNull RecyclerView rvQuestions,
      @NonNull CustomTextView tvSubTitle, @NonNull CustomTextView tvTellUsMore) {
    this.rootView = rootView;
    this.header = header;
    this.mainScroll = mainScroll;
    this.progressComponent = progressComponent;
    this.rvQuestions = rvQuestions;
    this.tvSubTitle = tvSubTitle;
    this.tvTellUsMore = tvTellUsMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaRegulationNonEligibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaRegulationNonEligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed to the inflater as false, and attaching happens through the
    // explicit addView below; the parent is still passed so the root's layout parameters are built
    // for it.
    View root = inflater.inflate(R.layout.activity_visa_regulation_non_eligible, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaRegulationNonEligibleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. Breaking out of this labeled block
    // therefore leaves id naming the first view that was not found, and no later lookup runs.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      TopHeaderBinding binding_header = TopHeaderBinding.bind(header);

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.progressComponent;
      ProgressComponent progressComponent = ViewBindings.findChildViewById(rootView, id);
      if (progressComponent == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTellUsMore;
      CustomTextView tvTellUsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUsMore == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityVisaRegulationNonEligibleBinding((RelativeLayout) rootView, binding_header,
          mainScroll, progressComponent, rvQuestions, tvSubTitle, tvTellUsMore);
    }
    // For example, if tvSubTitle is absent, id is R.id.tvSubTitle and getResourceName yields a
    // name of the form package:id/tvSubTitle, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
