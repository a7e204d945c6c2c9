/*
 * Binds the activity_main layout: a bottom navigation bar, a FrameLayout container, a fragment
 * host, an included navigation guide and a LinearLayout. inflate creates the tree and passes the
 * root to bind. bind resolves the five IDs, wraps the included guide in a
 * HomeNavigationGuideBinding, and only then builds this object. If any lookup returns null, it
 * throws a NullPointerException naming that ID.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sa.gov.lanlelin.sauditourism.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the main layout, typed RelativeLayout because of the cast in bind; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  /**
   * Found only as a view by ID. Nothing here adds or reads fragments in this container.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * Nested binding for the included view under R.id.navigationGuide, wrapping that included view's
   * subtree.
   */
  @NonNull
  public final HomeNavigationGuideBinding navigationGuide;

  @NonNull
  public final LinearLayout navigationGuideLinear;

  /**
   * Private. Each argument comes from a lookup in bind that has already passed its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull FragmentContainerView navHostFragmentContentMain,
      @NonNull HomeNavigationGuideBinding navigationGuide,
      @NonNull LinearLayout navigationGuideLinear) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.navigationGuide = navigationGuide;
    this.navigationGuideLinear = navigationGuideLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, for callers that add getRoot to the window themselves.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it receives addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's top view rather than parent, so bind
    // searches and casts the right object.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null is the one reported. For example, if
    // bottom_navigation is missing, nothing else is searched and the message names that ID. Some
    // resource IDs here are snake_case, such as R.id.bottom_navigation and
    // R.id.nav_host_fragment_content_main, while their fields are camelCase.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      id = R.id.navigationGuide;
      // The included guide is looked up as a plain View and converted to its nested binding only
      // after this check.
      View navigationGuide = ViewBindings.findChildViewById(rootView, id);
      if (navigationGuide == null) {
        break missingId;
      }
      HomeNavigationGuideBinding binding_navigationGuide = HomeNavigationGuideBinding.bind(navigationGuide);

      id = R.id.navigationGuideLinear;
      LinearLayout navigationGuideLinear = ViewBindings.findChildViewById(rootView, id);
      if (navigationGuideLinear == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, container,
          navHostFragmentContentMain, binding_navigationGuide, navigationGuideLinear);
    }
    // id is left at the failed lookup's ID, since every path reaching here comes from a break
    // right after that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
