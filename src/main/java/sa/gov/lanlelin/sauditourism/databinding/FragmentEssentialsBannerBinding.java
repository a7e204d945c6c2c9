/*
 * Binds the fragment_essentials_banner layout, whose RelativeLayout root holds two plain View
 * layers (back and back_sheets), bannerRecyclerView and a CircleIndicator2 named viewIndicator.
 * bind resolves those four by ID and also exposes the root a second time as itemView, so getRoot()
 * and itemView return the same object. Any missing child stops construction with an exception
 * naming it.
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

public final class FragmentEssentialsBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so only base View methods are available through it; it is looked up under
   * the ID back.
   */
  @NonNull
  public final View back;

  /**
   * Looked up under the resource ID back_sheets; the field name is its camel-case form.
   */
  @NonNull
  public final View backSheets;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * This is not a child lookup but the root itself, cast again, so it can never be the reason bind
   * fails.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final CircleIndicator2 viewIndicator;

  private FragmentEssentialsBannerBinding(@NonNull RelativeLayout rootView, @NonNull View back,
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
  public static FragmentEssentialsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_essentials_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialsBannerBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup. The itemView step does not change it, so a later
    // failure on viewIndicator still reports viewIndicator rather than bannerRecyclerView.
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

      id = R.id.bannerRecyclerView;
      RecyclerView bannerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecyclerView == null) {
        break missingId;
      }

      // The root layout itself serves as the item view.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.viewIndicator;
      CircleIndicator2 viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new FragmentEssentialsBannerBinding((RelativeLayout) rootView, back, backSheets,
          bannerRecyclerView, itemView, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
