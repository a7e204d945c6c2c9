/*
 * Binds the item_filter_switch layout, a LinearLayout root carrying a SwitchCompat and a
 * CustomTextView title, to a holder of typed fields. Its switchLayout field is not looked up by id
 * but set to the root itself, so switchLayout and getRoot() return the same object. bind checks
 * switchBoolean first and titleBoolean second, and throws naming whichever is absent first.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemFilterSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchBoolean;

  /**
   * This is the same instance as rootView, so changes to it such as visibility or padding apply to
   * the whole item.
   */
  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final CustomTextView titleBoolean;

  private ItemFilterSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchBoolean, @NonNull LinearLayout switchLayout,
      @NonNull CustomTextView titleBoolean) {
    this.rootView = rootView;
    this.switchBoolean = switchBoolean;
    this.switchLayout = switchLayout;
    this.titleBoolean = titleBoolean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSwitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.switchBoolean;
      SwitchCompat switchBoolean = ViewBindings.findChildViewById(rootView, id);
      if (switchBoolean == null) {
        break missingId;
      }

      // The root layout itself serves as the switch layout.
      LinearLayout switchLayout = (LinearLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a LinearLayout throws
      // ClassCastException before titleBoolean is searched.
      id = R.id.titleBoolean;
      CustomTextView titleBoolean = ViewBindings.findChildViewById(rootView, id);
      if (titleBoolean == null) {
        break missingId;
      }

      return new ItemFilterSwitchBinding((LinearLayout) rootView, switchBoolean, switchLayout,
          titleBoolean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
