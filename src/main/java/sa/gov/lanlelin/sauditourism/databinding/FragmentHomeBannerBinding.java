/*
 * Binds the views of the fragment_home_banner layout, a banner RecyclerView with a
 * CircleIndicator2 and two plain background views, to final typed fields. inflate builds the tree
 * from the layout resource and then calls bind. bind looks up the four required children in order
 * and throws NullPointerException naming the first one missing. The root itself is stored twice,
 * as rootView and as itemView.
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

public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup matches whatever view type the layout declares for this ID.
   */
  @NonNull
  public final View back;

  @NonNull
  public final View backSheets;

  @NonNull
  public final RecyclerView bannerRecyclerView;

  /**
   * Holds the same instance that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final CircleIndicator2 viewIndicator;

  private FragmentHomeBannerBinding(@NonNull RelativeLayout rootView, @NonNull View back,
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
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout parameters. Attachment is done separately
    // below, and only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the last ID tried, so a break reports the first view missing in this order: back,
    // back_sheets, bannerRecyclerView, viewIndicator.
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

      // The root layout itself doubles as the item view
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.viewIndicator;
      CircleIndicator2 viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. The earlier cast for itemView
      // would already have thrown ClassCastException if the root were not a RelativeLayout.
      return new FragmentHomeBannerBinding((RelativeLayout) rootView, back, backSheets,
          bannerRecyclerView, itemView, viewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
