/*
 * Binds the item_filter_range layout, whose LinearLayout root holds a Material RangeSlider plus
 * CustomTextViews for a title and the MaxRange and MinRange labels. Callers inflate or bind once
 * and then reach these views through public final fields. bind resolves MaxRange, MinRange,
 * priceSliderRange and titleRange in that order and throws on the first absent id.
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

import com.google.android.material.slider.RangeSlider;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class ItemFilterRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView MaxRange;

  @NonNull
  public final CustomTextView MinRange;

  /**
   * Only the slider reference is held; this class sets neither its value bounds nor its current
   * values.
   */
  @NonNull
  public final RangeSlider priceSliderRange;

  @NonNull
  public final CustomTextView titleRange;

  private ItemFilterRangeBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView MaxRange,
      @NonNull CustomTextView MinRange, @NonNull RangeSlider priceSliderRange,
      @NonNull CustomTextView titleRange) {
    this.rootView = rootView;
    this.MaxRange = MaxRange;
    this.MinRange = MinRange;
    this.priceSliderRange = priceSliderRange;
    this.titleRange = titleRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root are not turned into
    // LayoutParams at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.MaxRange;
      CustomTextView MaxRange = ViewBindings.findChildViewById(rootView, id);
      if (MaxRange == null) {
        break missingId;
      }

      id = R.id.MinRange;
      CustomTextView MinRange = ViewBindings.findChildViewById(rootView, id);
      if (MinRange == null) {
        break missingId;
      }

      id = R.id.priceSliderRange;
      // A view under this id that is not a RangeSlider throws ClassCastException at this
      // assignment rather than being reported as missing.
      RangeSlider priceSliderRange = ViewBindings.findChildViewById(rootView, id);
      if (priceSliderRange == null) {
        break missingId;
      }

      id = R.id.titleRange;
      CustomTextView titleRange = ViewBindings.findChildViewById(rootView, id);
      if (titleRange == null) {
        break missingId;
      }

      return new ItemFilterRangeBinding((LinearLayout) rootView, MaxRange, MinRange,
          priceSliderRange, titleRange);
    }
    // getResourceName can itself throw Resources.NotFoundException if id cannot be resolved
    // through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
