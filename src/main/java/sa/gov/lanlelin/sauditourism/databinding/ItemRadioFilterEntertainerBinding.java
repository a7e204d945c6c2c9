/*
 * Binds the entertainer variant of the radio filter item: a LinearLayout root, a filter name text
 * and a radio button. As in the plain filter binding, childLayout is the root itself rather than a
 * searched child, so childLayout and getRoot() refer to one view. bind searches for the two
 * children in order and throws on the first one missing. The inflate methods feed the new tree
 * into bind.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemRadioFilterEntertainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final CustomTextView filterName;

  @NonNull
  public final RadioButton filterRadio;

  private ItemRadioFilterEntertainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull CustomTextView filterName,
      @NonNull RadioButton filterRadio) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.filterName = filterName;
    this.filterRadio = filterRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioFilterEntertainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioFilterEntertainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields layout params suited to parent. addView
    // below does the attaching, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_radio_filter_entertainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioFilterEntertainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // childLayout is assigned without a lookup, so it can never trigger the missing-view
      // exception; a root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout childLayout = (LinearLayout) rootView;

      id = R.id.filterName;
      CustomTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filterRadio;
      RadioButton filterRadio = ViewBindings.findChildViewById(rootView, id);
      if (filterRadio == null) {
        break missingId;
      }

      return new ItemRadioFilterEntertainerBinding((LinearLayout) rootView, childLayout, filterName,
          filterRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
