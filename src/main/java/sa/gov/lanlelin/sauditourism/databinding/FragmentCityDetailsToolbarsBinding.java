/*
 * Gives typed access to the city details toolbar layout: inflate loads the layout and passes its
 * root to bind, which checks both required children and builds the holder. The root itself also
 * fills mainToolbar, so the layout's top element must be a RelativeLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentCityDetailsToolbarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentCityDetailsToolbarsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainToolbar, @NonNull FrameLayout tabContainer,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityDetailsToolbarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityDetailsToolbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root, not the parent, reaches bind;
    // attaching then happens by hand, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_city_details_toolbars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityDetailsToolbarsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    RelativeLayout mainToolbar = (RelativeLayout) rootView;

    int id;
    missingId: {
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

      return new FragmentCityDetailsToolbarsBinding(mainToolbar, mainToolbar,
          tabContainer, tabLayout);
    }
    // id holds the last id tried, e.g. tabLayout when only that child is absent; getResourceName
    // renders it as a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
