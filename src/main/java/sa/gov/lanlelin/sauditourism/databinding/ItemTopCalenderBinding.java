/*
 * Binds item_top_calender, whose root is itself the VSCustomCard component, so no child lookup is
 * needed. bind checks only that the root is non-null and casts it, so both fields end up holding
 * the same object.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.VSCustomCard;

public final class ItemTopCalenderBinding implements ViewBinding {
  @NonNull
  private final VSCustomCard rootView;

  /**
   * Refers to the same instance as rootView; calls on either reach the same card.
   */
  @NonNull
  public final VSCustomCard topCalenderComponent;

  private ItemTopCalenderBinding(@NonNull VSCustomCard rootView,
      @NonNull VSCustomCard topCalenderComponent) {
    this.rootView = rootView;
    this.topCalenderComponent = topCalenderComponent;
  }

  @Override
  @NonNull
  public VSCustomCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopCalenderBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the holder would carry null fields
    // despite their @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root element is not a VSCustomCard.
    VSCustomCard topCalenderComponent = (VSCustomCard) rootView;

    return new ItemTopCalenderBinding((VSCustomCard) rootView, topCalenderComponent);
  }
}
