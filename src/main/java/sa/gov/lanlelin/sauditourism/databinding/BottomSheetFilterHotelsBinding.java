/*
 * Wraps the hotel filter bottom sheet: a close icon, a header, an ExpandableListView for the
 * filter groups, and an included footer that gets its own LayoutPreferencesFooterBinding.
 * Instances come from inflate, which calls bind, or from bind called directly on an existing root.
 * bind looks up each child once in a fixed order and either returns a fully populated instance or
 * throws, naming the first missing id.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;

public final class BottomSheetFilterHotelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Exposed as a binding rather than a View, so callers reach the footer's own children through
   * this object.
   */
  @NonNull
  public final LayoutPreferencesFooterBinding footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ExpandableListView hotelsFilterExpendableList;

  private BottomSheetFilterHotelsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LayoutPreferencesFooterBinding footerLayout,
      @NonNull LinearLayout headerLayout,
      @NonNull ExpandableListView hotelsFilterExpendableList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.hotelsFilterExpendableList = hotelsFilterExpendableList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false and addView does the attaching afterwards. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_filter_hotels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterHotelsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      // The footer is first fetched as a plain View so that its absence can be reported under
      // R.id.footerLayout before it is handed to the nested binding.
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // This runs only after the null check above. An exception thrown inside it bypasses the
      // missingId block and propagates directly to the caller.
      LayoutPreferencesFooterBinding binding_footerLayout = LayoutPreferencesFooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hotelsFilterExpendableList;
      ExpandableListView hotelsFilterExpendableList = ViewBindings.findChildViewById(rootView, id);
      if (hotelsFilterExpendableList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomSheetFilterHotelsBinding((LinearLayout) rootView, closeIcon,
          binding_footerLayout, headerLayout, hotelsFilterExpendableList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
