/*
 * Binds the item_number_of_people layout, exposing its LinearLayout root and a single
 * CustomTextView, numberTV. inflate creates the view tree, and bind checks that numberTV exists
 * before wrapping it.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemNumberOfPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView numberTV;

  private ItemNumberOfPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView numberTV) {
    this.rootView = rootView;
    this.numberTV = numberTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberOfPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent; a caller asking for attachment must supply a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_number_of_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberOfPeopleBinding bind(@NonNull View rootView) {
    int id;
    // With one required child, any break from this block means numberTV was missing, and id is
    // already R.id.numberTV for the message.
    missingId: {
      id = R.id.numberTV;
      CustomTextView numberTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTV == null) {
        break missingId;
      }

      return new ItemNumberOfPeopleBinding((LinearLayout) rootView, numberTV);
    }
    // getResourceName expands the integer ID to its package-qualified name so the
    // NullPointerException text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
