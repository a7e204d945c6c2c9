/*
 * Gives typed access to the views of the calendar banner layout, whose root is a RelativeLayout
 * holding a RecyclerView, a CircleIndicator2 and two plain views. Both inflate methods end in
 * bind, which looks up four children by id in order and throws with the first missing id's
 * resource name. itemView is not looked up: it is the root itself, so it and getRoot return the
 * same object and it is never reported missing.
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

import me.relex.circleindicator.CircleIndicator2;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentCalenderBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View back;

  @NonNull
  public final View backSheets;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * Same object as rootView. It comes from the cast in bind, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final CircleIndicator2 viewIndicator;

  private FragmentCalenderBannerBinding(@NonNull RelativeLayout rootView, @NonNull View back,
      @NonNull View backSheets, @NonNull RecyclerView bannerRecyclerView,
      @NonNull RelativeLayout itemView, @NonNull CircleIndicator2 viewIndicator) {
    this.rootView = rootView;
    this.back = back;
    this.backSheets = backSheets;
    this.bannerRecyclerView = bannerRecyclerView;
    this.itemView = itemView;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.fragment_calender_banner, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The layout id is back_sheets, so a missing-view message for this child shows that name,
      // not the field name.
      id = R.id.back_sheets;
      View backSheets = ViewBindings.findChildViewById(rootView, id);
      if (backSheets == null) {
        break missingId;
      }

      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      // The cast runs after the first three lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException before viewIndicator is checked.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.viewIndicator;
      CircleIndicator2 viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new FragmentCalenderBannerBinding((RelativeLayout) rootView, back, backSheets,
          bannerRecyclerView, itemView, viewIndicator);
    }
    // Reached only by a break. The id holds the first child found missing, for example
    // R.id.bannerRecyclerView if back and back_sheets exist but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
