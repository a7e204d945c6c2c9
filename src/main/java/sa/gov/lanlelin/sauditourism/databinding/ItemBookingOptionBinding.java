/*
 * Binds the item_booking_option layout, a LinearLayout root with title and description texts, a
 * radio button, a pricesLayout, and oldPrice and newPrice texts. inflate builds the tree from the
 * layout and hands it to bind. bind resolves each child by id in a fixed order and throws on the
 * first one missing. The root also serves as the container field, so container and getRoot()
 * return the same LinearLayout.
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

/** ItemBookingOptionBinding view bindings. */
public final class ItemBookingOptionBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Same object as rootView. It is cast from the root in bind rather than found by id, so it can
   * never be reported missing.
   */
  @NonNull public final LinearLayout container;

  @NonNull public final CustomTextView descriptionText;

  @NonNull public final CustomTextView newPrice;

  @NonNull public final CustomTextView oldPrice;

  @NonNull public final LinearLayout pricesLayout;

  @NonNull public final RadioButton radioButton;

  @NonNull public final CustomTextView titleText;

  private ItemBookingOptionBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout container,
      @NonNull CustomTextView descriptionText,
      @NonNull CustomTextView newPrice,
      @NonNull CustomTextView oldPrice,
      @NonNull LinearLayout pricesLayout,
      @NonNull RadioButton radioButton,
      @NonNull CustomTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.newPrice = newPrice;
    this.oldPrice = oldPrice;
    this.pricesLayout = pricesLayout;
    this.radioButton = radioButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingOptionBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // adding it. The explicit addView below does the attaching and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, before any id check runs.
      LinearLayout container = (LinearLayout) rootView;

      // The lookups run in this order, and id is reassigned before each one, so a null result
      // breaks out with id naming the view that failed. For example, if only radioButton is
      // absent, the four lookups before it succeed and the message reports the resource name of
      // R.id.radioButton.
      id = R.id.descriptionText;
      CustomTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.newPrice;
      CustomTextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      CustomTextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pricesLayout;
      LinearLayout pricesLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricesLayout == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemBookingOptionBinding(
          (LinearLayout) rootView,
          container,
          descriptionText,
          newPrice,
          oldPrice,
          pricesLayout,
          radioButton,
          titleText);
    }
    // getResourceName converts the failed numeric id into its full resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
