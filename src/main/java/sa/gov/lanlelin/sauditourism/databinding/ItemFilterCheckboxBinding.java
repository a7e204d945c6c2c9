/*
 * Binds the item_filter_checkbox layout to typed public fields: a LinearLayout root with an arrow
 * ImageView, a child RecyclerView, and two CustomTextViews for the header and a count. Both
 * inflate overloads delegate to bind. bind looks up the four ids in a fixed order and stops at the
 * first one missing, so only that id is reported even if several are absent.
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

public final class ItemFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  /**
   * The nested RecyclerView is only located here; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView childRV;

  @NonNull
  public final CustomTextView filterCount;

  @NonNull
  public final CustomTextView headerText;

  private ItemFilterCheckboxBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull RecyclerView childRV, @NonNull CustomTextView filterCount,
      @NonNull CustomTextView headerText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.childRV = childRV;
    this.filterCount = filterCount;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent produce LayoutParams for the
    // root, while this method controls when the root is added.
    View root = inflater.inflate(R.layout.item_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCheckboxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Each step overwrites id before searching, so at the break id holds the one that failed.
      // For example, if arrowImage and childRV are found but filterCount is not, the message names
      // filterCount.
      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.childRV;
      RecyclerView childRV = ViewBindings.findChildViewById(rootView, id);
      if (childRV == null) {
        break missingId;
      }

      id = R.id.filterCount;
      CustomTextView filterCount = ViewBindings.findChildViewById(rootView, id);
      if (filterCount == null) {
        break missingId;
      }

      id = R.id.headerText;
      CustomTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new ItemFilterCheckboxBinding((LinearLayout) rootView, arrowImage, childRV, filterCount,
          headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
