/*
 * Binds the all-articles screen, inflated from R.layout.activity_view_all_article_details, to two
 * fields: a RecyclerView for the article list and a FragmentContainerView that hosts the header.
 * inflate creates the tree and calls bind. bind looks up both views, builds the binding only if
 * both exist, and otherwise throws naming the missing one.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class ActivityViewAllArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView allArticleRecyclerView;

  /**
   * A container for a fragment, not a drawn view. The fragment placed in it is decided by the
   * layout or by callers.
   */
  @NonNull
  public final FragmentContainerView headerFragment;

  /**
   * Private, so only bind constructs instances, after checking both views.
   */
  private ActivityViewAllArticleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView allArticleRecyclerView,
      @NonNull FragmentContainerView headerFragment) {
    this.rootView = rootView;
    this.allArticleRecyclerView = allArticleRecyclerView;
    this.headerFragment = headerFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewAllArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewAllArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated unattached so that the layout root is returned. When attachToRoot is true it is
    // added to parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_view_all_article_details, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewAllArticleDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being looked up, so a break leaves it naming the missing view. The list is
    // checked before the header fragment.
    missingId: {
      id = R.id.allArticleRecyclerView;
      RecyclerView allArticleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allArticleRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerFragment;
      FragmentContainerView headerFragment = ViewBindings.findChildViewById(rootView, id);
      if (headerFragment == null) {
        break missingId;
      }

      return new ActivityViewAllArticleDetailsBinding((RelativeLayout) rootView,
          allArticleRecyclerView, headerFragment);
    }
    // Example: if headerFragment is absent, the message ends with its resource name
    // "…:id/headerFragment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
