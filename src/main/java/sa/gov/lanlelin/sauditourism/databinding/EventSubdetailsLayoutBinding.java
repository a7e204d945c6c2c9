/*
 * Wraps the event_subdetails_layout tree, a LinearLayout holding four text views, in typed fields,
 * and since EventDetailsLayoutBinding passes its detailsView child to bind here, the same four ids
 * must exist under that child as well as in the layout inflated here.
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

public final class EventSubdetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their ids: tv_Timevalue, tv_toTimeValue, tv_toValue and
   * tv_value.
   */
  @NonNull
  public final CustomTextView tvTimevalue;

  @NonNull
  public final CustomTextView tvToTimeValue;

  @NonNull
  public final CustomTextView tvToValue;

  @NonNull
  public final CustomTextView tvValue;

  private EventSubdetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvTimevalue, @NonNull CustomTextView tvToTimeValue,
      @NonNull CustomTextView tvToValue, @NonNull CustomTextView tvValue) {
    this.rootView = rootView;
    this.tvTimevalue = tvTimevalue;
    this.tvToTimeValue = tvToTimeValue;
    this.tvToValue = tvToValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventSubdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSubdetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.event_subdetails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventSubdetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in id order, and on the first null the break leaves id at that view's resource
    // id, for example R.id.tv_toValue when only the third view is absent.
    missingId: {
      id = R.id.tv_Timevalue;
      CustomTextView tvTimevalue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimevalue == null) {
        break missingId;
      }

      id = R.id.tv_toTimeValue;
      CustomTextView tvToTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_toValue;
      CustomTextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.tv_value;
      CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new EventSubdetailsLayoutBinding((LinearLayout) rootView, tvTimevalue, tvToTimeValue,
          tvToValue, tvValue);
    }
    // The message uses the resource name rather than the int, so a failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
