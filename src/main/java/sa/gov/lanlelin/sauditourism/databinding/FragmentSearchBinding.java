/*
 * Binds the search screen's layout, which has a RelativeLayout root holding a tab bar, a results
 * list and an included empty-state block. bind finds each view by ID under the root and stops with
 * an exception at the first one missing. The included block is found as a plain View and then
 * bound by EmptyLayoutComponentBinding, so its inner views are reached through emptyLayout rather
 * than directly. inflate builds the layout, optionally adds it to the parent, and then calls bind.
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

import com.google.android.material.tabs.TabLayout;

import sa.gov.lanlelin.sauditourism.R;

/**
 * View binding for the fragment_search layout.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding object rather than a view. Its own root is the view found under
   * R.id.emptyLayout.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final RecyclerView eventsSearchRecyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull RecyclerView eventsSearchRecyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.eventsSearchRecyclerView = eventsSearchRecyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. addView runs only when attachToParent is true, and it runs
   * before bind.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLayout;
      // Typed as a plain View because it is only passed on to the nested binding.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run. Anything it throws passes
      // straight out of this method, and the tab and list views are then never searched for.
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.eventsSearchRecyclerView;
      RecyclerView eventsSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which requires the layout's top element to be that
      // type.
      return new FragmentSearchBinding((RelativeLayout) rootView, binding_emptyLayout,
          eventsSearchRecyclerView, tabLayout);
    }
    // Reached only after a break, with id naming the first view not found. For example, a missing
    // tabLayout gives a message ending in the tabLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
