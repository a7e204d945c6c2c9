/*
 * Wraps the item_checkbox_filter layout so callers reach its checkbox and name label through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves each required child once and passes them to
 * the private constructor, so every instance holds non-null references.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemCheckboxFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by an ID lookup,
   * so it can never be missing.
   */
  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final CheckBox filterCheckBox;

  @NonNull
  public final CustomTextView filterName;

  private ItemCheckboxFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull CheckBox filterCheckBox,
      @NonNull CustomTextView filterName) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.filterCheckBox = filterCheckBox;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_checkbox_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxFilterBinding bind(@NonNull View rootView) {
    LinearLayout childLayout = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing ID, so
    // the message names the first absent view. If filterCheckBox is missing, filterName is never
    // looked up.
    missingId: {
      id = R.id.filterCheckBox;
      CheckBox filterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      id = R.id.filterName;
      CustomTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      return new ItemCheckboxFilterBinding((LinearLayout) rootView, childLayout, filterCheckBox,
          filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
