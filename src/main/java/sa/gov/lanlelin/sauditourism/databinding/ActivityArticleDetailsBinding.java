/*
 * Holds typed references to the article details layout: its root, eleven child views found by id,
 * and a nested binding for the included section header. inflate builds the tree and passes it to
 * bind, which checks the twelve ids in order, wraps the header view in SectionHeaderLayoutBinding,
 * and only then calls the private constructor. Any missing view stops binding with an exception
 * naming its resource id, so no binding is returned with a view absent.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class ActivityArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final CustomTextView articleName;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final FrameLayout headerContainer;

  /**
   * A binding object, not a view. It is built from the view found under header_layout, and the
   * header's children are reached through it.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final LinearLayout mightLikeLayout;

  @NonNull
  public final RecyclerView mightLikeRecyclerView;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final CustomTextView titleTV;

  /**
   * Private, so every instance comes out of bind after all its lookups have passed.
   */
  private ActivityArticleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView articleImage, @NonNull CustomTextView articleName,
      @NonNull ImageView backArrow, @NonNull RecyclerView detailsRecyclerView,
      @NonNull ErrorCustomCard errorCard, @NonNull FrameLayout headerContainer,
      @NonNull SectionHeaderLayoutBinding headerLayout, @NonNull LinearLayout headerTitleLayout,
      @NonNull LinearLayout mightLikeLayout, @NonNull RecyclerView mightLikeRecyclerView,
      @NonNull NestedScrollView scrollMain, @NonNull CustomTextView titleTV) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleName = articleName;
    this.backArrow = backArrow;
    this.detailsRecyclerView = detailsRecyclerView;
    this.errorCard = errorCard;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.headerTitleLayout = headerTitleLayout;
    this.mightLikeLayout = mightLikeLayout;
    this.mightLikeRecyclerView = mightLikeRecyclerView;
    this.scrollMain = scrollMain;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    // Otherwise the parent only shapes the root's layout parameters during inflation.
    View root = inflater.inflate(R.layout.activity_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A break leaves this block with id naming the failed lookup. A full pass returns from inside,
    // so the code below the block runs only on failure.
    missingId: {
      id = R.id.articleImage;
      ImageView articleImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleName;
      CustomTextView articleName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (articleName == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.detailsRecyclerView;
      RecyclerView detailsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorCard;
      ErrorCustomCard errorCard = (ErrorCustomCard) ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      FrameLayout headerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The header is fetched as a plain View and checked only for presence; its contents are
      // handled by the nested binding below.
      View header_layout = ViewBindings.findChildViewById(rootView, id);
      if (header_layout == null) {
        break missingId;
      }
      // The nested bind runs before headerTitleLayout and the remaining views are looked up.
      // Anything it throws surfaces before those ids are checked, and outside this method's id
      // report.
      SectionHeaderLayoutBinding headerLayout = SectionHeaderLayoutBinding.bind(header_layout);

      id = R.id.headerTitleLayout;
      LinearLayout headerTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLayout == null) {
        break missingId;
      }

      id = R.id.mightLikeLayout;
      LinearLayout mightLikeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mightLikeLayout == null) {
        break missingId;
      }

      id = R.id.mightLikeRecyclerView;
      RecyclerView mightLikeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mightLikeRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. rootView is cast to RelativeLayout here,
      // so a root of another type throws ClassCastException.
      return new ActivityArticleDetailsBinding((RelativeLayout) rootView, articleImage, articleName,
          backArrow, detailsRecyclerView, errorCard, headerContainer, headerLayout,
          headerTitleLayout, mightLikeLayout, mightLikeRecyclerView, scrollMain, titleTV);
    }
    // The message carries the full resource name, for example ending in id/header_layout when the
    // included header is absent. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
