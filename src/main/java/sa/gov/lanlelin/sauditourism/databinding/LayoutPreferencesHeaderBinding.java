/*
 * Binds the layout_preferences_header layout, a RelativeLayout root holding a page indicator from
 * the com.zhpan.indicator library and a skip text view. inflate creates the layout and passes the
 * root to bind. bind finds both children by id and throws NullPointerException naming the first
 * missing one.
 */
package sa.gov.lanlelin.sauditourism.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.indicator.IndicatorView;

import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.R;
import sa.gov.lanlelin.sauditourism.components.CustomTextView;

public final class LayoutPreferencesHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's IndicatorView, so the view declared under R.id.indicator must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final CustomTextView tvSkip;

  private LayoutPreferencesHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicator, @NonNull CustomTextView tvSkip) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreferencesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreferencesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_preferences_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreferencesHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The resource id is tv_skip while the field is tvSkip. A failure here reports the resource
      // name, not the field name.
      id = R.id.tv_skip;
      CustomTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both children are found, so a wrong root type
      // shows up as ClassCastException here.
      return new LayoutPreferencesHeaderBinding((RelativeLayout) rootView, indicator, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
