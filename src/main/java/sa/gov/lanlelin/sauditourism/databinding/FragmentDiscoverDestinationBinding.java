/*
 * Binds the discover destinations section: a RelativeLayout root with two plain views at the back
 * and back_sheets ids, a destinations list, an error card, an included section header and a
 * primary button. inflate passes the inflated root to bind, which resolves six children in order,
 * wraps the header include in its own binding, and throws naming the first absent id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomButtonView;
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentDiscoverDestinationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class at this id satisfies the lookup; the same holds for
   * backSheets.
   */
  @NonNull
  public final View back;

  @NonNull
  public final View backSheets;

  @NonNull
  public final RecyclerView discoverDestinationsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  /**
   * Included layout wrapped in SectionHeaderLayoutBinding; callers reach header children through
   * this nested binding.
   */
  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  @NonNull
  public final CustomButtonView primaryButton;

  private FragmentDiscoverDestinationBinding(@NonNull RelativeLayout rootView, @NonNull View back,
      @NonNull View backSheets, @NonNull RecyclerView discoverDestinationsRecyclerView,
      @NonNull ErrorCustomCard errorCard, @NonNull SectionHeaderLayoutBinding headerLayout,
      @NonNull CustomButtonView primaryButton) {
    this.rootView = rootView;
    this.back = back;
    this.backSheets = backSheets;
    this.discoverDestinationsRecyclerView = discoverDestinationsRecyclerView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned binding wraps the layout root; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_discover_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverDestinationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_sheets;
      View backSheets = ViewBindings.findChildViewById(rootView, id);
      if (backSheets == null) {
        break missingId;
      }

      id = R.id.discoverDestinationsRecyclerView;
      RecyclerView discoverDestinationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (discoverDestinationsRecyclerView == null) {
        break missingId;
      }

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
      // Bound only after the header view is found; exceptions from the nested bind propagate
      // unchanged instead of reaching the id-naming throw.
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      // Checked last, so when the header and primaryButton are both absent the message names
      // header_layout.
      id = R.id.primaryButton;
      CustomButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new FragmentDiscoverDestinationBinding((RelativeLayout) rootView, back, backSheets,
          discoverDestinationsRecyclerView, errorCard, binding_headerLayout, primaryButton);
    }
    // Only a break reaches here, with id naming the absent child, rendered as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
