/*
 * Binds the item_gender_spinner layout, whose root is itself a CustomTextView with no child
 * lookups, so the holder's textView field and getRoot() both return that one view.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemGenderSpinnerBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView textView;

  private ItemGenderSpinnerBinding(@NonNull CustomTextView rootView,
      @NonNull CustomTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the CustomTextView itself, which bind casts directly.
    View root = inflater.inflate(R.layout.item_gender_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderSpinnerBinding bind(@NonNull View rootView) {
    // No id lookup can fail here, so the only checks are this null test, which throws with the
    // message rootView, and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomTextView throws ClassCastException.
    CustomTextView textView = (CustomTextView) rootView;

    return new ItemGenderSpinnerBinding((CustomTextView) rootView, textView);
  }
}
