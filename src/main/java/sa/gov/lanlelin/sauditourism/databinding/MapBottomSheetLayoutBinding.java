/*
 * Binds the map bottom sheet layout's views to typed fields so callers avoid their own lookups.
 * Both inflate overloads end in bind, which can also be called on a tree already inflated from
 * this layout. bind looks up ten required children by ID in a fixed order and wraps the included
 * empty layout in its own binding. It builds the holder only when every child was found; otherwise
 * it throws.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class MapBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView bottomTitle;

  @NonNull
  public final RelativeLayout bottomTitleLayout;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds the included layout's binding rather than its view, so its inner views are reached
   * through this object's fields.
   */
  @NonNull
  public final EmptyLayoutComponentBinding emptyLayout;

  @NonNull
  public final RecyclerView eventsRecyclerView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topArrowView;

  @NonNull
  public final CustomTextView topDescription;

  @NonNull
  public final CustomTextView tvFilters;

  private MapBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView bottomTitle, @NonNull RelativeLayout bottomTitleLayout,
      @NonNull ImageView closeBtn, @NonNull EmptyLayoutComponentBinding emptyLayout,
      @NonNull RecyclerView eventsRecyclerView, @NonNull ImageView filterIcon,
      @NonNull ProgressBar progressBar, @NonNull View topArrowView,
      @NonNull CustomTextView topDescription, @NonNull CustomTextView tvFilters) {
    this.rootView = rootView;
    this.bottomTitle = bottomTitle;
    this.bottomTitleLayout = bottomTitleLayout;
    this.closeBtn = closeBtn;
    this.emptyLayout = emptyLayout;
    this.eventsRecyclerView = eventsRecyclerView;
    this.filterIcon = filterIcon;
    this.progressBar = progressBar;
    this.topArrowView = topArrowView;
    this.topDescription = topDescription;
    this.tvFilters = tvFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is done separately below, so
    // this always yields the layout root.
    View root = inflater.inflate(R.layout.map_bottom_sheet_layout, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup breaks to the error path after this block; only the path where every view
    // is found reaches the return inside.
    missingId: {
      id = R.id.bottomTitle;
      CustomTextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.bottomTitleLayout;
      RelativeLayout bottomTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleLayout == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      // Found as a plain View because the field stores the binding that the next step builds from
      // it.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutComponentBinding binding_emptyLayout = EmptyLayoutComponentBinding.bind(emptyLayout);

      id = R.id.eventsRecyclerView;
      RecyclerView eventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topArrowView;
      View topArrowView = ViewBindings.findChildViewById(rootView, id);
      if (topArrowView == null) {
        break missingId;
      }

      id = R.id.topDescription;
      CustomTextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      id = R.id.tv_filters;
      CustomTextView tvFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvFilters == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child is
      // present.
      return new MapBottomSheetLayoutBinding((LinearLayout) rootView, bottomTitle, bottomTitleLayout,
          closeBtn, binding_emptyLayout, eventsRecyclerView, filterIcon, progressBar, topArrowView,
          topDescription, tvFilters);
    }
    // Example: with topArrowView absent, the seven earlier checks pass and id holds
    // R.id.topArrowView. The message then ends with that view's full resource name, and the views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
