/*
 * Binds the top-article section layout: an error card, an included section header, and a list of
 * articles under a LinearLayout root. bind looks them up in that order and stops at the first ID
 * not found. The header is found as a plain View and wrapped by SectionHeaderLayoutBinding, so its
 * inner views are reached through headerLayout. inflate builds the layout, optionally adds it to
 * the parent, and then calls bind.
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
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

/**
 * View binding for the fragment_top_article layout.
 */
public final class FragmentTopArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCustomCard errorCard;

  /**
   * A nested binding, not a view. It is built from the view with ID header_layout, whose resource
   * name differs from this field's name.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView topArticleRecyclerView;

  private FragmentTopArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
      @NonNull RecyclerView topArticleRecyclerView) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.topArticleRecyclerView = topArticleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately keeps the same root object that
    // bind receives.
    View root = inflater.inflate(R.layout.fragment_top_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      // Looks up header_layout, so a missing header produces a message with that snake_case name
      // rather than headerLayout.
      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the RecyclerView lookup. Anything it throws escapes this
      // method unchanged.
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      id = R.id.topArticleRecyclerView;
      RecyclerView topArticleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topArticleRecyclerView == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw header view. The root is cast to
      // LinearLayout here.
      return new FragmentTopArticleBinding((LinearLayout) rootView, errorCard, binding_headerLayout,
          topArticleRecyclerView);
    }
    // id names the first missing view: for example R.id.errorCard if the card is absent, even when
    // the other views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
