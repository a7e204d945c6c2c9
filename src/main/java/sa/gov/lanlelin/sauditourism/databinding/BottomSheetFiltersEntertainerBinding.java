/*
 * Binds the entertainer filter bottom sheet to typed fields: an arrow image and header text, a
 * close icon, a header container, a RecyclerView of filter entries, and an included footer wrapped
 * in its own LayoutPreferencesFooterBinding. Both inflate overloads build the hierarchy and pass
 * the root to bind, and bind can also be called on a root inflated elsewhere. Each child is looked
 * up once, and the first one missing stops binding with a NullPointerException that carries its
 * resource name.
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
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class BottomSheetFiltersEntertainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The arrow image is the first view bind checks, so a layout missing it fails before any other
   * lookup runs.
   */
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView filtersDynamicRV;

  @NonNull
  public final LayoutPreferencesFooterBinding footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CustomTextView headerText;

  private BottomSheetFiltersEntertainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull ImageView closeIcon,
      @NonNull RecyclerView filtersDynamicRV, @NonNull LayoutPreferencesFooterBinding footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull CustomTextView headerText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.closeIcon = closeIcon;
    this.filtersDynamicRV = filtersDynamicRV;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFiltersEntertainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFiltersEntertainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root, and addView below does the
    // attaching when asked. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_filters_entertainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFiltersEntertainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Order is arrowImage, close_icon, filtersDynamicRV, footerLayout, headerLayout, headerText.
    // If closeIcon and headerText are both absent, only close_icon is named.
    missingId: {
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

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
      // The footer is fetched as a plain View first so its absence is reported under
      // R.id.footerLayout before it is wrapped.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind skips the missingId block and propagates to
      // the caller as is.
      LayoutPreferencesFooterBinding binding_footerLayout = LayoutPreferencesFooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type raises ClassCastException here.
      return new BottomSheetFiltersEntertainerBinding((LinearLayout) rootView, arrowImage,
          closeIcon, filtersDynamicRV, binding_footerLayout, headerLayout, headerText);
    }
    // Reached only through break, so id names the lookup that returned null, for example
    // id/headerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
