/*
 * Holds the city details screen's view tree, rooted at a CoordinatorLayout, with fifteen required
 * descendants. These include an app bar, a toolbar, a tab layout, a nested scroll view, a shimmer
 * layout and six plain View children. inflate produces the tree and passes it to bind, which
 * resolves each id in a fixed order and builds the holder only when every one resolves. Any absent
 * id aborts with a NullPointerException naming that id's resource. A root that is not a
 * CoordinatorLayout fails the cast. Callers keep the returned object and read its public final
 * fields.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class FragmentCityDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backArrowToolBar;

  @NonNull
  public final LinearLayout bannerFrame;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final ShimmerFrameLayout shimmeringLayout;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The six View fields are typed only as View. The lookup accepts any widget with the id, and
   * callers see only View methods unless they cast.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view6;

  private FragmentCityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView backArrowToolBar,
      @NonNull LinearLayout bannerFrame, @NonNull NestedScrollView scrollMain,
      @NonNull ShimmerFrameLayout shimmeringLayout, @NonNull FrameLayout tabContainer,
      @NonNull TabLayout tabLayout, @NonNull CustomTextView titleTV, @NonNull Toolbar toolbar,
      @NonNull View view16, @NonNull View view17, @NonNull View view18, @NonNull View view19,
      @NonNull View view20, @NonNull View view6) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backArrowToolBar = backArrowToolBar;
    this.bannerFrame = bannerFrame;
    this.scrollMain = scrollMain;
    this.shimmeringLayout = shimmeringLayout;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleTV = titleTV;
    this.toolbar = toolbar;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The attaching form of inflate returns the parent, not the
    // layout root that bind must cast.
    View root = inflater.inflate(R.layout.fragment_city_details, parent, false);
    // true with a null parent makes addView throw NullPointerException, so an attaching caller
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    // The order places view6 after view20. With both view6 and view19 missing, the error names
    // view19.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backArrowToolBar;
      ImageView backArrowToolBar = ViewBindings.findChildViewById(rootView, id);
      if (backArrowToolBar == null) {
        break missingId;
      }

      id = R.id.bannerFrame;
      LinearLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      id = R.id.shimmeringLayout;
      ShimmerFrameLayout shimmeringLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringLayout == null) {
        break missingId;
      }

      id = R.id.tabContainer;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTV;
      CustomTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast fails here if the
      // layout's top element is not a CoordinatorLayout.
      return new FragmentCityDetailsBinding((CoordinatorLayout) rootView, appBarLayout,
          backArrowToolBar, bannerFrame, scrollMain, shimmeringLayout, tabContainer, tabLayout,
          titleTV, toolbar, view16, view17, view18, view19, view20, view6);
    }
    // Converts the numeric id left from the last assignment into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
