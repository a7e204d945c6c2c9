/*
 * Binds the see-and-do variant of the discover destinations section: a RelativeLayout root with
 * plain views at the back and back_sheets ids, a destinations list, an error card and an included
 * section header. inflate hands the root to bind, which resolves five children in order and either
 * returns a holder with all fields set or throws naming the first absent id.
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
import sa.gov.lanlelin.sauditourism.components.ErrorCustomCard;

public final class FragmentDisoverDestinationSeeAndDoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back and backSheets are plain View fields, so only a view's presence at the id matters, not
   * its class.
   */
  @NonNull
  public final View back;

  @NonNull
  public final View backSheets;

  @NonNull
  public final RecyclerView discoverDestinationsRecyclerView;

  @NonNull
  public final ErrorCustomCard errorCard;

  @NonNull
  public final SectionHeaderLayoutBinding headerLayout;

  private FragmentDisoverDestinationSeeAndDoBinding(@NonNull RelativeLayout rootView,
      @NonNull View back, @NonNull View backSheets,
      @NonNull RecyclerView discoverDestinationsRecyclerView, @NonNull ErrorCustomCard errorCard,
      @NonNull SectionHeaderLayoutBinding headerLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backSheets = backSheets;
    this.discoverDestinationsRecyclerView = discoverDestinationsRecyclerView;
    this.errorCard = errorCard;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisoverDestinationSeeAndDoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisoverDestinationSeeAndDoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the inflated root, not the parent, reaches bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_disover_destination_see_and_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisoverDestinationSeeAndDoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // With back and errorCard both absent the error names back, since the lookups after the
      // first break are skipped.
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
      // The nested header binding is created only after the include is found; anything it throws
      // propagates unchanged.
      SectionHeaderLayoutBinding binding_headerLayout = SectionHeaderLayoutBinding.bind(headerLayout);

      // The root is cast to RelativeLayout here, after every lookup, so a wrong root type shows up
      // as ClassCastException rather than a missing-view error.
      return new FragmentDisoverDestinationSeeAndDoBinding((RelativeLayout) rootView, back,
          backSheets, discoverDestinationsRecyclerView, errorCard, binding_headerLayout);
    }
    // id holds the id of the absent child; getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
