/*
 * Binds the deals section layout: a root LinearLayout holding an error card, an included section
 * header and a recycler view for top deals. inflate hands the inflated root to bind, which finds
 * each required child in turn and wraps the included header in its own binding, so callers reach
 * header views through headerLayout.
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

public final class FragmentDealsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorCustomCard errorCard;

  /**
   * Nested binding for the included header, not a plain view; its root is the view found at the
   * header_layout id.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final RecyclerView topDealsRecyclerView;

  private FragmentDealsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
      @NonNull RecyclerView topDealsRecyclerView) {
    this.rootView = rootView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.topDealsRecyclerView = topDealsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is bound; attaching is done by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.errorCard;
      ErrorCustomCard errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.header_layout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Built only after the null check; anything SectionHeaderLayoutBinding.bind throws
      // propagates as is, since only a null lookup here reaches the id-naming throw below.
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      id = R.id.topDealsRecyclerView;
      RecyclerView topDealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topDealsRecyclerView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type surfaces as
      // ClassCastException only once all three children are found.
      return new FragmentDealsBinding((LinearLayout) rootView, errorCard, binding_headerLayout,
          topDealsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
