/*
 * Gives typed access to the general filters bottom sheet: a close icon, a header, a RecyclerView
 * for the filter entries, and an included footer bound through LayoutPreferencesFooterBinding.
 * inflate builds the hierarchy and passes its root to bind, and bind can also be used on a root
 * inflated elsewhere. Lookups stop at the first absent child and throw with that child's resource
 * name.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class BottomSheetFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView filtersDynamicRV;

  @NonNull
  public final LayoutPreferencesFooterBinding footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  private BottomSheetFiltersBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView filtersDynamicRV, @NonNull LayoutPreferencesFooterBinding footerLayout,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.filtersDynamicRV = filtersDynamicRV;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFiltersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The list is checked before the footer and header. If filtersDynamicRV and headerLayout are
    // both missing, the error names filtersDynamicRV.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.filtersDynamicRV;
      RecyclerView filtersDynamicRV = ViewBindings.findChildViewById(rootView, id);
      if (filtersDynamicRV == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // Wraps the included footer so its children are reachable through the nested binding field.
      LayoutPreferencesFooterBinding binding_footerLayout = LayoutPreferencesFooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      return new BottomSheetFiltersBinding((LinearLayout) rootView, closeIcon, filtersDynamicRV,
          binding_footerLayout, headerLayout);
    }
    // id holds the failed lookup; a missing header gives a message ending in id/headerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
