/*
 * Binds the fragment_essentials layout, which has a FrameLayout root, a NestedScrollView named
 * scrollMain and a LinearLayout named essentialsContainer. inflate builds the tree and bind looks
 * up both children. A binding is returned only when both children are present and the root is a
 * FrameLayout.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentEssentialsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout essentialsContainer;

  @NonNull
  public final NestedScrollView scrollMain;

  private FragmentEssentialsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout essentialsContainer, @NonNull NestedScrollView scrollMain) {
    this.rootView = rootView;
    this.essentialsContainer = essentialsContainer;
    this.scrollMain = scrollMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEssentialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEssentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the tree is returned detached, so whoever receives it must add
    // getRoot() to a container themselves.
    View root = inflater.inflate(R.layout.fragment_essentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEssentialsBinding bind(@NonNull View rootView) {
    // If essentialsContainer is absent, the break happens before scrollMain is checked, so only
    // the first missing ID is reported even when both are gone.
    int id;
    missingId: {
      id = R.id.essentialsContainer;
      LinearLayout essentialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (essentialsContainer == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the return type declared by getRoot.
      return new FragmentEssentialsBinding((FrameLayout) rootView, essentialsContainer, scrollMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
