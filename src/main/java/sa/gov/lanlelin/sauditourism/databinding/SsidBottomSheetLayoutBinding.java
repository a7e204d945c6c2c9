/*
 * Binds the ssid_bottom_sheet_layout tree, alongside a progress bar, a WebView and a plain view.
 * Its CoordinatorLayout root is exposed both by getRoot and as containerRoot. bind casts the root
 * and then resolves the three children by id, and the inflate overloads route every new tree
 * through bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class SsidBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind assigns it from a cast rather than a lookup.
   */
  @NonNull
  public final CoordinatorLayout containerRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView ssidWebView;

  @NonNull
  public final View view;

  private SsidBottomSheetLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerRoot, @NonNull ProgressBar progressBar,
      @NonNull WebView ssidWebView, @NonNull View view) {
    this.rootView = rootView;
    this.containerRoot = containerRoot;
    this.progressBar = progressBar;
    this.ssidWebView = ssidWebView;
    this.view = view;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsidBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsidBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.ssid_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsidBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so it names the missing one on failure.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before any missing child is reported.
      CoordinatorLayout containerRoot = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ssidWebView;
      WebView ssidWebView = ViewBindings.findChildViewById(rootView, id);
      if (ssidWebView == null) {
        break missingId;
      }

      // The plain child is typed View, so any widget with id view satisfies this check.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SsidBottomSheetLayoutBinding((CoordinatorLayout) rootView, containerRoot,
          progressBar, ssidWebView, view);
    }
    // Only reached through a break, when id names the first of progressBar, ssidWebView or view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
