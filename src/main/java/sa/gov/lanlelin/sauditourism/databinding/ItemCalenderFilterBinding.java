/*
 * Binds the item_calender_filter layout, a LinearLayout with a single title text view, into a
 * typed field. inflate builds the tree from the layout and passes it to bind. bind finds the title
 * by id or throws, so a returned binding always has title set.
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

/** ItemCalenderFilterBinding view bindings. */
public final class ItemCalenderFilterBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final CustomTextView title;

  private ItemCalenderFilterBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalenderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalenderFilterBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done just below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calender_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalenderFilterBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure leaves id at R.id.title and the message always
    // names that view.
    missingId: {
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemCalenderFilterBinding((LinearLayout) rootView, title);
    }
    // getResourceName converts the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
