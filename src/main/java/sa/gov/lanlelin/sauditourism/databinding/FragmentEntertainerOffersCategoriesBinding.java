/*
 * Binds the entertainer-offers categories layout, a FrameLayout root, to a RecyclerView, an
 * ErrorCustomCard, a MaterialCardView, a CustomTextView and a nested SectionHeaderLayoutBinding.
 * The nested binding is built from the included header view. Both inflate overloads end in bind.
 * bind resolves children in a fixed order, binds the header as soon as its view is found, and
 * returns only when every lookup succeeds; otherwise it throws naming the first missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentEntertainerOffersCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView categoriesRecycleView;

  @NonNull
  public final ErrorCustomCard errorCard;

  /**
   * Holds a nested binding rather than a view, so callers reach the header's children through this
   * object's own fields.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final MaterialCardView historyCard;

  @NonNull
  public final CustomTextView historyTitle;

  private FragmentEntertainerOffersCategoriesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView categoriesRecycleView, @NonNull ErrorCustomCard errorCard,
      @NonNull SectionHeaderLayoutBinding headerLayout, @NonNull MaterialCardView historyCard,
      @NonNull CustomTextView historyTitle) {
    this.rootView = rootView;
    this.categoriesRecycleView = categoriesRecycleView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.historyCard = historyCard;
    this.historyTitle = historyTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntertainerOffersCategoriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntertainerOffersCategoriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_entertainer_offers_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntertainerOffersCategoriesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.categoriesRecycleView;
      RecyclerView categoriesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycleView == null) {
        break missingId;
      }

      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      // The included header is found under the id header_layout as a plain View, since its
      // concrete type is handled by the nested binding.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, so historyCard and
      // historyTitle are not checked. If a later lookup fails, this nested binding is discarded.
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      id = R.id.historyCard;
      MaterialCardView historyCard = ViewBindings.findChildViewById(rootView, id);
      if (historyCard == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      CustomTextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout root to be a
      // FrameLayout.
      return new FragmentEntertainerOffersCategoriesBinding((FrameLayout) rootView,
          categoriesRecycleView, errorCard, binding_headerLayout, historyCard, historyTitle);
    }
    // Runs only after a break. id holds the first id whose lookup returned null, and
    // getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
