/*
 * Gives typed access to the views of the calendar screen layout, a FrameLayout root with a
 * LinearLayout container and a NestedScrollView. Both inflate methods end in bind, which requires
 * both children and checks calenderContainer before scrollMain. It throws naming the first absent
 * id, and only otherwise casts the root and builds the binding.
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

public final class FragmentCalenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first, so when both children are absent the error names this one.
   */
  @NonNull
  public final LinearLayout calenderContainer;

  @NonNull
  public final NestedScrollView scrollMain;

  private FragmentCalenderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout calenderContainer, @NonNull NestedScrollView scrollMain) {
    this.rootView = rootView;
    this.calenderContainer = calenderContainer;
    this.scrollMain = scrollMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's root instead of the parent; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.fragment_calender, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalenderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.calenderContainer;
      LinearLayout calenderContainer = ViewBindings.findChildViewById(rootView, id);
      if (calenderContainer == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed. A root of another type fails
      // here with ClassCastException.
      return new FragmentCalenderBinding((FrameLayout) rootView, calenderContainer, scrollMain);
    }
    // Only reached after a break. getResourceName gives the package:type/entry form of whichever
    // of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
