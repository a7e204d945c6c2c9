/*
 * Wraps an inflated account layout, keeping its root RelativeLayout and five child views as typed
 * final references so callers need no repeated lookups. Both inflate overloads turn the layout
 * resource into a view tree and pass it to bind. bind can also be called directly on a tree
 * inflated elsewhere. It finds each required child in a fixed order and builds the instance only
 * when all of them are present.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final View back2;

  @NonNull
  public final View backSheets2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollMain;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountContainer, @NonNull View back2, @NonNull View backSheets2,
      @NonNull RelativeLayout relativeLayout, @NonNull NestedScrollView scrollMain) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.back2 = back2;
    this.backSheets2 = backSheets2;
    this.relativeLayout = relativeLayout;
    this.scrollMain = scrollMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the view
    // is attached by hand below. This means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup jumps past the return to the throw below, with id still holding that
    // lookup's id. For example, if accountContainer and back2 are found but back_sheets2 is not,
    // the message ends in id/back_sheets2, and relativeLayout and scrollMain are never searched.
    missingId: {
      id = R.id.accountContainer;
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.back2;
      View back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.back_sheets2;
      View backSheets2 = ViewBindings.findChildViewById(rootView, id);
      if (backSheets2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scrollMain;
      NestedScrollView scrollMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollMain == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentAccountBinding((RelativeLayout) rootView, accountContainer, back2,
          backSheets2, relativeLayout, scrollMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
