/*
 * Binds the radio filter item layout: a LinearLayout root with a radio button, a filter name, and
 * a date area split into start and end parts, each with its own layout and two text views. Unlike
 * the other fields, childLayout is not searched for: bind takes it from the root itself, so
 * childLayout and getRoot() are the same object. The nine remaining views are looked up in a fixed
 * order, and the first missing one aborts binding with an exception naming it. inflate only
 * creates the tree and calls bind.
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

public final class ItemRadioFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final CustomTextView endDate;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final CustomTextView endDateText;

  @NonNull
  public final CustomTextView filterName;

  @NonNull
  public final RadioButton filterRadio;

  @NonNull
  public final CustomTextView startDate;

  @NonNull
  public final LinearLayout startDateLayout;

  @NonNull
  public final CustomTextView startDateText;

  private ItemRadioFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout childLayout, @NonNull LinearLayout dateLayout,
      @NonNull CustomTextView endDate, @NonNull LinearLayout endDateLayout,
      @NonNull CustomTextView endDateText, @NonNull CustomTextView filterName,
      @NonNull RadioButton filterRadio, @NonNull CustomTextView startDate,
      @NonNull LinearLayout startDateLayout, @NonNull CustomTextView startDateText) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.dateLayout = dateLayout;
    this.endDate = endDate;
    this.endDateLayout = endDateLayout;
    this.endDateText = endDateText;
    this.filterName = filterName;
    this.filterRadio = filterRadio;
    this.startDate = startDate;
    this.startDateLayout = startDateLayout;
    this.startDateText = startDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred to the following lines;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_radio_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as childLayout, so this cast throws ClassCastException before any lookup
      // if the root is not a LinearLayout. No id is assigned for it, which keeps it out of the
      // missing-view path.
      LinearLayout childLayout = (LinearLayout) rootView;

      // Each lookup sets id first, so a break leaves the id of the view that failed, and views
      // after it are never searched.
      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.endDate;
      CustomTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.endDateText;
      CustomTextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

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

      id = R.id.startDate;
      CustomTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateLayout;
      LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateLayout == null) {
        break missingId;
      }

      id = R.id.startDateText;
      CustomTextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. rootView is cast again here and
      // passed alongside the same object as childLayout.
      return new ItemRadioFilterBinding((LinearLayout) rootView, childLayout, dateLayout, endDate,
          endDateLayout, endDateText, filterName, filterRadio, startDate, startDateLayout,
          startDateText);
    }
    // For example, if filterRadio is missing, dateLayout through filterName were found and id
    // equals R.id.filterRadio, so the message ends with that resource name. startDate and the
    // views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
